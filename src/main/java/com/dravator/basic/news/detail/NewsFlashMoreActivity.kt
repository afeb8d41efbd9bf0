/*
 * Shows a paged list of news items for a style card passed in through the router, with a header
 * built from the card's title, description and image. initViews injects the router arguments,
 * builds the list and header, shows a loading state, then either asks the presenter for channel
 * info to obtain a jsonPath or requests the first page directly. Results come back through the
 * NewsFragmentWrapper.View callbacks: handleNewsListResult shows a page and advances pageIndex,
 * and handleError shows the failure in the footer or the empty layout. Pull-to-refresh resets
 * pageIndex to 1, load-more asks for the current pageIndex, and listParams and version are reused
 * from one request to the next. Video playback follows the activity lifecycle.
 */
package com.dravator.basic.news.detail

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter

import app.news.view.NewsFragmentUpdater

import butterknife.BindView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.core.utils.AppNavigator
import com.dravator.basic.core.utils.ListDividerUtils
import com.dravator.basic.core.utils.ImageLoaderHelper
import com.dravator.basic.dao.logic.main.RequestChannelInfoLogic
import com.dravator.basic.dao.logic.news.RequestNewsListResultLogic
import com.dravator.basic.dao.logic.news.RequestNewsPropertiesLogic
import com.dravator.basic.dao.model.params.main.ChannelInfoParams
import com.dravator.basic.dao.model.params.news.NewsContentListParams
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams
import com.dravator.basic.dao.model.response.ChannelListResult
import com.dravator.basic.dao.model.response.main.ChannelInfoResponse
import com.dravator.basic.dao.model.response.news.LeaderHomeCardBean
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.StyleCardBean
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse
import com.dravator.basic.dao.model.response.user.ActivitySignInRuleBean
import com.dravator.basic.dao.model.response.user.SignInActivityResponse
import com.dravator.basic.dao.presenter.main.NewsFragmentPresenter
import com.dravator.basic.dao.wrapper.news.NewsFragmentWrapper
import com.dravator.basic.news.R

import app.media.XYVideoManager

import app.util.GlideImageLoader
import app.util.ToastUtils2

import app.ui.adapter.BaseQuickMultiAdapter
import app.ui.adapter.NewsListAdapter

import com.github.jdsjlzx.ItemDecoration.DividerDecoration

import net.NetworkUtils2

import router.RouterManager

/**
 * 更多快讯模板
 */
@Route(path = "/news/NewsFlashMoreActivity")
class NewsFlashMoreActivity : BaseActivity<NewsFragmentPresenter>(), NewsFragmentWrapper.View {

    @JvmField
    @Autowired
    var contentId: String? = null

    /**
     * Source of jsonPath, channelId and the header texts and image; it is read only after the
     * router injection at the start of initViews.
     */
    @Autowired
    lateinit var styleCardBean: StyleCardBean

    /**
     * Inflated on the first bindHeader call and kept, so a later initViews from onNewIntent binds
     * the same view again instead of inflating a new one.
     */
    private var headerView: View? = null

    @BindView(R.id.iv_empty)
    lateinit var emptyView: EmptyLayout
    private lateinit var contentAdapter: NewsListAdapter
    private lateinit var wrapperAdapter: LRecyclerViewAdapter
    private lateinit var itemDecoration: DividerDecoration
    /**
     * Created by the first request and then reused; every request overwrites channelId, pageNum,
     * pageSize, jsonPath and currentTimeMillis.
     */
    private var listParams: NewsContentListParams? = null
    /**
     * Copied from each list result and sent back as currentTimeMillis on the next request; it is 0
     * until the first result arrives.
     */
    private var version = 0L
    /**
     * Total count from the last list result; handleNewsListResult throws if the result's total is
     * null.
     */
    var total = 0
    @BindView(R.id.left_btn)
    lateinit var leftBtn: ImageButton

    /**
     * Taken from the card, and replaced by the channel info response when the card has no
     * jsonPath.
     */
    private var jsonPath: String? = null
    private var channelId: String? = null

