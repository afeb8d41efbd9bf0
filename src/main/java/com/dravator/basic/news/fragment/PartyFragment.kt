/*
 * Shows a pull-to-refresh, paged news list for a channel. The presenter answers
 * requestNewsRecommend through handleNewsRecommResult or handleError. The first page and each
 * refresh send max_behot_time "0", and each further page sends the rec_time of the last item.
 * Channel stay time is tracked on resume and pause. Inline video playback is released when its
 * item scrolls away, when the view is destroyed, or when the fragment is no longer visible to the
 * user.
 */
package com.dravator.basic.news.fragment

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.R
import com.dravator.basic.core.base.BaseLRecyclerViewFragment
import com.dravator.basic.core.utils.AppNavigator
import com.dravator.basic.core.utils.ListDividerUtils
import com.dravator.basic.core.widget.media.XYVideoPlayer
import com.dravator.basic.dao.logic.news.RequestNewsPropertiesLogic
import com.dravator.basic.dao.model.params.news.NewsRecommParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult
import com.dravator.basic.dao.presenter.news.PartyPresenter
import com.dravator.basic.dao.wrapper.news.PartyWrapper
import app.media.XYVideoManager
import app.util.AppMetaData
import app.ui.adapter.BaseQuickMultiAdapter
import app.ui.adapter.NewsListAdapter
import app.channel.DeviceIdHelper
import app.analytics.EventTracker
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import router.RouterManager

/**
 * Reached through RouterManager, with the channel passed as a Parcelable argument.
 */
@Route(path = "/new/PartyFragment")
class PartyFragment : BaseLRecyclerViewFragment<NewsItemBean, com.dravator.basic.core.holder.XYBaseViewHolder>(), PartyWrapper.View {

    @JvmField
    var presenter: PartyWrapper.Presenter? = null

    @JvmField
    @Autowired(name = "channel")
    var channel: ChannelBean? = null

    /**
     * A buffer of items: handleNewsPropertiesResult fills in their comment counts, hands them to
     * the adapter and then clears it.
     */
    var newsItems: MutableList<NewsItemBean> = ArrayList()


    override fun loadData() {
        if (presenter == null) {
            presenter = PartyPresenter(context, this)
        }
        // "0" asks for the newest page; later pages pass a rec_time cursor instead.
        requestNewsRecommend("0")
        setupDecoration()
    }

    fun setupDecoration() {
        itemDecoration = ListDividerUtils.createListDivider(context)
        recyclerView.addItemDecoration(itemDecoration)
    }

