/*
 * Shows one topic as a paged news list in a pull-to-refresh LRecyclerView, under a header that
 * holds the topic logo, a folding description and a carousel. The topic comes either from an
 * injected TopicDetailJsonResponse, whose first page is shown at once, or from an injected
 * TopicDetailResult, in which case page 1 is requested. initViews builds the adapters and header
 * and then loads data. TopicListDetailPresenter sends requests and answers through the handle*
 * callbacks, which feed appendItems and bindTopicHeader. Praise, follow and live-program results,
 * plus StateEvent from EventBus, are merged back into the items already held by contentAdapter.
 */
package com.dravator.basic.news.fragment

import app.ui.adapter.BaseQuickMultiAdapter
import app.ui.adapter.NewsListAdapter
import app.analytics.EventTracker
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.utils.AppNavigator
import com.dravator.basic.core.utils.ImageLoaderHelper
import com.dravator.basic.core.utils.ListDividerUtils
import com.dravator.basic.core.utils.NewsCarouselUtils
import com.dravator.basic.core.utils.NewsPropertiesUtils
import com.dravator.basic.core.utils.NewsSubscribeUtils
import com.dravator.basic.core.utils.PageInfoReporter
import com.dravator.basic.core.widget.EndTextView
import com.dravator.basic.core.widget.carousel.CommonCarouselView
import com.dravator.basic.dao.appConifg.AppThemeInstance
import com.dravator.basic.dao.model.events.AddCountEvent
import com.dravator.basic.dao.model.events.AddIntegralEvent
import com.dravator.basic.dao.model.events.ReadCountEvent
import com.dravator.basic.dao.model.events.StateEvent
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams
import com.dravator.basic.dao.model.params.news.NewsLiveProgramParams
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams
import com.dravator.basic.dao.model.params.topic.TopicArticleParams
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsDetailResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.NewsPraiseBean
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse
import com.dravator.basic.dao.model.response.subscribe.AudioBean
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse
import com.dravator.basic.dao.model.response.topic.TopicDetailResult
import com.dravator.basic.dao.presenter.news.TopicListDetailPresenter
import com.dravator.basic.dao.wrapper.news.TopicListDetailWrapper
import com.dravator.basic.news.R
import com.dravator.basic.news.R2
import com.dravator.carousel.OnItemClickListener
import app.channel.AppConfig
import app.core.AppConstants
import com.github.jdsjlzx.ItemDecoration.DividerDecoration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.ui.widget.CenteredImageSpan
import app.user2.UserManager
import app.util.ViewUtils2
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import java.util.ArrayList

