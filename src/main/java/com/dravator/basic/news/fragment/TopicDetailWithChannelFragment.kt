/*
 * Shows a topic page: a header with logo, a collapsible description and a carousel, then one
 * TopicView per channel stacked in a scroll container. A floating tab strip appears once scrolled
 * past 100 px; it follows manual scrolling and jumps to a section when tapped. Data comes from the
 * injected topicDetailJson, which is bound at once, or from TopicChannelDetailPresenter, whose
 * handle* callbacks rebuild the header and the channel sections. bindTopicHeader needs topicDetail
 * and contentResult set first. The userScrolling flag keeps tab-driven smooth scrolls from
 * re-running the anchor sync.
 */
package com.dravator.basic.news.fragment

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.channel.AppConfig
import app.core.AppConstants
import app.ui.widget.CenteredImageSpan
import app.util.ResUtils
import app.util.ViewUtils2
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import butterknife.BindView
import org.greenrobot.eventbus.Subscribe
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.widget.CustomScrollView
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.utils.AppNavigator
import com.dravator.basic.core.utils.ImageLoaderHelper
import com.dravator.basic.core.utils.NewsCarouselUtils
import com.dravator.basic.core.widget.CustomLinePageIndicator
import com.dravator.basic.core.widget.EndTextView
import com.dravator.basic.core.widget.carousel.CommonCarouselView
import com.dravator.basic.dao.appConifg.AppThemeInstance
import com.dravator.basic.dao.model.events.ReadCountEvent
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams
import com.dravator.basic.dao.model.params.topic.TopicArticleParams
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsDetailResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse
import com.dravator.basic.dao.model.response.topic.TopicChannelArticleListResponse
import com.dravator.basic.dao.model.response.topic.TopicChannelBean
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse
import com.dravator.basic.dao.model.response.topic.TopicDetailResult
import com.dravator.basic.dao.presenter.news.TopicChannelDetailPresenter
import com.dravator.basic.dao.wrapper.news.TopicChannelDetailWrapper
import com.dravator.basic.news.R
import com.dravator.basic.news.R2
import com.dravator.basic.news.widget.TopicView
import com.dravator.carousel.OnItemClickListener
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import java.util.ArrayList
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/news/TopicDetailWithChannelFragment")
class TopicDetailWithChannelFragment : TopicCardFragment(), TopicChannelDetailWrapper.View, OnItemClickListener<NewsItemBean> {

    @BindView(R2.id.ll_container)
    lateinit var container: LinearLayout
    @BindView(R2.id.scrollView)
    lateinit var scrollView: CustomScrollView
    @BindView(R2.id.topic_iv)
    lateinit var topicIv: ImageView
    @BindView(R2.id.magic_indicator)
    lateinit var magicIndicatorTopic : MagicIndicator
    @BindView(R2.id.constraint_head)
    lateinit var headerView: ConstraintLayout
    @BindView(R2.id.end_tv_desc)
    lateinit var endTVDesc: EndTextView
    @BindView(R2.id.news_img_carousel)
    lateinit var banner: CommonCarouselView<NewsItemBean>
    @BindView(R2.id.empty_view)
    lateinit var emptyView: EmptyLayout
    @BindView(R2.id.refresh_layout)
    lateinit var mRefreshLayout: SmartRefreshLayout

    /**
     * 数据准备
     */
    @Autowired
    var channelName: String? = null
    /**
     * Copied from topicDetail and sent with every presenter request.
     */
    var topicId: String? = null
    var detailJsonPath: String? = null
    /**
     * Holds the carousel items; bindTopicHeader and bindBanner dereference it with !!, so it must
     * be set before either runs.
     */
    var contentResult: NewsContentResult? = null
    var helper: LRecyclerViewAdapter? = null
    var carouselImages: List<String> = ArrayList()
    var carouselTitles: List<String> = ArrayList()
    var channelNames: MutableList<String> = ArrayList()
    var carouselItems: MutableList<NewsItemBean> = ArrayList()
    /**
     * Set true on every touch-down and false when a tab is tapped; the anchor sync in the scroll
     * callback runs only while it is true.
     */
    private var userScrolling = false
    /**
     * Last index pushed to the indicator, so the same tab is not re-sent on every scroll event.
     */
    private var selectedTabIndex = 0
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Kept in the same order as channelNames, so tab index i maps to topicViews[i].
     */
    var topicViews: MutableList<TopicView> = ArrayList()
    var detailPresenter: TopicChannelDetailPresenter? = null