    override fun getContentView(): Int {
        return R.layout.activity_topic_list
    }

    @BindView(R.id.title_tv)
    lateinit var titleTv: TextView

    @BindView(R.id.rv_list)
    lateinit var recyclerView: LRecyclerView

    @BindView(R.id.right_btn)
    lateinit var rightBtn: ImageButton


    /**
     * Staging buffer for one result page: filled, handed to the adapter, then cleared.
     */
    private var newsList: MutableList<NewsItemBean> = mutableListOf()

    /**
     * Injection must come first because styleCardBean is read straight after it. initRecyclerView
     * must run before bindHeader, which adds the header to wrapperAdapter, a lateinit that
     * initRecyclerView creates.
     */
    override fun initViews() {
        RouterManager.getInstance().inject(this)
        jsonPath = styleCardBean?.jsonPath
        channelId = styleCardBean?.channelId
        initRecyclerView()
        bindHeader()

        emptyView.setErrorType(EmptyLayout.STATE_LOADING)
        // Both paths end in requestNewsList: handleChannelInfo calls it on success or a null
        // response, and handleError calls it if the channel info request fails, leaving jsonPath
        // empty.
        if (TextUtils.isEmpty(jsonPath)) {
            //只有json为空才会进入这个频道
            val channelInfoParams = ChannelInfoParams()
            channelInfoParams.id = channelId
            presenter.requestChannelInfo(channelInfoParams)
        } else {
            requestNewsList()
        }
    }

    fun requestNewsList() {
        if (listParams == null)
            listParams = NewsContentListParams()
        listParams!!.channelId = channelId
        // pageIndex is advanced once a page is shown, so load-more asks for the next page.
        // Refresh sets it back to 1.
        listParams!!.pageNum = pageIndex
        listParams!!.pageSize = pageSize
        listParams!!.jsonPath = jsonPath
        // Echoes the version from the previous result; 0 on the first request.
        listParams!!.currentTimeMillis = version
        presenter.requestNewsListResult(listParams!!)
    }

    /**
     * Fills the header from styleCardBean and attaches it to the current wrapperAdapter.
     */
    fun bindHeader() {
        if (headerView == null)
            headerView = View.inflate(context, R.layout.news_flash_header, null)
        val img: ImageView = headerView!!.findViewById<ImageView>(R.id.iv_img)!!
        val titleView: TextView = headerView!!.findViewById<TextView>(R.id.tv_title)!!
        val descView: TextView = headerView!!.findViewById<TextView>(R.id.tv_desc)!!

        titleView.text = styleCardBean?.title
        descView.text = styleCardBean?.description

        // With an empty headImg, no sizing or loading is done and the image view keeps its layout
        // state.
        if (!TextUtils.isEmpty(styleCardBean?.headImg)) {
            ImageLoaderHelper.getInstance().setImageViewSize(context, img, 7, 0)
            GlideImageLoader.displayImage(0, context, img, styleCardBean?.headImg!!)
        }

        wrapperAdapter.addHeaderView(headerView!!)
    }


    /**
     * Also wires the back button, builds a new content adapter and wrapper, and connects refresh,
     * load-more and item clicks.
     */
    fun initRecyclerView() {
        leftBtn.visibility = View.VISIBLE
        leftBtn.setImageResource(R.drawable.ic_left_back_black)
        leftBtn.setOnClickListener {
            finish()
        }

        contentAdapter = NewsListAdapter(context)

        wrapperAdapter = LRecyclerViewAdapter(contentAdapter)
        itemDecoration = ListDividerUtils.createListDivider(this)

        recyclerView.addItemDecoration(itemDecoration)
        recyclerView.adapter = wrapperAdapter
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.setRefreshProgressStyle(23)
        recyclerView.setArrowImageView(com.dravator.basic.common.R.drawable.ic_pulltorefresh_arrow)
        recyclerView.setLoadingMoreProgressStyle(23)
        // Footer texts for the loading, end-of-list and network-error states, in that order.
        recyclerView.setFooterViewHint(getString(com.dravator.basic.common.R.string.list_footer_loading), getString(com.dravator.basic.common.R.string.list_footer_end), getString(com.dravator.basic.common.R.string.list_footer_network_error))
        recyclerView.setOnLoadMoreListener { onLoadMore() }
        recyclerView.setOnRefreshListener { onRefresh() }
        contentAdapter.setItemClickListener(object : BaseQuickMultiAdapter.OnItemClickListener2<NewsItemBean> {
            override fun itemClick(position: Int, item: NewsItemBean?, view: View) {
                AppNavigator.openNewsItem(context, item as NewsItemBean)
            }
        })
    }