@Route(path = "/news/TopicDetailWithoutChannelFragment")
class TopicDetailWithoutChannelFragment :
    TopicCardFragment(),
    TopicListDetailWrapper.View,
    OnItemClickListener<NewsItemBean> {
    override fun isEventBus(): Boolean {
        return true
    }

    /**
     * Assigned in setupHeader from the header's banner view, so bindCarousel must only run after
     * setupHeader has assigned it.
     */
    lateinit var carouselView: CommonCarouselView<NewsItemBean>

    /**
     * When this is injected, initViews shows its contentList as page 1 and sends no first-page
     * request.
     */
    @JvmField
    @Autowired
    var topicDetailJson: TopicDetailJsonResponse? = null
    /**
     * topicId and detailJsonPath are copied from topicDetail in initViews and sent with every page
     * request in loadTopicPage.
     */
    var topicId: String? = null
    var detailJsonPath: String? = null

    @JvmField
    @Autowired
    var channelId: String? = null

    @JvmField
    @Autowired
    var channelName: String? = null
    var headerView: View? = null

    @BindView(R2.id.emptyView)
    lateinit var emptyView: EmptyLayout

    @BindView(R2.id.listview)
    lateinit var recyclerView: LRecyclerView

    var itemDecoration: DividerDecoration? = null

    lateinit var contentAdapter: NewsListAdapter
    lateinit var wrapperAdapter: LRecyclerViewAdapter
    /**
     * Records the list position of the most recently praised row.
     */
    var clickedPosition = 0

    var carouselImages: List<String>? = ArrayList()

    var carouselTitles: List<String>? = ArrayList()

    /**
     * Set in initViews, handleTopicDetail and page 1 of handleTopicDetailJson; setupHeader reads
     * its list, so one of these must run before the header is built.
     */
    lateinit var newsContent: NewsContentResult

    override fun onBackPressed(): Boolean = false

    /**
     * Pull-up load-more from the recycler view lands here and asks for the page after pageStatus.
     */
    private fun loadMore() {
        loadNextPage()
    }

    private fun refresh() {
        onRefresh()
    }

    /**
     * 列表条目点击回调
     *
     * @param position
     * @param item
     */
    private fun onAudioItemClick(position: Int, item: Any?, view: View) {
        val bean = item as NewsItemBean
        val audioBean = AudioBean()
        audioBean.topicId = topicId
        audioBean.fromType = 3
        AppConstants.defaultString = topicId
        AppNavigator.openNewsItemWithView(
            view,
            context,
            contentAdapter.items,
            bean,
            audioBean,
            channelId,
            channelName,
        )
    }

    /**
     * position indexes contentAdapter.items directly, so it must be the row index of the inner
     * adapter, not of the header-wrapping adapter.
     */
    private fun onItemChildClick(adapter: BaseQuickMultiAdapter<*, *>, view: View, position: Int) {

        val items = contentAdapter.items
        val bean = items[position]

        when (view.id) {
            // Only a valid logged-in user can follow. isSubScribe == 1 means already followed, so
            // the request cancels; the report gets the new state, e.g. 0 reports true.
            R.id.follow_btn -> if (UserManager.getInstance().isIdValid) {
                val mediaBean = bean.mediaBean
                followSubscribe(mediaBean.mediaId, mediaBean.isSubScribe == 1)
                PageInfoReporter.reportStatus(
                    mediaBean.isSubScribe != 1,
                    1,
                    mediaBean.mediaId,
                )
            } else {
                AppNavigator.promptLogin(activity)
            }

            R.id.tv_praise, R.id.praiseLayout -> {
                onClickPraiseBtn(position, bean)
            }

            R.id.tv_comment, R.id.commentLayout -> {
                gotoCommentARouter(bean)
            }

            else -> {
            }
        }
    }

    /**
     * pageStatus only changes when a response arrives, so after page 2 has loaded this asks for
     * page 3.
     */
    fun loadNextPage() {
        loadTopicPage(false, pageStatus + 1)
    }

    /**
     * Before binding, each carousel item's image is set from its carousel image URL. The title
     * background is the blue theme colour when themeIndex is 0 and red otherwise. An empty or null
     * list leaves the carousel view untouched.
     */
    fun bindCarousel() {
        carouselImages = NewsCarouselUtils.getCarouselImageUrls(newsContent)
        carouselTitles = NewsCarouselUtils.getTitles(newsContent)
        val carouselItems = newsContent.getList()
        if (carouselItems != null) {
            for (carouselItem in carouselItems) {
                carouselItem.setCarouselImg(carouselItem.getCarouselImgUrl())
            }

            if (carouselItems.isNotEmpty()) {
                val titleBgColor: Int = if (AppThemeInstance.getInstance().themeIndex == 0) {
                    resources.getColor(R.color.color_theme_blue)
                } else {
                    resources.getColor(R.color.color_theme_red)
                }
                carouselView.setDataWithStyle(
                    context,
                    carouselItems,
                    AppThemeInstance.getInstance().carouselType,
                    titleBgColor,
                )
            }
        }
    }

    /**
     * Runs on the main thread, so it can change adapter items directly when a praise state changes
     * elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeItemPraiseCount(event: StateEvent) {
        handleNewsPraise(event.id, event.praiseState)
    }

    /**
     * isSubscribe means the media is currently followed, so true sends a cancel and false sends a
     * follow. The result comes back through handleAddFollowSubscribe or
     * handleCancelFollowSubscribe, and detailPresenter must not be null here.
     */
    fun followSubscribe(mediaId: String?, isSubscribe: Boolean) {
        val followMediaParams = FollowMediaParams()
        followMediaParams.mediaId = mediaId
        followMediaParams.userId = UserManager.getInstance().userId
        if (isSubscribe) {
            detailPresenter!!.cancelFollowSubscribe(followMediaParams)
        } else {
            detailPresenter!!.addFollowSubscribe(followMediaParams)
        }
    }

    fun gotoCommentARouter(bean: NewsItemBean) {
        AppNavigator.openNewsItem(context, bean)
    }

    /**
     * Created lazily by initViews or loadTopicPage, or set through setPresenter; onDestroy
     * destroys it and sets it to null.
     */
    var detailPresenter: TopicListDetailPresenter? = null

    override fun handleAddFollowSubscribe(
        response: CommonResponse,
        params: FollowMediaParams,
    ) {
        // The item's subscribe state is changed only after the server has confirmed the follow.
        NewsSubscribeUtils.updateSubscribeState(params.mediaId, true, contentAdapter)
    }

    override fun handleAddPraise(bean: NewsPraiseBean) {
        handleNewsPraise(bean.id, 1)
    }

    override fun handleCancelFollowSubscribe(
        response: CommonResponse,
        params: FollowMediaParams,
    ) {
        NewsSubscribeUtils.updateSubscribeState(params.mediaId, false, contentAdapter)
    }

    override fun handleCancelPraise(bean: NewsPraiseBean) {
        handleNewsPraise(bean.id, 0)
    }

    /**
     * Switches the empty layout to its request-error state, where a tap calls onRefresh, and stops
     * the list's refresh or load-more indicator.
     */
    override fun handleError(flag: Boolean, message: String?, code: Int, extra: String?) {
        emptyView.setErrorType(EmptyLayout.STATE_HIDDEN)
        emptyView.setErrorType(EmptyLayout.STATE_REQUEST_ERROR)
        recyclerView.refreshComplete(
            defaultPageSize,
        )
    }

    /**
     * For every program, each list item is checked. An item of contentType 22 or 23 whose id
     * equals the program's channelId gets that program's name in its radioTelevisionBean. One
     * notify follows all matches; an empty or null list changes nothing.
     */
    override fun handleNewsLiveProgramList(response: NewsLiveProgramResponse) {
        val list: List<NewsLiveProgramResponse>? = response.list
        if (list != null && list.size > 0) {
            for (newsLiveProgramResponse in list) {
                for (i in 0 until contentAdapter.items.size) {
                    if (newsLiveProgramResponse != null) {
                        if (TextUtils.equals(
                                newsLiveProgramResponse.channelId,
                                contentAdapter.items[i].id,
                            ) &&
                            (
                                contentAdapter.items[i].contentType == 22 || contentAdapter.items[i].contentType == 23
                            ) &&
                            contentAdapter.items[i].radioTelevisionBean != null
                        ) {
                            contentAdapter.items[i].radioTelevisionBean.liveProgramName =
                                newsLiveProgramResponse.liveProgramName
                        }
                    }
                }
            }
            contentAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Adjusts the cached count by one and clamps it at zero. A count of 5 becomes 6 when praised;
     * a cancel from 0 gives -1, which is clamped to 0. The bean is then written back so the row
     * redraws.
     */
    fun handleNewsPraise(newsId: String?, praiseState: Int) {
        if (contentAdapter is NewsListAdapter) {
            val newsListAdapter = contentAdapter
            val bean: NewsPropertiesBean = newsListAdapter.getPropertiesById(newsId)
            var praiseCount = bean.praiseCount
            if (praiseState == 1) { // 点赞加1
                praiseCount += 1
            } else { // 取消点赞，减1
                praiseCount -= 1
                if (praiseCount < 0) {
                    praiseCount = 0
                }
            }
            bean.praiseCount = praiseCount
            contentAdapter.updateProperty(bean)
        }
    }

    /**
     * Rebuilds the carousel source from the new topic's carouselList, which stays empty when that
     * list is null, and then refreshes the header.
     */
    override fun handleTopicDetail(result: NewsDetailResult) {
        topicDetail = result.topicDetailResult
        newsContent = NewsContentResult()
        if (topicDetail!=null&&topicDetail?.carouselList!=null){
            newsContent.list = topicDetail?.carouselList!!
        }
        bindTopicHeader(result.topicDetailResult)
    }

    /**
     * Only page 1 replaces topicDetail and rebuilds the header and carousel. Every page, page 1
     * included, goes to appendItems with the response's own no-more flag.
     */
    override fun handleTopicDetailJson(response: TopicDetailJsonResponse) {
        pageStatus = response.pageNum
        if (pageStatus == 1) {
            topicDetail = response.topicDetail
            newsContent = NewsContentResult()
            if (topicDetail!=null&&response.carouseList!=null){
                newsContent.list = response.carouseList
            }
            bindTopicHeader(response.topicDetail)

        }
        appendItems(response.noMoreData(), response.contentList)
    }

    /**
     * The end is reached when the page is shorter than defaultPageSize; with a size of 20, a page
     * of 13 items sets no-more.
     */
    override fun handleTopicList(result: NewsContentResult?) {
        pageStatus = result!!.pageNum
        appendItems(
            defaultPageSize > result.list.size,
            result.list,
        )
    }

    /**
     * setupRecyclerView must come first because the header is added to wrapperAdapter. An injected
     * topicDetailJson takes priority over an injected topicDetail: its topic replaces that value
     * and takes its carousel list. A version of 0 is replaced by the current time, because version
     * is sent with every page request. The header is added only when none is present, so a second
     * call does not stack headers.
     */
    override fun initViews() {
        emptyView.setBackgroundColor(Color.WHITE)
        emptyView.setOnLayoutClickListener {
            onRefresh()
        }

        setupRecyclerView()
        val detail = topicDetailJson
        if (detail!=null){
            topicDetail = detail.topicDetail
            topicDetail!!.carouselList = detail.carouseList
        }

        if (topicDetail != null) {
            topicId = topicDetail!!.id
            detailJsonPath = topicDetail!!.detailJsonPath
            if (topicDetail!!.version == 0L) {
                topicDetail!!.version = System.currentTimeMillis()
            }
            newsContent = NewsContentResult()
            if (topicDetail!=null&&topicDetail!!.carouselList!=null){
                newsContent.list = topicDetail!!.carouselList!!
            }
            setupHeader()
            if (wrapperAdapter.headerViewsCount < 1) {
                wrapperAdapter.addHeaderView(headerView!!)
                wrapperAdapter.notifyDataSetChanged()
            }
        }
        if (detailPresenter == null) {
            detailPresenter = TopicListDetailPresenter(getContext(), this)
        }
        pageStatus = 1
        // With preloaded JSON its content becomes page 1 and no network request is made. Otherwise
        // no-more is cleared and page 1 is requested.
        if (topicDetailJson!=null)
        {
            appendItems(defaultPageSize > topicDetailJson!!.contentList.size, topicDetailJson!!.contentList)
        }else{
            recyclerView.setNoMore(false)
            loadTopicPage(false, pageStatus)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_topic_detail_without_channel
    }

    /**
     * The count, integral and tracking events fire only when the item is not yet praised. Articles
     * use the news praise calls and subscribed items with a mediaBean use the media praise calls
     * keyed by mediaBean.id. Any other item sends no request. Each branch either praises or
     * cancels, depending on the current isPraise.
     */
    fun onClickPraiseBtn(position: Int, bean: NewsItemBean) {
        clickedPosition = position
        val properties = contentAdapter.getPropertiesOrDefault(bean)
        if (!properties.isPraise) {
            EventBus.getDefault().post(AddCountEvent(bean.id, 0, AddCountEvent.OPT_PRAISE))
            EventBus.getDefault().post(AddIntegralEvent(bean.id, 0, AddIntegralEvent.OPT_PRAISE))
            EventTracker.getInstance().trackPraise(
                bean.id,
                bean.title,
                bean.url,
                bean.channelId,
                bean.channelName,
            )
        }
        if (bean.isArticle) {
            val params = NewsAddPraiseParams()
            params.id = bean.id
            if (properties.isPraise) {
                // 取消点赞
                detailPresenter!!.cancelPraise(params)
                return
            }
            detailPresenter!!.addPraise(params)
        } else if (bean.isSubscribe && bean.mediaBean != null) {
            val param = AddPraiseParams()
            param.contentId = bean.mediaBean.id
            param.userId = UserManager.getInstance().userId
            if (properties.isPraise) {
                detailPresenter!!.mediaDelPraise(param)
                return
            }
            detailPresenter!!.mediaAddPraise(param)
        }
    }

    /**
     * Releasing the presenter after super.onDestroy stops its callbacks from reaching views that
     * are being torn down.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (detailPresenter != null) {
            detailPresenter?.destroy()
            detailPresenter = null
        }
    }

    /**
     * A null item is ignored; otherwise its id is stored in AppConstants.defaultString before the
     * item opens with this fragment's channel.
     */
    override fun onItemClick(item: NewsItemBean?, position: Int) {
        item?.let {
            AppConstants.defaultString = it.id
            AppNavigator.openNewsItem(context, it, null, channelId, channelName)
        }
    }

    /**
     * Resets to page 1 and clears the no-more footer, so the reply in appendItems is treated as a
     * first page.
     */
    fun onRefresh() {
        pageStatus = 1
        recyclerView.setNoMore(false)
        loadTopicPage(false, pageStatus)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun readCountChange(event: ReadCountEvent) {
        val isNewsListAdapter = contentAdapter is NewsListAdapter
    }

    /**
     * Praise and other counters load separately from the list and are merged into the adapter when
     * they arrive.
     */
    fun requestNewsProperties(list: List<NewsItemBean>) {
        NewsPropertiesUtils.loadNewsProperties(
            list,
            object : Function1<NewsPropertiesResult?, Unit> {
                override fun invoke(param: NewsPropertiesResult?) {
                    if (contentAdapter != null) {
                        contentAdapter.mergeProperties(param)
                    }
                }
            },
        )
    }

    /**
     * Every caller in this file passes false for isChache. The presenter is created if missing, so
     * this can run before initViews has created it. topicDetail must not be null because its
     * version is read.
     */
    fun loadTopicPage(isChache: Boolean, pageNum: Int) {
        if (detailPresenter == null) {
            detailPresenter = TopicListDetailPresenter(context, this)
        }

        val params: TopicArticleParams = TopicArticleParams()
        params.detailJsonPath = detailJsonPath
        params.topicId = topicId
        params.pageNum = pageNum
        params.pageSize = defaultPageSize
        params.version = topicDetail!!.version
        detailPresenter!!.requestTopicDetail(isChache, params)
    }

    /**
     * The spinner stops first, and the adapter is told whether this is page 1 before the no-more
     * footer is set. Ids of content types 22 and 23 are then joined with commas for one
     * live-program request, e.g. items a(22), b(5), c(23) give "a,", then "a,c,", trimmed to
     * "a,c". With no such items no request is sent.
     */
    fun appendItems(isNoMore: Boolean, listData: List<NewsItemBean>) {
        recyclerView.refreshComplete(defaultPageSize)
        contentAdapter.refresh(pageStatus == 1, listData)
        recyclerView.setNoMore(isNoMore)
        requestNewsProperties(listData)
        // 收集广播电视类条目的 id，用逗号拼接
        var ids = ""
        for (newsItemBean in listData) {
            if (!TextUtils.isEmpty(newsItemBean.id) && (newsItemBean.contentType == 22 || newsItemBean.contentType == 23)) {
                ids += newsItemBean.id + ","
            }
        }
        if (ids.isNotEmpty()) {
            ids = ids.substring(
                0,
                ids.length - 1,
            )
        }
        if (!TextUtils.isEmpty(ids)) {
            val params = NewsLiveProgramParams()
            params.channelIds = ids
            detailPresenter!!.requestLiveProgram(params)
        }
    }

    /**
     * Can be injected, replaced by the topic inside topicDetailJson in initViews, or replaced by a
     * detail response; setupHeader always reads this field.
     */
    @JvmField
    @Autowired
    var topicDetail: TopicDetailResult? = null

    /**
     * Hides any error or loading layout and rebuilds the header from the topicDetail field, adding
     * it to the list only once.
     */
    fun bindTopicHeader(result: TopicDetailResult?) {
        emptyView.setErrorType(EmptyLayout.STATE_HIDDEN)
        setupHeader()
        if (wrapperAdapter.headerViewsCount < 1) {
            wrapperAdapter.addHeaderView(headerView!!)
            wrapperAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The header view is inflated once and then reused, so each call only refreshes its logo,
     * description and carousel.
     */
    fun setupHeader() {
        if (headerView == null) {
            headerView = View.inflate(context, R.layout.topic_header_item, null)
        }
        val headerView = headerView!!
        headerView.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_bg_ff_1d1d1e,
            ),
        )
        carouselView = headerView.findViewById(R.id.banner)

        val iv_pic = headerView.findViewById<ImageView>(R.id.iv_pic)
        val view_divider = headerView.findViewById<View>(R.id.view_divider)
        val detail = topicDetail
        if (detail != null && !TextUtils.isEmpty(detail.mTopicLogo)) {
            view_divider.visibility = View.VISIBLE
            iv_pic.visibility = View.VISIBLE
            ImageLoaderHelper.getInstance().loadImageWithRatio(context, iv_pic, detail.mTopicLogo)
        } else {
            view_divider.visibility = View.GONE
            iv_pic.visibility = View.GONE
        }

        val end_tv_desc: EndTextView = headerView.findViewById(R.id.end_tv_desc)
        end_tv_desc.setOpenSuffixColor(ContextCompat.getColor(requireContext(), R.color.color_4385F4))

        if (topicDetail != null && !TextUtils.isEmpty(topicDetail!!.description)) {
            end_tv_desc.visibility = View.VISIBLE
            end_tv_desc.initWidth(ViewUtils2.getScreenWidth(requireContext()))
            end_tv_desc.setMaxLines(4)
            // The two leading spaces give the summary icon a character to cover: the span replaces
            // index 0 to 1 with the icon. When the tag is hidden, no prefix is added and no span
            // is set.
            val description =
                (if (AppConfig.isSummaryTagHidden()) "" else "  ") + topicDetail!!.description
            // 摘要标签图标
            val ss = SpannableString(description)
            if (!AppConfig.isSummaryTagHidden()) {
                val bitmap: Drawable = resources.getDrawable(R.mipmap.news_icon_summary_tag)
                bitmap.setBounds(
                    0,
                    0,
                    bitmap.minimumWidth,
                    bitmap.minimumHeight,
                )
                ss.setSpan(
                    CenteredImageSpan(bitmap),
                    0,
                    1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
            end_tv_desc.setCloseSuffix("")
            end_tv_desc.setOriginalText(ss)
        } else {
            end_tv_desc.visibility = View.GONE
        }

        // The carousel shows only when newsContent has at least one item; otherwise it is hidden
        // and bindCarousel does not run.
        if (newsContent.list != null && newsContent.list.size > 0) {
            carouselView.visibility = View.VISIBLE
            bindCarousel()
        } else {
            carouselView.visibility = View.GONE
        }
    }

    /**
     * The list adapter is wrapped in LRecyclerViewAdapter so the topic header can sit above the
     * rows. Pull-down calls onRefresh, pull-up loads the next page, row taps open items and
     * child-view taps handle follow, praise and comment.
     */
    fun setupRecyclerView() {
        contentAdapter = NewsListAdapter(context)
        wrapperAdapter = LRecyclerViewAdapter(contentAdapter)
        itemDecoration = ListDividerUtils.createListDivider(activity)
        recyclerView.addItemDecoration(itemDecoration!!)
        recyclerView.adapter = wrapperAdapter
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.setRefreshProgressStyle(23)
        recyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow)
        recyclerView.setLoadingMoreProgressStyle(23)
        recyclerView.setFooterViewHint(
            getString(R.string.list_footer_loading),
            getString(R.string.list_footer_end),
            getString(R.string.list_footer_network_error),
        )

        recyclerView.setOnLoadMoreListener { loadMore() }

        recyclerView.setOnRefreshListener { refresh() }

        contentAdapter.setItemClickListener { position, item, view ->
            onAudioItemClick(
                position,
                item,
                view,
            )
        }
        contentAdapter.setItemViewClickListener { baseQuickMultiAdapter, view, position ->
            onItemChildClick(
                baseQuickMultiAdapter,
                view,
                position,
            )
        }
    }

    /**
     * The cast means any presenter other than a TopicListDetailPresenter throws a
     * ClassCastException, while null is accepted.
     */
    override fun setPresenter(presenter: TopicListDetailWrapper.Presenter?) {
        detailPresenter = presenter as TopicListDetailPresenter?
    }
}
