/*
 * Shows a topic's articles in a paged list, either straight from a TopicDetailJsonResponse passed
 * in the arguments or by asking TopicListDetailPresenter for page 1. The presenter's callbacks
 * store the returned page number in pageStatus and pass the items to appendItems. appendItems
 * fills the adapter, asks for the items' properties and, for items with contentType 22 or 23,
 * requests live program names; handleNewsLiveProgramList writes those names back into the items.
 * Taps on child views drive follow, praise and comment through the presenter, and the follow and
 * praise callbacks, plus StateEvent from EventBus, update the adapter's per-item state.
 */
package com.dravator.basic.news.fragment

import app.ui.adapter.BaseQuickMultiAdapter
import app.ui.adapter.NewsListAdapter
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.utils.AppNavigator
import com.dravator.basic.core.utils.ListDividerUtils
import com.dravator.basic.core.utils.NewsPropertiesUtils
import com.dravator.basic.core.utils.NewsSubscribeUtils
import com.dravator.basic.core.utils.PageInfoReporter
import com.dravator.basic.dao.model.events.AddCountEvent
import com.dravator.basic.dao.model.events.AddIntegralEvent
import com.dravator.basic.dao.model.events.ReadCountEvent
import com.dravator.basic.dao.model.events.StateEvent
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams
import com.dravator.basic.dao.model.params.news.NewsLiveProgramParams
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams
import com.dravator.basic.dao.model.params.topic.TopicArticleParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsDetailResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.NewsPraiseBean
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse
import com.dravator.basic.dao.model.response.subscribe.AudioBean
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse
import com.dravator.basic.dao.model.response.topic.TopicDetailResult
import com.dravator.basic.dao.presenter.news.TopicListDetailPresenter
import com.dravator.basic.dao.wrapper.news.TopicListDetailWrapper
import com.dravator.basic.news.R
import com.dravator.basic.news.R2
import com.dravator.carousel.OnItemClickListener
import app.core.AppConstants
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.analytics.EventTracker
import app.user2.UserManager