    @Autowired
    var topicDetail: TopicDetailResult? = null
    @Autowired
    var topicDetailJson: TopicDetailJsonResponse? = null

    //来自频道id
    @Autowired
    var channelId: String? = null

    /**
     * If injected JSON exists, its topicDetail and carousel list take over. The header is bound
     * from whatever topicDetail ends up set. Without JSON a refresh request is sent; with it the
     * channels are bound directly and no request is made.
     */
    override fun initViews() {
        emptyView.setBackgroundColor(Color.WHITE)
        // Tapping the error state retries as a refresh.
        emptyView.setOnLayoutClickListener { requestTopicDetail2(true) }
        if (topicDetailJson != null) {
            topicDetail = topicDetailJson!!.topicDetail
            topicDetail!!.carouselList = topicDetailJson!!.carouseList
        }
        topicDetail?.let {
            topicId = it.getId()
            detailJsonPath = it.detailJsonPath
            //处理轮播
            contentResult = NewsContentResult()
            if (topicDetail != null && topicDetail?.carouselList != null) {
                contentResult?.list = topicDetail?.carouselList
            }
            bindTopicHeader()
        }
        // The injected JSON already carries the channel list, so the network request is skipped in
        // that case.
        if (topicDetailJson == null) {
            requestTopicDetail2(true)
        } else{
            bindChannels(topicDetailJson?.channelList)
        }
    }


