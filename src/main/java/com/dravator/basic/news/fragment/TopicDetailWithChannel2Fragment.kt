/*
 * Shows a topic page with a header (logo, collapsible description and carousel), a flowing list of
 * child channel names, and one stacked TopicView per channel below it. Data comes either from a
 * routed TopicDetailJsonResponse or from TopicChannelDetailPresenter, whose callbacks rebuild the
 * header and the channels. updateHeader creates channelAdapter and reads carouselContent, and
 * showChannels writes to that adapter, so a header update has to happen before the channels are
 * shown. Tapping a channel name scrolls to that channel's view, and pull-to-refresh or a tap on
 * the error layout requests the first page again.
 */
package com.dravator.basic.news.fragment

import app.label.TopicChildChannelAdapter
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.widget.CustomScrollView
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.utils.AppNavigator
import com.dravator.basic.core.utils.ImageLoaderHelper
import com.dravator.basic.core.utils.NewsCarouselUtils
import com.dravator.basic.core.widget.EndTextView
import com.dravator.basic.core.widget.carousel.CommonCarouselView
import com.dravator.basic.core.widget.flow.FlowLayoutManager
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
import app.channel.AppConfig
import app.core.AppConstants
import org.greenrobot.eventbus.Subscribe
import java.util.ArrayList
import org.greenrobot.eventbus.ThreadMode
import app.ui.widget.CenteredImageSpan
import app.util.ViewUtils2

/**
 * 专题详情，多频道
 */