    /**
     * Callback for each list request; the refresh flag tells the adapter whether this page starts
     * a new list.
     */
    override fun handleNewsRecommResult(refresh: Boolean, list: List<NewsItemBean>?) {
        // Once detached from its activity, only the spinner and loading state are cleared, and the
        // adapter is left untouched.
        if (activity == null) {
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN)
            recyclerView.refreshComplete(pageSize)
            return
        }
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN)
        if (list != null && list.isNotEmpty()) {
            recyclerView.refreshComplete(pageSize)
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN)
            adapter!!.refresh(refresh, list)
            // Pages hold at most 10 items (max_count), so a short page ends paging: 7 items sets
            // no-more, while exactly 10 allows another load.
            recyclerView.setNoMore(list.size < 10)
        } else {
            recyclerView.refreshComplete(pageSize)
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN)
            // The no-data state appears only when nothing is listed and the wrapper has no
            // headers; an empty refresh over existing items only marks the end instead.
            if (adapter!!.itemCount == 0 && wrapperAdapter!!.getHeaderViewsCount() <= 0) {
                emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA)
            } else if (refresh) {
                recyclerView.setNoMore(true)
            }
        }
    }

    /**
     * The cursor is sent as max_behot_time along with meta-data values and a device ID, and the
     * page size of 10 matches the check in handleNewsRecommResult.
     */
    fun requestNewsRecommend(max_behot_time: String?) {
        val params = NewsRecommParams()
        params.max_count = 10
        if (TextUtils.isEmpty(max_behot_time)) {
            params.max_behot_time = "0"
        }
        params.max_behot_time = max_behot_time
        params.adspot = AppMetaData.getMetaData("MANA_ADSPOT")
        params.appkey = AppMetaData.getMetaData("MANA_APPKEY")
        params.uuid = DeviceIdHelper.getDeviceId3()
        presenter!!.requestNewsRecommResult(params)
        // The loading state covers only an empty list, so items that are already shown stay
        // visible while more load.
        if (adapter!!.itemCount == 0) {
            emptyLayout.setErrorType(EmptyLayout.STATE_LOADING)
        }
    }

    override fun itemClick(position: Int, item: NewsItemBean?, view: View?) {
        if (item != null) {
            AppNavigator.openNewsItem(context, item)
        }
    }

    override fun setPresenter(presenter: PartyWrapper.Presenter) {
        this.presenter = presenter
    }

    override fun initRecyclerView() {
        // Must come first so that channel is set before the resume and pause tracking reads it.
        RouterManager.getInstance().inject(this)
        if (adapter == null) {
            adapter = createAdapter()
        }
        adapter!!.setItemClickListener(this)
        // The wrapper adds the refresh header and load-more footer, and handleNewsRecommResult
        // asks it for its header count.
        wrapperAdapter = LRecyclerViewAdapter(adapter)
        recyclerView.adapter = wrapperAdapter
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.setRefreshProgressStyle(23)
        recyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow)
        recyclerView.setLoadingMoreProgressStyle(23)
        recyclerView.setFooterViewHint(getString(R.string.list_footer_loading), getString(R.string.list_footer_end
        ), getString(R.string.list_footer_network_error))
        recyclerView.setOnLoadMoreListener { onLoadMoreRequested() }
        recyclerView.setOnRefreshListener { onRefreshRequested() }
        emptyLayout.setOnLayoutClickListener(this)
        isRecyclerViewInitialized = true
        //item中含视频需要添加 滑动切走自动释放视频
        recyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {}
            override fun onChildViewDetachedFromWindow(view: View) {
                val videoPlayer = view.findViewById<XYVideoPlayer>(R.id.video_view)
                if (videoPlayer != null && !videoPlayer.isIfCurrentIsFullscreen) {
                    // When this activity has a fullscreen player, returning here keeps playback
                    // going even though the inline item left the screen.
                    if (XYVideoManager.hasFullscreenPlayer(activity)) {
                        return
                    }
                    if (videoPlayer.isInPlayingState) {
                        XYVideoManager.completeAndRelease()
                    }
                }
            }
        })
    }

    override fun onRefresh() {
        requestNewsRecommend("0")
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Expects at least one item: the last item's rec_time becomes the cursor, so a last rec_time
     * of 12345 requests the page with max_behot_time "12345".
     */
    override fun loadMoreData() {
        requestNewsRecommend((adapter!!.items[adapter!!.itemCount - 1] as NewsItemBean).newsRecommBean.rec_time
                .toString())
    }

    /**
     * trackChannelStay gets true here and false in pauseTracking, and only when a channel was
     * routed in.
     */
    fun resumeTracking() {
        if (channel != null) {
            EventTracker.getInstance().trackChannelStay(true, channel!!.name)
        }
    }

    fun pauseTracking() {
        if (channel != null) {
            EventTracker.getInstance().trackChannelStay(false, channel!!.name)
        }
    }

    //处理评论数
    override fun handleNewsPropertiesResult(newsPropertiesResult: NewsPropertiesResult) {
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN)
        recyclerView.refreshComplete(pageSize)
        if (newsPropertiesResult.list != null && !newsPropertiesResult.list.isEmpty()) {
            for (listBean in newsPropertiesResult.list) {
                for (i in newsItems.indices) {
                    if (listBean != null && newsItems[i].id.equals(listBean.id, ignoreCase = true)) {
                        newsItems[i].commentCount = listBean.commentCount
                        break
                    }
                }
            }
        }
        if (newsItems.size == 0 && adapter!!.itemCount == 0) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA)
        } else {
            adapter!!.refresh(pageNum == 1, newsItems)
            newsItems.clear()
        }
    }

    override fun createAdapter(): BaseQuickMultiAdapter<NewsItemBean, com.dravator.basic.core.holder.XYBaseViewHolder>? {
        if (adapter == null) {
            adapter = NewsListAdapter(context)
        }
        return adapter
    }

    /**
     * Errors are told apart by tag: a tag matching the RequestNewsPropertiesLogic class name marks
     * the comment-count request, and any other tag is treated as a list request.
     */
    override fun handleError(isRefresh: Boolean, requestTag: String?, errorCode: Int, errorMsg: String?) {
        if (activity == null) {
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN)
            recyclerView.refreshComplete(pageSize)
            return
        }
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN)
        if (RequestNewsPropertiesLogic::class.java.name.equals(requestTag, ignoreCase = true)) {
            recyclerView.refreshComplete(pageSize)
            if (newsItems != null && !newsItems.isEmpty()) {
                // Buffered items are still shown when only their comment counts failed to load.
                adapter!!.refresh(pageNum == 1, newsItems)
                newsItems.clear()
            }
        } else {
            recyclerView.refreshComplete(pageSize)
            // With nothing listed, the full-screen network error is shown; otherwise the footer's
            // error retry loads the same page again through loadMoreData.
            if (adapter!!.itemCount <= 0) {
                emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR)
            } else {
                recyclerView.setOnNetWorkErrorListener { retryLoadMore() }
            }
        }
    }

    private fun retryLoadMore() {
        loadMoreData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destroys the presenter and drops it, so a later loadData builds a new one.
        if (null != presenter) {
            presenter!!.destroy()
            presenter = null
        }
    }

    private fun onLoadMoreRequested() {
        loadMoreData()
    }

    override fun onResumeLoaded() {
        super.onResumeLoaded()
        resumeTracking()
    }

    override fun onPauseLoaded() {
        super.onPauseLoaded()
        pauseTracking()
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    override fun onLazyLoadResume() {
        super.onLazyLoadResume()
        resumeTracking()
    }

    private fun onRefreshRequested() {
        onRefresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases shared video playback, so no player keeps running after its list view is gone.
        XYVideoManager.completeAndRelease()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // When the fragment becomes hidden to the user, for example when swiped away in a pager,
        // any playing video is stopped.
        if (!userVisibleHint) {
            XYVideoManager.completeAndRelease()
        }
    }
}