@Route(path = "/news/TopicBWithoutChannelFragment")
class TopicBWithoutChannelFragment : TopicCardFragment(), TopicListDetailWrapper.View,
    OnItemClickListener<NewsItemBean>
{
    /**
     * Created on demand in initViews and requestTopicPage when still null; setPresenter casts its
     * argument, so any other Presenter implementation throws ClassCastException.
     */
    private var presenter: TopicListDetailPresenter? = null
    /**
     * Created in initRecyclerView; most methods dereference it with !!, so they must not run
     * before initViews.
     */
    private var adapter: NewsListAdapter? = null

    private lateinit var lRecyclerViewAdapter: LRecyclerViewAdapter
    private lateinit var itemDecoration: androidx.recyclerview.widget.RecyclerView.ItemDecoration
    /**
     * topicId and detailJsonPath are copied from topicDetail in initViews and sent with every page
     * request.
     */
    var topicId: String? = null
    var detailJsonPath: String? = null
    var itemPosition = 0

    @BindView(R2.id.empty_view)
    lateinit var emptyView: EmptyLayout

    @BindView(R2.id.recyclerView)
    lateinit var recyclerView: LRecyclerView

    /**
     * requestTopicPage reads its version with !!, so a network load needs this set, either
     * injected or taken from topicDetailJsonResponse.
     */
    @Autowired
    @JvmField
    var topicDetail: TopicDetailResult? = null

    /**
     * When present, its contentList is shown as page 1 and no page request is made at startup.
     */
    @Autowired
    @JvmField
    var topicDetailJsonResponse: TopicDetailJsonResponse? = null

    @Autowired
    @JvmField
    var channelId: String? = null

    @Autowired
    @JvmField
    var channelName: String? = null

    /**
     * Puts the empty layout into its request-error state, where a tap calls onRefresh, and ends
     * the list's refresh or load-more indicator.
     */
    override fun handleError(
        isLoaded: Boolean,
        code: String?,
        errorCode: Int,
        msg: String?,
    ) {
        emptyView.setErrorType(EmptyLayout.STATE_HIDDEN)
        emptyView.setErrorType(EmptyLayout.STATE_REQUEST_ERROR)
        recyclerView.refreshComplete(defaultPageSize)
    }

    override fun isEventBus() = true

    override fun initViews() {
        recyclerView.setPullRefreshEnabled(false)
        emptyView.setErrorType(EmptyLayout.STATE_HIDDEN)
        emptyView.setOnLayoutClickListener { onRefresh() }
        initRecyclerView()

        // Assigns even when the response's topicDetail is null, so the response replaces any
        // separately injected topicDetail.
        topicDetailJsonResponse?.let {
            topicDetail = it.topicDetail
        }
        topicDetail?.let {
            topicId = it.id
            detailJsonPath = it.detailJsonPath
            // A zero version is replaced by the current time, and this value is sent as
            // params.version with every page request.
            if (it.version == 0L) {
                it.version = System.currentTimeMillis()
            }
        }
        if (presenter == null) {
            presenter = TopicListDetailPresenter(context, this)
        }
        // pageStatus holds the current page number; the value 1 tells appendItems this is the
        // first page.
        pageStatus = 1
        topicDetailJsonResponse?.let {
            // If defaultPageSize were 20, a prefetched list of 12 items gives noMore true and the
            // footer shows its end text, while 20 items gives false.
            val noMore = defaultPageSize > it.contentList.size
            appendItems(noMore, it.contentList)
        } ?: run {
            // Without prefetched data, page 1 is requested with refresh false; topicDetail must be
            // non-null here, or requestTopicPage throws.
            recyclerView.setNoMore(false)
            requestTopicPage(false, pageStatus)
        }
    }

    /**
     * pageStatus itself only advances when a response's pageNum is stored in handleTopicDetailJson
     * or handleTopicList.
     */
    fun loadMore() {
        requestTopicPage(false, pageStatus + 1)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_topic_detail_without_channel
    }

    public override fun onBackPressed(): Boolean {
        return false
    }

    override fun setPresenter(presenter: TopicListDetailWrapper.Presenter) {
        this.presenter = presenter as TopicListDetailPresenter
    }

    /**
     * For each program, every item whose id equals the program's channelId, whose contentType is
     * 22 or 23 and which has a radioTelevisionBean receives the program name; one
     * notifyDataSetChanged follows all updates. A null response throws.
     */
    override fun handleNewsLiveProgramList(response: NewsLiveProgramResponse?) {
        val list = response!!.list
        if (null != list && list.size > 0) {
            for (liveProgramResponse in list) {
                for (i in 0 until adapter!!.items.size) {
                    if (liveProgramResponse != null && TextUtils.equals(
                            liveProgramResponse.channelId,
                            adapter!!.items[i].id
                        ) && (adapter!!.items[i].contentType == 22 || adapter!!.items[i].contentType == 23) &&
                        adapter!!.items[i].radioTelevisionBean != null
                    ) {
                        adapter!!.items[i].radioTelevisionBean.liveProgramName =
                            liveProgramResponse.liveProgramName
                    }
                }
            }
            adapter!!.notifyDataSetChanged()
        }
    }


    /**
     * Only stores the detail; the list is not redrawn.
     */
    override fun handleTopicDetail(result: NewsDetailResult?) {
        this.topicDetail = result!!.topicDetailResult
    }

    override fun handleTopicDetailJson(result: TopicDetailJsonResponse?) {
        // pageNum must be stored before appendItems, because appendItems checks pageStatus to know
        // whether this is page 1; only page 1 replaces topicDetail.
        pageStatus = result!!.pageNum
        if (pageStatus == 1) {
            topicDetail = result.topicDetail
        }
        appendItems(result.noMoreData(), result.contentList)
    }

    override fun handleTopicList(result: NewsContentResult?) {
        pageStatus = result!!.pageNum
        // noMore is true when the page holds fewer items than defaultPageSize.
        appendItems(defaultPageSize > result.list.size, result.list)
    }

    /**
     * The subscribe state of the adapter's items is updated for this mediaId only after the server
     * responds.
     */
    override fun handleAddFollowSubscribe(response: CommonResponse, params: FollowMediaParams) {
        NewsSubscribeUtils.updateSubscribeState(
            params.mediaId,
            true,
            adapter!!
        )
    }


    /**
     * State 1 raises the praise count by one; handleCancelPraise passes 0 to lower it.
     */
    override fun handleAddPraise(praiseBean: NewsPraiseBean?) {
        handleNewsPraise(praiseBean!!.id, 1)
    }

    override fun handleCancelFollowSubscribe(response: CommonResponse, params: FollowMediaParams) {
        NewsSubscribeUtils.updateSubscribeState(
            params.mediaId,
            false,
            adapter!!
        )
    }

    override fun handleCancelPraise(result: NewsPraiseBean?) {
        handleNewsPraise(result!!.id, 0)
    }

    override fun onItemClick(item: NewsItemBean?, position: Int) {
        if (item != null) {
            // The clicked item's id is stored in AppConstants.defaultString before navigation;
            // onAudioItemClick stores topicId there instead.
            AppConstants.defaultString = item.id
            AppNavigator.openNewsItem(context, item)
        }
    }

    /**
     * Uses channelId and channelName, so the injected fields must already be set; LRecyclerView is
     * given the LRecyclerViewAdapter wrapper, not NewsListAdapter directly.
     */
    fun initRecyclerView() {
        adapter = NewsListAdapter(context)
        adapter?.setChannel(ChannelBean(channelId, channelName))

        lRecyclerViewAdapter = LRecyclerViewAdapter(adapter)
        itemDecoration = ListDividerUtils.createListDivider(activity)
        recyclerView.addItemDecoration(itemDecoration)
        recyclerView.setAdapter(lRecyclerViewAdapter)
        recyclerView.setLayoutManager(LinearLayoutManager(context))
        recyclerView.setRefreshProgressStyle(23)
        recyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow)
        recyclerView.setLoadingMoreProgressStyle(23)
        recyclerView.setFooterViewHint(
            getString(R.string.list_footer_loading),
            getString(R.string.list_footer_end),
            getString(R.string.list_footer_network_error)
        )
        // Load-more requests pageStatus + 1; pull-to-refresh is switched off in initViews, so the
        // refresh listener only fires if it is switched back on.
        recyclerView.setOnLoadMoreListener { onLoadMore() }
        recyclerView.setOnRefreshListener { onPullRefresh() }

        adapter!!.setItemClickListener { position, item, view ->
            onAudioItemClick(
                position,
                item,
                view
            )
        }
        adapter!!.setItemViewClickListener { quickAdapter, view, position ->
            onChildViewClick(
                quickAdapter,
                view,
                position
            )
        }
    }

    private fun onPullRefresh() {
        onRefresh()
    }

    private fun onLoadMore() {
        loadMore()
    }

    /**
     * The item is cast to NewsItemBean without a check; the AudioBean carries topicId and fromType
     * to the opened screen.
     */
    private fun onAudioItemClick(position: Int, item: Any?, view: View) {
        val bean = item as NewsItemBean
        val audioBean = AudioBean()
        audioBean.topicId = topicId
        audioBean.fromType = 3
        AppConstants.defaultString = topicId
        AppNavigator.openNewsItemWithView(view, context, bean, audioBean, null, null)
    }

    private fun onChildViewClick(quickAdapter: BaseQuickMultiAdapter<*, *>, view: View, position: Int) {
        // position indexes adapter.items directly.
        val baseItem = adapter!!.items[position]
        when (view.id) {
            R.id.follow_btn -> {
                if (UserManager.getInstance().isIdValid) {
                    val mediaBean = baseItem.mediaBean
                    // isSubScribe == 1 means the user already follows this media, so
                    // followSubscribe cancels; the report gets true when a follow is being added.
                    followSubscribe(mediaBean.mediaId, mediaBean.isSubScribe == 1)
                    PageInfoReporter.reportStatus(
                        mediaBean.isSubScribe != 1,
                        1,
                        mediaBean.mediaId
                    )
                } else {
                    AppNavigator.promptLogin(activity)
                }
            }
            R.id.tv_praise, R.id.praiseLayout -> {
                onClickPraiseBtn(position, baseItem)
            }
            R.id.tv_comment, R.id.commentLayout -> {
                gotoCommentARouter(baseItem)
            }
        }
    }

    //刷新
    fun onRefresh() {
        // Resets to page 1 and clears the no-more footer, then requests with refresh true.
        pageStatus = 1
        recyclerView.setNoMore(false)
        requestTopicPage(true, pageStatus)
    }

    //关注订阅
    fun followSubscribe(mediaId: String?, isFollowing: Boolean) {
        val followParams = FollowMediaParams()
        followParams.mediaId = mediaId
        followParams.userId = UserManager.getInstance().userId
        if (isFollowing) {
            presenter!!.cancelFollowSubscribe(followParams)
        } else {
            presenter!!.addFollowSubscribe(followParams)
        }
    }

    fun gotoCommentARouter(item: NewsItemBean) {
        AppNavigator.openNewsItem(context, item)
    }

    //请求专题内容分页数据
    fun requestTopicPage(refresh: Boolean, pageStatus: Int) {
        if (presenter == null) {
            presenter = TopicListDetailPresenter(context, this)
        }
        val params = TopicArticleParams()
        params.detailJsonPath = detailJsonPath
        params.topicId = topicId
        params.pageNum = pageStatus
        params.pageSize = defaultPageSize
        params.version = topicDetail!!.version
        presenter!!.requestTopicDetail(refresh, params)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun readCountChange(readCountEvent: ReadCountEvent) {
        if (adapter is NewsListAdapter) {
        }
    }

    /**
     * A StateEvent from another screen brings this list's praise count into line with it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeItemPraiseCount(event: StateEvent) {
        handleNewsPraise(event.id, event.praiseState)
    }

    //请求点赞评论收藏的数据
    fun requestNewsProperties(list: List<NewsItemBean>) {
        // When the callback returns, the result is merged into the adapter; if the adapter is null
        // then, the result is ignored.
        NewsPropertiesUtils.loadNewsProperties(list) { result ->
            adapter?.mergeProperties(
                result
            )
        }
    }

    /**
     * With a praise count of 5, state 1 gives 6 and state 0 gives 4; state 0 on a count of 0 gives
     * -1, which is clamped to 0.
     */
    fun handleNewsPraise(id: String, praiseState: Int) {
        val adapter = adapter
        if (adapter is NewsListAdapter) {
            val properties = adapter.getPropertiesById(id)
            val praiseCount = properties.praiseCount
            var praiseCount1 = 0
            if (praiseState == 1) {
                praiseCount1 = praiseCount + 1
            } else {
                praiseCount1 = praiseCount - 1
                if (praiseCount1 < 0) {
                    praiseCount1 = 0
                }
            }
            properties.praiseCount = praiseCount1
            adapter.updateProperty(properties)
        }
    }

    fun onClickPraiseBtn(position: Int, item: NewsItemBean?) {
        itemPosition = position
        val newsPropertiesBean = adapter!!.getPropertiesOrDefault(item)
        // Count and integral events and tracking are posted only for a new praise, not for a
        // cancel; a null item throws here or in the isArticle check below.
        if (!newsPropertiesBean.isPraise) {
            EventBus.getDefault().post(AddCountEvent(item!!.id, 0, AddCountEvent.OPT_PRAISE))
            EventBus.getDefault().post(AddIntegralEvent(item.id, 0, AddIntegralEvent.OPT_PRAISE))
            EventTracker.getInstance().trackPraise(
                item.id,
                item.title,
                item.url,
                item.channelId,
                item.channelName
            )
        }
        // Articles use the news praise calls, and subscribe items with a mediaBean use the media
        // praise calls keyed by mediaBean.id; other items send no request.
        if (item!!.isArticle) {
            val addPraiseParams = NewsAddPraiseParams()
            addPraiseParams.id = item.id
            if (newsPropertiesBean.isPraise) {
                presenter!!.cancelPraise(addPraiseParams)
            } else {
                presenter!!.addPraise(addPraiseParams)
            }
        } else if (item.isSubscribe && item.mediaBean != null) {
            val addPraiseParams = AddPraiseParams()
            addPraiseParams.contentId = item.mediaBean.id
            addPraiseParams.userId = UserManager.getInstance().userId
            if (newsPropertiesBean.isPraise) {
                presenter!!.mediaDelPraise(addPraiseParams)
            } else {
                presenter!!.mediaAddPraise(addPraiseParams)
            }
        }
    }

    fun appendItems(noMore: Boolean, list: List<NewsItemBean>) {
        // Ends the loading indicator first, then passes the items to the adapter with a flag that
        // is true only on page 1.
        recyclerView.refreshComplete(defaultPageSize)
        adapter!!.refresh(1 == pageStatus, list)
        requestNewsProperties(list)
        // Ids "a" and "b" of qualifying items build "a,b,", and the trailing comma is cut below to
        // give "a,b".
        var channelIds = ""
        for (newsItemBean in list) {
            if (!TextUtils.isEmpty(newsItemBean.id) && (newsItemBean.contentType == 22 || newsItemBean.contentType == 23)) {
                channelIds = channelIds + newsItemBean.id + ","
            }
        }

        if (channelIds.isNotEmpty()) {
            channelIds = channelIds.substring(0, channelIds.length - 1)
        }
        // A live program request is sent only when at least one item qualifies.
        if (!TextUtils.isEmpty(channelIds)) {
            val params = NewsLiveProgramParams()
            params.channelIds = channelIds
            presenter!!.requestLiveProgram(params)
        }

        // An empty adapter shows the no-data state; otherwise the footer's no-more flag is set
        // from noMore.
        if (adapter!!.itemCount == 0) {
            emptyView.setErrorType(EmptyLayout.STATE_NO_DATA)
        } else {
            recyclerView.setNoMore(noMore)
        }
    }
}