@Route(path = "/news/TopicDetailWithChannel2Fragment")
class TopicDetailWithChannel2Fragment : TopicCardFragment(), TopicChannelDetailWrapper.View,
    OnItemClickListener<NewsItemBean> {

    /**
     * Created lazily in requestDetail or replaced through setPresenter, then reused for every
     * later request.
     */
    private var detailPresenter: TopicChannelDetailPresenter? = null

    @JvmField
    @BindView(R2.id.emptyView)
    var emptyView: EmptyLayout? = null

    @JvmField
    @BindView(R2.id.topicIv)
    var topicIv: ImageView? = null

    @JvmField
    @BindView(R2.id.endTVDesc)
    var endTVDesc: EndTextView? = null

    @JvmField
    @BindView(R2.id.bannerView)
    var banner: CommonCarouselView<NewsItemBean>? = null

    @JvmField
    @BindView(R2.id.headerView)
    var headerView: ConstraintLayout? = null

    @JvmField
    @BindView(R2.id.rvChildChannel)
    var rvChildChannel: RecyclerView? = null

    @JvmField
    @BindView(R2.id.scrollView)
    var scrollView: CustomScrollView? = null

    @JvmField
    @BindView(R2.id.mRefreshLayout)
    var mRefreshLayout: SmartRefreshLayout? = null

    @JvmField
    @BindView(R2.id.container)
    var container: LinearLayout? = null

    /**
     * Passed on to AppNavigator.openNewsItem in onItemClick.
     */
    @JvmField
    @Autowired(name = "channelId")
    var channelId: String? = null

    @JvmField
    @Autowired(name = "channelName")
    var channelName: String? = null

    /**
     * Both values are taken from the routed topicDetail in initViews and sent with every request;
     * they stay null when no detail was routed in.
     */
    private var topicId: String? = null
    private var detailJsonPath: String? = null

    /**
     * Recomputed from carouselContent each time setupBanner runs.
     */
    private var carouselUrls: MutableList<String> = ArrayList()
    private var carouselTitles: MutableList<String> = ArrayList()

    /**
     * showChannels rebuilds channelNames and channelViews together, so adapter position i matches
     * channelViews[i], which scrollToChannel depends on.
     */
    private var channelNames: MutableList<String> = ArrayList()

    private var articleList: MutableList<NewsItemBean> = ArrayList()

    private var channelViews: MutableList<TopicView> = ArrayList()

    /**
     * Assigned only in updateHeader; showChannels fails on this property if no header update has
     * happened yet.
     */
    private lateinit var channelAdapter: TopicChildChannelAdapter
    /**
     * Reassigned just before every updateHeader call, which reads its list.
     */
    private lateinit var carouselContent: NewsContentResult

    /**
     * When this is present, its detail and channel list are used directly and initViews makes no
     * request.
     */
    @JvmField
    @Autowired
    var topicDetailJsonResponse: TopicDetailJsonResponse? = null

    @JvmField
    @Autowired
    var topicDetail: TopicDetailResult? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun readCountChange(event: ReadCountEvent) {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_topic_detail_with_channel_2
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    override fun isEventBus(): Boolean {
        return true
    }

    /**
     * Both the error-layout tap and pull-to-refresh come through here with isFirst set to true.
     */
    private fun refreshDetail(isFirst: Boolean) {
        requestDetail(isFirst)
    }

    override fun initViews() {
        emptyView?.apply {
            setBackgroundColor(Color.WHITE)
            setOnLayoutClickListener { view ->
                refreshDetail(true)
            }
        }
        // The routed payload carries its carousel separately, so the carousel is copied onto the
        // detail before updateHeader reads topicDetail.carouselList.
        topicDetailJsonResponse?.let {
            topicDetail = it.topicDetail
            topicDetail?.carouselList = it.carouseList
        }

        topicDetail?.let {
            topicId = it.id
            detailJsonPath = it.detailJsonPath

            // A new container is used so that carousel items from an earlier detail do not remain.
            carouselContent = NewsContentResult()
            it.carouselList?.let { list ->
                carouselContent.setList(list)
            }
            updateHeader()
        }
        // Without a routed payload, the whole page comes from the presenter callbacks below.
        if (topicDetailJsonResponse != null) {
            showChannels(topicDetailJsonResponse?.channelList)
        } else {
            requestDetail(true)
        }
    }

    /**
     * Page number and size come from the base class fields pageStatus and defaultPageSize.
     */
    private fun requestDetail(isFirst: Boolean) {
        val params = TopicArticleParams()
        params.detailJsonPath = detailJsonPath
        params.topicId = topicId
        params.pageNum = pageStatus
        params.pageSize = defaultPageSize
        if (detailPresenter == null) {
            detailPresenter = TopicChannelDetailPresenter(context, this)
        }
        detailPresenter?.requestTopicDetail(isFirst, params)
    }

    /**
     * Shows the request-error state, whose tap listener from initViews retries the request, and
     * stops any running pull-to-refresh animation.
     */
    override fun handleError(isFirst: Boolean, errorMsg: String, errorCode: Int, operator: String) {
        emptyView?.setErrorType(EmptyLayout.STATE_HIDDEN)
        emptyView?.setErrorType(EmptyLayout.STATE_REQUEST_ERROR)
        mRefreshLayout?.finishRefresh()

    }

    /**
     * The header is rebuilt only on the first page; a missing detail becomes an empty
     * TopicDetailResult, so updateHeader hides the logo and the description. The channels are
     * replaced on every call.
     */
    override fun handleTopicDetailJson(response: TopicDetailJsonResponse) {
        if (pageStatus == 1) {
            topicDetail = response.topicDetail ?: TopicDetailResult()
            carouselContent = NewsContentResult()
            carouselContent.setList(response.carouseList)
            updateHeader()
        }
        showChannels(response.channelList)
    }

    /**
     * Unlike the JSON callback, the carousel is read from the detail's own carouselList, and the
     * channels are left unchanged.
     */
    override fun handleTopicDetail(result: NewsDetailResult) {
        topicDetail = result.topicDetailResult ?: TopicDetailResult()
        carouselContent = NewsContentResult()
        carouselContent.setList(topicDetail?.carouselList)
        updateHeader()
    }

    override fun handleNewsLiveProgramList(response: NewsLiveProgramResponse?) {

    }

    override fun handleTopicChannel(response: TopicChannelArticleListResponse) {
        showChannels(response.channelList)
    }

    override fun handleAddFollowSubscribe(
        response: CommonResponse,
        params: FollowMediaParams
    ) {

    }

    override fun handleCancelFollowSubscribe(
        response: CommonResponse,
        params: FollowMediaParams
    ) {

    }

    /**
     * Rebuilds everything from scratch: for channels named A, B and C it stacks three TopicViews
     * and gives the adapter ["A","B","C"]. If the list is null or empty, or the container is null,
     * the adapter receives an empty list.
     */
    private fun showChannels(channelList: MutableList<TopicChannelBean>?) {
        emptyView?.setErrorType(EmptyLayout.STATE_HIDDEN)
        mRefreshLayout?.finishRefresh()
        channelNames.clear()
        articleList.clear()
        channelViews.clear()
        container?.run {
            removeAllViews()
            channelList?.run {
                if (size > 0) {
                    for (topicChannelBean in this) {
                        channelNames.add(topicChannelBean.name)
                        val topicView = TopicView(context)
                        topicView.setTopicBean(topicChannelBean)
                        channelViews.add(topicView)
                        addView(topicView)
                    }
                }
            }
        }
        channelAdapter.setList(channelNames)
        // Run after each rebuild, so the refresh listener is set again each time.
        setupRefreshLayout()
    }

    /**
     * Each part of the header is shown only when its data is non-empty and hidden with GONE
     * otherwise, so it takes no space.
     */
    private fun updateHeader() {
        topicDetail?.run {
            if (!TextUtils.isEmpty(mTopicLogo)) {
                topicIv?.visibility = View.VISIBLE
                ImageLoaderHelper.getInstance().loadImageWithRatio(context, topicIv, mTopicLogo)
            } else {
                topicIv?.visibility = View.GONE
            }
            if (!TextUtils.isEmpty(description)) {
                endTVDesc?.visibility = View.VISIBLE
                // The description is capped at four lines, with an expand suffix whose text comes
                // from ViewUtils2.
                val fullString = ViewUtils2.getFullTextLabel(context)
                endTVDesc?.run {
                    this.setOpenSuffix(fullString)
                    maxLines = 4
                    val spannable: Spannable
                    // With the tag shown, two spaces are prepended: the image span replaces index
                    // 0 and the second space separates the icon from the text, so "Summary"
                    // becomes "  Summary" with the icon over the first space.
                    spannable = if (AppConfig.hideSummaryTag()) {
                        SpannableString(description)
                    } else {
                        SpannableString("  $description")
                    }
                    // 第一个是否隐藏标签
                    if (!AppConfig.hideSummaryTag()) {
                        val drawable =
                            resources.getDrawable(
                                R.mipmap.news_icon_summary_tag
                            )
                        // An ImageSpan drawable needs bounds to be drawn; its minimum width and
                        // height are used here.
                        drawable.setBounds(
                            0, 0, drawable.minimumWidth,
                            drawable.minimumHeight
                        )
                        val span = CenteredImageSpan(drawable)
                        spannable.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    setCloseSuffix("")
                    // The text is set 500 ms later through the fragment's field, so nothing is set
                    // if endTVDesc has become null by then.
                    postDelayed(Runnable {
                        this@TopicDetailWithChannel2Fragment.endTVDesc?.setOriginalText(spannable)
                    }, 500)
                }
            } else {
                endTVDesc?.visibility = View.GONE
            }

        }
        // The banner is shown and filled only when the carousel list holds at least one item.
        if (carouselContent.getList() != null && carouselContent.getList().size > 0) {
            banner?.visibility = View.VISIBLE
            setupBanner()
        } else {
            banner?.visibility = View.GONE
        }
        // A new adapter and FlowLayoutManager are attached on every header update, which drops any
        // names shown before until showChannels runs again.
        channelAdapter = TopicChildChannelAdapter()
        rvChildChannel?.adapter = channelAdapter
        rvChildChannel?.layoutManager = FlowLayoutManager()
        channelAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, i: Int ->
            scrollToChannel(
                adapter,
                view,
                i
            )
        }

    }

    /**
     * The target sums the channel view's top inside its container, the header height, the channel
     * list height and 20 dp. For example, a top of 600 px, a 400 px header, a 120 px list and 60
     * px for 20 dp at 3x density give 1180. headerView and rvChildChannel must be bound, because
     * of the !! operators.
     */
    private fun scrollToChannel(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val total = channelViews[i].top + headerView!!.height + rvChildChannel!!.height + SizeUtils.dp2px(
            20f
        )
        scrollView?.smoothScrollTo(0, total)
    }


    private fun setupRefreshLayout() {
        mRefreshLayout?.setEnableRefresh(true)
        // Load-more stays off; every pull reloads the first page.
        mRefreshLayout?.setEnableLoadMore(false)
        mRefreshLayout?.setOnRefreshListener { _: RefreshLayout -> refreshDetail(true) }
    }

    /**
     * Each bean's carouselImg is overwritten with carouselImgUrl before the list goes to the
     * banner, and the accent color is blue for theme index 0 and red for any other index.
     */
    private fun setupBanner() {
        carouselUrls = NewsCarouselUtils.getCarouselImageUrls(carouselContent)
        carouselTitles = NewsCarouselUtils.getTitles(carouselContent)
        carouselContent.getList()?.run {
            for (bean in this) {
                bean.carouselImg = bean.carouselImgUrl
            }
            if (isNotEmpty()) {
                val color: Int = if (AppThemeInstance.getInstance()
                        .getThemeIndex() == 0
                ) {
                    resources.getColor(R.color.color_theme_blue)
                } else {
                    resources.getColor(R.color.color_theme_red)
                }

                banner?.setDataWithStyle(
                    context,
                    this,
                    AppThemeInstance.getInstance().getCarouselType(),
                    color
                )
            }
        }

    }

    /**
     * The item id is stored in AppConstants.defaultString before the news item opens with this
     * fragment's channel id and name; a null bean does nothing.
     */
    override fun onItemClick(bean: NewsItemBean?, position: Int) {
        bean?.run {
            AppConstants.defaultString = id
            AppNavigator.openNewsItem(
                context,
                bean,
                null,
                channelId,
                channelName
            )
        }
    }

    /**
     * The cast throws ClassCastException for any other Presenter implementation.
     */
    override fun setPresenter(presenter: TopicChannelDetailWrapper.Presenter) {
        detailPresenter = presenter as TopicChannelDetailPresenter
    }
}
