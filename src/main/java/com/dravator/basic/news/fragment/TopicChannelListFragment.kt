/*
 * Shows a paged list of news items for one topic, loaded through TopicChannelListPresenter.
 * initViews builds the list and requests page 1. Pull-to-refresh resets to page 1, and load-more
 * asks for pageStatus + 1. The presenter answers through handleTopicChannelList or
 * handleTopicDetailJson. Each sets pageStatus from the response before renderNewsList uses it to
 * choose between replacing and appending, then updates the no-more footer. topicBean is
 * dereferenced with !! in every request and render path, so it must be set before the first
 * request.
 */
package com.dravator.basic.news.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapter.BaseQuickMultiAdapter
import app.ui.adapter.NewsListAdapter
import app.user2.UserManager
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import butterknife.BindView
import org.greenrobot.eventbus.Subscribe
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.github.jdsjlzx.view.CustomRefreshHeader
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.utils.AppNavigator
import com.dravator.basic.core.utils.ListDividerUtils
import com.dravator.basic.core.utils.NewsPropertiesUtils
import com.dravator.basic.core.utils.NewsSubscribeUtils
import com.dravator.basic.core.utils.PageInfoReporter
import com.dravator.basic.dao.model.events.ReadCountEvent
import com.dravator.basic.dao.model.params.news.TopicChildrenArticleParams
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult
import com.dravator.basic.dao.model.response.subscribe.AudioBean
import com.dravator.basic.dao.model.response.subscribe.MediaBean
import com.dravator.basic.dao.model.response.topic.NewsTopicBean
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse
import com.dravator.basic.dao.presenter.news.TopicChannelListPresenter
import com.dravator.basic.dao.wrapper.news.TopicChannelListWrapper
import com.dravator.basic.news.R
import com.dravator.basic.news.R2
import router.RouterManager
import org.greenrobot.eventbus.ThreadMode
import com.github.jdsjlzx.ItemDecoration.DividerDecoration

@Route(path = "/news/topicChannelListFragment")
class TopicChannelListFragment : TopicCardFragment(), TopicChannelListWrapper.View {

    lateinit var channelListPresenter: TopicChannelListPresenter

    lateinit var lRecyclerAdapter: LRecyclerViewAdapter

    lateinit var adapter: NewsListAdapter

    lateinit var itemDecoration: DividerDecoration

    @BindView(R2.id.recyclerView)
    lateinit var recyclerView: LRecyclerView

    @BindView(R2.id.emptyView)
    lateinit var emptyView: EmptyLayout

    @Autowired
    @JvmField
    var topicBean: NewsTopicBean? = null

    @Autowired
    @JvmField
    var channelId: String? = null