    private fun onLoadMore() {
        loadMore()
    }

    /**
     * pageIndex already points at the next page after a page has been shown. For example, after
     * page 1 is shown, pageIndex is 2 and this call requests page 2.
     */
    fun loadMore() {
        requestNewsList()
    }

    /**
     * setNoMore(false) re-enables load-more after an empty page marked the list finished. The
     * following page-1 result then replaces the adapter content.
     */
    fun resetAndLoad() {
        pageIndex = 1
        recyclerView.setNoMore(false)
        requestNewsList()
    }

    private fun onRefresh() {
        resetAndLoad()
    }

    /**
     * Requests the same pageIndex again, because a failed request does not advance it.
     */
    private fun retryLoad() {
        loadMore()
    }


    override fun setPresenter(presenter: NewsFragmentWrapper.Presenter) {
        this.presenter = presenter as NewsFragmentPresenter
    }

    override fun handleAddFollowSubscribe(response: CommonResponse, params: FollowMediaParams) {

    }

    override fun handleBannerResult(result: NewsContentResult) {

    }

    override fun handleCancelFollowSubscribe(response: CommonResponse, params: FollowMediaParams) {

    }

    /**
     * A null response keeps the current jsonPath, and the list is still requested.
     */
    override fun handleChannelInfo(response: ChannelInfoResponse?) {
        if (response != null) {
            jsonPath = response.jsonPath
        }
        requestNewsList()
    }

    override fun handleChannelListByCode(result: ChannelListResult) {
        NewsFragmentUpdater.showChannelList(this, result)
    }

    override fun handleMergeEPGNewsListResult(result: NewsContentResult) {
        NewsFragmentUpdater.showNewsRefresh(this, result)
    }

    /**
     * Dispatches on the failing action by comparing it, ignoring case, with the logic class names;
     * any other action is ignored.
     */
    override fun handleError(showLoad: Boolean, action: String?, errorCode: Int, errorMessage: String) {
        if (RequestChannelInfoLogic::class.java.name.equals(action, true)) {
            requestNewsList()
        }
        if (RequestNewsListResultLogic::class.java.name.equals(action, true)) {
            // Ends the refresh or load-more indicator.
            recyclerView.refreshComplete(pageSize)
            // With items on screen, the error goes to the footer, where a tap retries the same
            // page. With an empty list, the full-screen network error state is shown instead.
            if (contentAdapter.itemCount > 0) {
                recyclerView.setOnNetWorkErrorListener { retryLoad() }
            } else {
                emptyView.setErrorType(EmptyLayout.STATE_NETWORK_ERROR)

            }
            ToastUtils2.show(errorMessage)
        }
        // Buffered items left by a list result are applied here. Page 1 replaces the adapter
        // content (refresh(true, ...)), and later pages append. Clearing afterwards stops a
        // repeated callback from adding the same page twice.
        if (RequestNewsPropertiesLogic::class.java.name.equals(action, true)) {
            recyclerView.refreshComplete(pageSize)
            if (!newsList.isNullOrEmpty()) {
                emptyView.setErrorType(EmptyLayout.STATE_HIDDEN)
                contentAdapter.refresh(pageIndex == 1, newsList)
                newsList.clear()
            }
        }
    }