    /**
     * Called from bindChannels on every rebind, so the touch listener and refresh listener are set
     * again each time channels change.
     */
    private fun bindScrollListeners() {
        //监听滚动手势区分两种点击情况
        scrollView.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                userScrolling = true
            }
            // Returning false leaves the touch unconsumed, so the scroll view still scrolls.
            false
        }
        scrollView.setCallbacks(object : CustomScrollView.OnScrollChangedListener {
            override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
                //把悬浮条出现的位置坐标，设计为100
                if (t > 100) {
                    magicIndicatorTopic.visibility = View.VISIBLE
                } else {
                    magicIndicatorTopic.visibility = View.GONE
                }
                if (userScrolling) { // 只监听手动滑动 , 处理锚点
                    // Scans from the last section backwards and selects the deepest one already
                    // passed. Example: header 300, indicator 40, t = 900 gives 640. The largest i
                    // whose top − 10 is below 640 wins, so a section at top 600 qualifies.
                    for (i in topicViews.indices.reversed()) {
                        if (t - headerView.height + magicIndicatorTopic.height > topicViews[i].top - 10) {
                            selectTab(i)
                            // Stops at the first match so a shallower section cannot override it.
                            return
                        }
                    }
                }

            }
        })
        mRefreshLayout.setEnableRefresh(true)
        mRefreshLayout.setEnableLoadMore(false)
        // Pull-to-refresh re-requests the whole topic; load-more is turned off above.
        mRefreshLayout.setOnRefreshListener(OnRefreshListener { refreshLayout -> requestTopicDetail2(true) })
    }

    /**
     * Derives the image URLs and titles via NewsCarouselUtils and copies carouselImgUrl into
     * carouselImg for each item. It then hands the list to the carousel with a theme color: blue
     * when themeIndex is 0, red otherwise.
     */
    private fun bindBanner() {
        //banner 这里也要处理一下
        val contentResult = contentResult
        carouselImages = NewsCarouselUtils.getCarouselImageUrls(contentResult)
        carouselTitles = NewsCarouselUtils.getTitles(contentResult)
        val list: List<NewsItemBean>? = contentResult!!.getList()
        list?.let {
            for (itemBean in it) {
                itemBean.carouselImg = itemBean.carouselImgUrl
            }
            // An empty list leaves the carousel with its previous data.
            if (!list.isEmpty()) {
                val color: Int
                color = if (AppThemeInstance.getInstance().themeIndex == 0) {
                    resources.getColor(R.color.color_theme_blue)
                } else {
                    resources.getColor(R.color.color_theme_red)
                }
                banner.setDataWithStyle(
                    context,
                    list,
                    AppThemeInstance.getInstance().getCarouselType(),
                    color
                )
            }
        }
    }

    /**
     * Calling onPageSelected and then onPageScrolled with offset 0 snaps the indicator to the tab
     * without animating between tabs.
     */
    private fun selectTab(index: Int) { //防止重复选中
        if (selectedTabIndex != index) { //设置导航的选择
            magicIndicatorTopic.onPageSelected(index)
            magicIndicatorTopic.onPageScrolled(index, 0f, 0)
        }
        selectedTabIndex = index
    }

    /**
     * Looks up the framework dimen status_bar_height; returns 0 when that resource id is not
     * found.
     */
    fun getStatusBarHeight(context: Context): Int {
        var result = 0
        val resId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resId > 0) {
            result = context.resources.getDimensionPixelSize(resId)
        }
        return result
    }

    private fun getScreenHeight(): Int {
        return this.resources.displayMetrics.heightPixels
    }

    



    /**
     * Builds the params from the current topicId and detailJsonPath plus the inherited page
     * fields. The presenter is created lazily, and results come back through the handle* callbacks
     * below.
     */
    fun requestTopicDetail2(isRefresh: Boolean) {
        val params = TopicArticleParams()
        params.detailJsonPath = detailJsonPath
        params.topicId = topicId
        params.pageNum = pageStatus
        params.pageSize = defaultPageSize
        if (detailPresenter == null) {
            detailPresenter = TopicChannelDetailPresenter(context, this)
        }
        detailPresenter!!.requestTopicDetail(isRefresh, params)
    }

   

    /**
     * Hides the empty view and ends the refresh spinner. It then discards all previous sections
     * and tabs and rebuilds one TopicView per channel in list order. A null or empty list leaves
     * no sections and zero tabs. The indicator and listeners are rebuilt after the views exist.
     */
    private fun bindChannels(topicChannels: List<TopicChannelBean>?) {
        emptyView.setErrorType(EmptyLayout.STATE_HIDDEN)
        mRefreshLayout.finishRefresh()
        channelNames.clear()
        carouselItems.clear()
        topicViews.clear()
        container.removeAllViews()
        if (topicChannels != null && topicChannels.size > 0) {
            for (topicChannel in topicChannels) {
                // 内容列表數據
                channelNames.add(topicChannel.getName())
                val contentView = TopicView(context)
                contentView.setTopicBean(topicChannel)
                topicViews.add(contentView)
                container.addView(contentView)
            }
        }
        initMagicIndicator()
        bindScrollListeners()
    }

    /**
     * 下面是点击头条新闻
     */
    override fun onItemClick(itemBean: NewsItemBean?, position: Int) {
        if (itemBean != null) {
            AppConstants.defaultString = itemBean.getId()
            AppNavigator.openNewsItem(context, itemBean, null, channelId, channelName)
        }
    }

    override fun setPresenter(presenter: TopicChannelDetailWrapper.Presenter?) {
        // A presenter of any other type makes this cast throw ClassCastException.
        detailPresenter = presenter as TopicChannelDetailPresenter?
    }

    override fun handleNewsLiveProgramList(topicChannelArticleListResponse: NewsLiveProgramResponse?) {

    }

    /**
     * The result must be non-null. A missing topicDetailResult becomes an empty TopicDetailResult
     * so bindTopicHeader can dereference it. Only the header is refreshed here, not the channels.
     */
    override fun handleTopicDetail(result: NewsDetailResult?) {

        topicDetail = result!!.topicDetailResult ?: TopicDetailResult()

        contentResult = NewsContentResult()
        contentResult?.list = topicDetail?.carouselList
        bindTopicHeader()
    }

    override fun handleTopicDetailJson(topicDetailJsonResponse: TopicDetailJsonResponse?) {

        // The header and carousel are rebuilt only on the first page; the channel sections are
        // rebuilt for every page.
        if (pageStatus == 1) {
            topicDetail = topicDetailJsonResponse!!.topicDetail ?: TopicDetailResult()

            contentResult = NewsContentResult()
            contentResult?.list = topicDetailJsonResponse!!.carouseList
            bindTopicHeader()
        }

        bindChannels(topicDetailJsonResponse!!.channelList)
    }

    /**
     * Rebuilds the channel sections only; the header is left as is.
     */
    override fun handleTopicChannel(channelListResponse: TopicChannelArticleListResponse?) {
        bindChannels(channelListResponse!!.channelList)
    }


    override fun handleAddFollowSubscribe(
        baseResponse: CommonResponse?,
        requestParams: FollowMediaParams?
    ) {
    }

    override fun handleCancelFollowSubscribe(
        baseResponse: CommonResponse?,
        requestParams: FollowMediaParams?
    ) {

    }

    /**
     * Ends in the request-error state, whose click handler from initViews retries, and stops the
     * refresh spinner.
     */
    override fun handleError(
        isRefresh: Boolean,
        message: String?,
        errType: Int,
        scType: String?
    ) {
        emptyView.setErrorType(EmptyLayout.STATE_HIDDEN)
        emptyView.setErrorType(EmptyLayout.STATE_REQUEST_ERROR)
        mRefreshLayout.finishRefresh()
    }

    override fun isEventBus(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_topic_detail_with_channel
    }

    /**
     * Returns false, so the back press is not consumed here.
     */
    override fun onBackPressed(): Boolean {
        return false
    }


    /**
     * ReadCountEvent is delivered on the main thread; the handler does nothing with it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun readCountChange(event: ReadCountEvent?) {

    }


    /**
     * The logo is shown only when its URL is non-empty. The description gets an optional leading
     * tag icon and a four-line limit. The carousel is shown only when contentResult has items.
     * topicDetail and contentResult must both be non-null.
     */
    private fun bindTopicHeader() {
        //顶部的图片
        if (!TextUtils.isEmpty(topicDetail!!.getMTopicLogo())) {
            topicIv.visibility = View.VISIBLE
            ImageLoaderHelper.getInstance()
                .loadImageWithRatio(context, topicIv, topicDetail!!.getMTopicLogo())
        } else {
            topicIv.visibility = View.GONE
        }
        if (topicDetail != null && !TextUtils.isEmpty(topicDetail!!.description)) {
            endTVDesc.visibility = View.VISIBLE
            endTVDesc.initWidth(ViewUtils2.getScreenWidth(context))
            endTVDesc.setMaxLines(4)
            val summary: SpannableString
            summary =
                if (AppConfig.isSummaryTagHidden()) SpannableString(topicDetail!!.description) else SpannableString("  " + topicDetail!!.description)
            if (!AppConfig.isSummaryTagHidden()) {
                val drawable = resources.getDrawable(R.mipmap.news_icon_summary_tag)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                val imageSpan = CenteredImageSpan(drawable)
                // The span covers range [0,1), only the first added space.
                summary.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            endTVDesc.setCloseSuffix("")
            // The text is applied after 500 ms, and the isInitialized check guards the lateinit
            // field when this callback runs.
            endTVDesc.postDelayed({
                if (this::endTVDesc.isInitialized) {
                    endTVDesc.setOriginalText(summary)
                }
            }, 500)

        } else {
            endTVDesc.visibility = View.GONE
        }
        if (contentResult!!.list != null && contentResult!!.list.size > 0) {
            banner.visibility = View.VISIBLE
            bindBanner()
        } else {
            banner.visibility = View.GONE
        }
    }

    /**
     * A new CommonNavigator is built on every call, with its tab count read live from channelNames
     * and the underline color parsed from the app theme.
     */
    private fun initMagicIndicator() {
        if (magicIndicatorTopic != null) {
            val commonNavigator = CommonNavigator(context)
            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return channelNames.size
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator = CustomLinePageIndicator(context)
                    indicator.setColors(
                        ResUtils.parseColor(
                            AppThemeInstance.getInstance().appTheme.style.scene.detailTabUnderLine
                        )
                    )
                    return indicator
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val commonPagerTitleView =
                        ColorTransitionPagerTitleView(context)
                    commonPagerTitleView.setNormalColor(ContextCompat.getColor(getContext()!!,R.color.news_related_title))
                    commonPagerTitleView.setSelectedColor(ContextCompat.getColor(getContext()!!,R.color.common_title))
                    commonPagerTitleView.textSize = 16f
                    val text = channelNames[index]
                    commonPagerTitleView.text = text
                    // Clears userScrolling so the smooth scroll does not drive selectTab. The
                    // target is section top + header height − indicator height, the inverse of the
                    // scroll callback's offset. Example: top 600, header 300, indicator 40 gives
                    // 860. At t = 860 the callback computes 600, which is greater than 590, so the
                    // same tab stays selected.
                    commonPagerTitleView.setOnClickListener {
                        userScrolling = false
                        val top = topicViews[index].top
                        scrollView.smoothScrollTo(
                            0,
                            top + headerView.height - magicIndicatorTopic.height
                        )
                        magicIndicatorTopic.onPageSelected(index)
                        magicIndicatorTopic.onPageScrolled(index, 0f, 0)
                        selectedTabIndex = index
                    }
                    return commonPagerTitleView
                }
            }
            magicIndicatorTopic.navigator = commonNavigator
        }
    }

}