    @Autowired
    @JvmField
    var channelName: String? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_topic_channel_list
    }

    override fun isEventBus(): Boolean {
        return true
    }

    override fun initViews() {
        RouterManager.getInstance().inject(context)
        // The adapter and recyclerView must be set up before requestPage, because the response
        // handlers use both.
        initView()
        emptyView.setErrorType(EmptyLayout.STATE_LOADING)
        pageStatus = 1
        requestPage(pageStatus)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun onRefresh() {
        pageStatus = 1
        // Re-enables load-more after an earlier response marked the end of the list.
        recyclerView.setNoMore(false)
        requestPage(pageStatus)
    }

    fun loadNextPage() {
        // pageStatus only advances when a response arrives, so a second load-more before then
        // requests the same page again.
        requestPage(pageStatus + 1)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun readCountChange(event: ReadCountEvent) {
        val isNewsListAdapter = ::adapter.isInitialized && adapter is NewsListAdapter
    }

    fun renderNewsList(list: List<NewsItemBean>) {
        recyclerView.refreshComplete(defaultPageSize)
        // For group type 2, the adapter holds one card item of contentType 102 and the loaded
        // items are accumulated in the topic's content list. Example: page 1 returns 10 items and
        // page 2 returns 10, so the content list holds 20 while the adapter still holds 1 item.
        if (topicBean!!.getTopicGroupType() == 2) { // 卡片聚合
            val itemBean = NewsItemBean()
            itemBean.contentType = 102
            itemBean.setId(topicBean!!.getId())
            topicBean!!.isHideChannel = true
            itemBean.setTopicBean(topicBean)
            if (topicBean!!.getContentList() == null) {
                topicBean!!.setContentList(ArrayList())
            }
            if (pageStatus == 1) {
                topicBean!!.getContentList().clear()
            }
            topicBean!!.getContentList().addAll(list)
            adapter.clearItems()
            adapter.addFirst(itemBean)
        } else {
            // A true first argument replaces the rows, otherwise they are appended; properties are
            // requested only for this page's items.
            adapter.refresh(pageStatus == 1, list)
            //请求稿件属性
            requestNewsProperties(list)
        }
        // The no-data state appears only for an empty first page; an empty later page just hides
        // the empty view.
        if (pageStatus == 1 && list.size == 0) {
            emptyView.setErrorType(EmptyLayout.STATE_NO_DATA)
        } else {
            emptyView.setErrorType(EmptyLayout.STATE_HIDDEN)
        }
    }

    /**
     * 请求新闻的属性刷新列表
     */
    fun requestNewsProperties(list: List<NewsItemBean>) {
        NewsPropertiesUtils.loadNewsProperties(list) { propertiesResult: NewsPropertiesResult ->
            if (::adapter.isInitialized) {
                adapter.mergeProperties(propertiesResult)
            }
        }
    }


    /**
     * A true isSubscribed cancels the follow and a false one adds it. The results come back
     * through handleAddFollowSubscribe or handleCancelFollowSubscribe, which update that mediaId's
     * state in the adapter.
     */
    fun followSubscribe(mediaId: String?, isSubscribed: Boolean) {
        val followMediaParams = FollowMediaParams()
        followMediaParams.mediaId = mediaId
        followMediaParams.userId = UserManager.getInstance().userId
        if (isSubscribed) {
            channelListPresenter.cancelFollowSubscribe(followMediaParams)
        } else {
            channelListPresenter.addFollowSubscribe(followMediaParams)
        }
    }

    override fun handleAddFollowSubscribe(response: CommonResponse, params: FollowMediaParams) {
        NewsSubscribeUtils.updateSubscribeState(params.mediaId, true, adapter)
    }

    override fun handleCancelFollowSubscribe(response: CommonResponse, params: FollowMediaParams) {
        NewsSubscribeUtils.updateSubscribeState(params.mediaId, false, adapter)
    }

    override fun handleError(flag: Boolean, message: String?, code: Int, detail: String?) {
        recyclerView.refreshComplete(defaultPageSize)
        // With no rows loaded, the error fills the screen. Otherwise only the footer shows the
        // error, and tapping it retries through loadNextPage.
        if (adapter.getItemCount() <= 0) {
            emptyView.setErrorType(EmptyLayout.STATE_NETWORK_ERROR)
        } else {
            recyclerView.setOnNetWorkErrorListener {
                loadNextPage()
            }
        }
    }

    override fun handleTopicChannelList(result: NewsContentResult?) {
        pageStatus = result!!.getPageNum()
        renderNewsList(result.getList())
        // The end is reached when a page comes back short. Example: with a page size of 20 and 12
        // items returned, load-more stops.
        recyclerView.setNoMore(defaultPageSize > result.getList().size)
    }

    override fun handleTopicDetailJson(response: TopicDetailJsonResponse?) {
        pageStatus = response!!.getPageNum()
        renderNewsList(response.getContentList())
        var size: Int
        // Counts the loaded items. For group type 2 this is the card's content list, since the
        // adapter there holds only the single card.
        if (topicBean!!.getTopicGroupType() == 2) {
            size = topicBean!!.getContentList().size
        } else {
            size = adapter.itemCount
        }
        // Paging stops on a short page or once the loaded count reaches the reported total.
        var isNoMore = defaultPageSize > response.getContentList().size
                || size >= response.getTotal()
        // 总数超过 JSON 已加载条数时，继续分页加载
        if (response.getTotal() > 50 && isNoMore && response.getJsonSize() < 50
                && response.getJsonSize() > 0 && size == response.getJsonSize()) {
            // When the total exceeds 50 and the JSON held between 1 and 49 items, all of them
            // loaded, paging continues past the JSON. Example: total 120, jsonSize 30 and 30
            // loaded set pageStatus to 5, so the next load-more requests page 6.
            pageStatus = 5
            isNoMore = false
        }
        recyclerView.setNoMore(isNoMore)
    }

    fun requestPage(page: Int) {
        val params = TopicChildrenArticleParams()
        // The group id, JSON path and version all come from topicBean, so it must be non-null
        // here.
        params.groupId = topicBean!!.getId()
        params.pageNum = page
        params.pageSize = defaultPageSize
        params.groupJsonPath = topicBean!!.getGroupJsonUrl()
        params.version = topicBean!!.getVersion()
        // The presenter is created lazily unless setPresenter has already assigned one.
        if (!::channelListPresenter.isInitialized) {
            channelListPresenter = TopicChannelListPresenter(context, this)
        }
        channelListPresenter.requestTopicChannel(params)
    }

    fun initView() {
        adapter = NewsListAdapter(context)
        adapter.setChannel(ChannelBean(channelId, channelName))
        lRecyclerAdapter = LRecyclerViewAdapter(adapter)
        itemDecoration = ListDividerUtils.createListDivider(
                context)
        recyclerView.addItemDecoration(itemDecoration)
        recyclerView.setRefreshHeader(CustomRefreshHeader(context))
        recyclerView.setAdapter(lRecyclerAdapter)
        recyclerView.setLayoutManager(LinearLayoutManager(context))
        recyclerView.setRefreshProgressStyle(23)
        recyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow)
        recyclerView.setLoadingMoreProgressStyle(23)
        recyclerView.setFooterViewHint(getString(R.string.list_footer_loading),
                getString(R.string.list_footer_end),
                getString(R.string.list_footer_network_error))

        // Load-more and pull-to-refresh are the only triggers for later requests after the first
        // page.
        recyclerView.setOnLoadMoreListener { loadNextPage() }
        recyclerView.setOnRefreshListener { onRefresh() }

        adapter.setItemClickListener(object : BaseQuickMultiAdapter.OnItemClickListener2<NewsItemBean> {
            override fun itemClick(position: Int, item: NewsItemBean, view: View?) {
                val newsItemBean = item
                val audioBean = AudioBean()
                audioBean.fromType = 3
                // The clicked item is tagged with the topic's id before the news page opens.
                newsItemBean.setTopicChildID(topicBean!!.getId())
                AppNavigator.openNewsItemWithView(view, context, newsItemBean, audioBean, null, null)
            }

        })
        adapter.setItemViewClickListener { quickAdapter, view, position ->
            when (view.id) {
                R.id.follow_btn -> {
                    // Only logged-in users can follow; others are sent to the login prompt.
                    if (UserManager.getInstance().isIdValid) {
                        // position indexes adapter.getItems() directly, and the item must carry a
                        // MediaBean.
                        val mediaBean: MediaBean = (adapter.getItems()[position] as NewsItemBean).getMediaBean()
                        followSubscribe(mediaBean.getMediaId(), mediaBean.getIsSubScribe() == 1)
                        // The reported flag is the new state, true when the media was not yet
                        // subscribed and is now being followed.
                        PageInfoReporter.reportStatus(mediaBean.getIsSubScribe() != 1, 1, mediaBean.getMediaId())
                    } else {
                        AppNavigator.promptLogin(activity)
                    }
                    return@setItemViewClickListener
                }
            }
        }
    }

    override fun setPresenter(presenter: TopicChannelListWrapper.Presenter) {
        // Any presenter passed in must be a TopicChannelListPresenter or the cast throws.
        channelListPresenter = presenter as TopicChannelListPresenter
    }
}