    /**
     * Called with each page result from the presenter.
     */
    override fun handleNewsListResult(result: NewsContentResult) {
        total = result.total!!
        version = result.version

        // An empty page with a header present marks the list as finished. Error type 9 is used
        // only when both the adapter and the header area are empty.
        if (result.list != null && result.list.size > 0) {
            newsList.clear()
            newsList.addAll(result.list)
            // No comment-count request follows on this screen, so the page is shown here: page 1
            // replaces the adapter content, later pages append.
            recyclerView.refreshComplete(pageSize)
            emptyView.setErrorType(EmptyLayout.STATE_HIDDEN)
            // Example: on refresh, pageIndex is 1, so the adapter content is replaced and
            // pageIndex becomes 2. The next load-more requests page 2, and that page is appended.
            contentAdapter.refresh(pageIndex == 1, newsList)
            newsList.clear()
            // Advanced only after a page is shown, so a retry after an error asks for the same
            // page again.
            pageIndex++
        } else {
            recyclerView.refreshComplete(pageSize)

            // Clears the loading state set in initViews; it may be replaced by the no-data state
            // just below.
            emptyView.setErrorType(EmptyLayout.STATE_HIDDEN)

            if (contentAdapter.itemCount == 0 && wrapperAdapter.getHeaderViewsCount() <= 0) {
                emptyView.setErrorType(EmptyLayout.STATE_NO_DATA)
            } else {
                recyclerView.setNoMore(true)
            }

        }
    }

    override fun handleSignInActivity(signState: Int, response: SignInActivityResponse?, bean: ActivitySignInRuleBean?) {
        NewsFragmentUpdater.showSignInActivity(this, signState, response, bean)
    }

    override fun handleStyleCardContents(result: NewsContentResult?) {

    }

    override fun updateStyleCardData(name: String?) {
        NewsFragmentUpdater.showMessage(this, name)
    }

    override fun handleLeaderCardData(bean: LeaderHomeCardBean?) {
        NewsFragmentUpdater.showLeaderCard(this, bean)
    }

    /**
     * For each program, every adapter item whose id equals the program's channelId, whose
     * contentType is 22 or 23 and which has a radioTelevisionBean gets that program's
     * liveProgramName. The loops check every program against every item, and the list is redrawn
     * once after all updates.
     */
    override fun handleNewsLiveProgramList(response: NewsLiveProgramResponse) {
        if (response.list != null && response.list.size > 0) {
            for (program in response.list) {
                for (i in contentAdapter.items.indices) {
                    if (program != null && TextUtils.equals(program!!.channelId, (contentAdapter.items.get(i) as NewsItemBean).id) && ((contentAdapter.items.get(i) as NewsItemBean).contentType == 22 || (contentAdapter.items.get(i) as NewsItemBean).contentType == 23) && (contentAdapter.items.get(i) as NewsItemBean).radioTelevisionBean != null) {
                        (contentAdapter.items.get(i) as NewsItemBean).radioTelevisionBean.liveProgramName = program!!.liveProgramName
                    }
                }
            }
            contentAdapter.notifyDataSetChanged()
        }
    }

    /**
     * While the player is fullscreen, back does nothing here and the activity stays open.
     */
    override fun onBackPressed() {
        if (XYVideoManager.isFullscreenShowing(this)) {
            return
        }
        super.onBackPressed()
    }

    /**
     * The player is released on destroy only when keep-playing is off.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (!NetworkUtils2.isPlayAllowed()) {
            XYVideoManager.completeAndRelease()
        }
    }


    /**
     * setIntent comes first so that the router injection in initViews reads the new extras.
     * initViews then rebuilds the adapters, binds the header and starts loading again.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        initViews()
    }

    /**
     * Pauses video, but not audio, while the activity is in the background; onResume resumes it.
     */
    override fun onPause() {
        super.onPause()
        XYVideoManager.pauseVideoIfNotAudio()
    }

    override fun onResume() {
        super.onResume()
        XYVideoManager.resumeVideoIfNotAudio()
    }


}
