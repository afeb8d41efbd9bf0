/*
 * Shows a topic page: it reads routing extras, asks TopicDetailPresenter for the topic detail, and
 * once a reply arrives places one of several route-built fragments in fl_content. initViews
 * injects the extras, prepares the title bar and calls loadTopicDetail. The presenter answers
 * through handleTopicDetail or handleTopicDetailJson, and either one fills topicDetail, reveals
 * the share button and posts read-count and integral events. The share button opens a share sheet
 * whose item callback adds or cancels a collection. The lifecycle methods pause, resume and
 * release video players and report page stay and duration.
 */
package com.dravator.basic.news.detail

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.analytics.EventTracker
import app.channel.AppConfig
import app.core.AppConstants
import app.media.XYVideoManager
import app.util.ToastUtils2
import butterknife.BindView
import butterknife.OnClick
import org.greenrobot.eventbus.EventBus
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.core.utils.NewsPropertiesUtils
import com.dravator.basic.core.utils.PageInfoReporter
import com.dravator.basic.core.utils.ShareHelper
import com.dravator.basic.dao.appConifg.AppThemeInstance
import com.dravator.basic.dao.model.events.AddCollectionEvent
import com.dravator.basic.dao.model.events.AddCountEvent
import com.dravator.basic.dao.model.events.AddIntegralEvent
import com.dravator.basic.dao.model.events.CancelCollectionEvent
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.params.news.AddCollectParams
import com.dravator.basic.dao.model.params.news.CancelCollectParams
import com.dravator.basic.dao.model.params.topic.TopicArticleParams
import com.dravator.basic.dao.model.response.news.NewsCollectBean
import com.dravator.basic.dao.model.response.news.NewsDetailResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse
import com.dravator.basic.dao.model.response.topic.TopicDetailResult
import com.dravator.basic.dao.presenter.news.TopicDetailPresenter
import com.dravator.basic.dao.wrapper.news.TopicDetailWrapper
import com.dravator.basic.news.R
import com.dravator.basic.news.R2
import com.dravator.module_uar.bean.param.PageInfoBean
import com.alibaba.android.arouter.launcher.ARouter
import com.yhao.floatwindow.FloatWindow

@Route(path = "/news/TopicDetailActivity")
class TopicDetailActivity : BaseActivity<TopicDetailPresenter>(), TopicDetailWrapper.View {

    @JvmField
    @Autowired
    var contentId: String? = null

    @JvmField
    @Autowired
    var topicContentId: String? = null

    @JvmField
    @Autowired
    var detailJsonPath: String? = null

    @BindView(R2.id.empty_view)
    lateinit var emptyView: EmptyLayout

    @BindView(R2.id.fl_content)
    lateinit var flContent: FrameLayout

    @JvmField
    @Autowired
    var title: String? = null

    @JvmField
    @Autowired
    var longTitle: String? = null

    @JvmField
    @Autowired
    var url: String? = null

    @JvmField
    @Autowired
    var channelId: String? = null

    @JvmField
    @Autowired
    var channelName: String? = null

    @BindView(R2.id.left_btn)
    lateinit var leftBtn: ImageButton

    @BindView(R2.id.right_btn)
    lateinit var rightBtn: ImageButton

    @BindView(R2.id.title_tv)
    lateinit var titleTv: TextView

    /**
     * Either reply handler sets this; after handleTopicDetailJson it is the same object as
     * topicDetailJson.topicDetail.
     */
    var topicDetail: TopicDetailResult? = null
    /**
     * Only handleTopicDetailJson sets this, so it stays null when replies come through
     * handleTopicDetail.
     */
    var topicDetailJson: TopicDetailJsonResponse? = null

    /**
     * With -1, neither 0 nor 1 matches, so styles 0, 1 and 2 in showContentFragment pick no
     * fragment. It therefore depends on the reply handlers overwriting it.
     */
    @JvmField
    @Autowired
    var isChild: Int = -1

    @BindView(R2.id.title_bar)
    lateinit var titleBar: ViewGroup

    override fun getContentView() = R.layout.activity_topic_detail
    /**
     * It is set either through setPresenter or lazily in loadTopicDetail.
     */
    lateinit var mPresenter: TopicDetailPresenter

    override fun setPresenter(presenter: TopicDetailWrapper.Presenter) {
        mPresenter = presenter as TopicDetailPresenter
    }

    /**
     * The loading state is hidden even for a null reply, which leaves fl_content empty and the
     * share button hidden.
     */
    override fun handleTopicDetail(result: NewsDetailResult?) {
        emptyView.setErrorType(EmptyLayout.STATE_HIDDEN)
        if (result != null && result.topicDetailResult != null) {
            rightBtn.visibility = View.VISIBLE
            // This must be set before showContentFragment, because it chooses the fragment by
            // isChild.
            isChild = result.topicDetailResult.ischild
            val ret: TopicDetailResult = result.topicDetailResult
            topicDetail = ret
            titleTv.text = ret.getTitle()
            showContentFragment(ret.getDetailStyle())
            // It comes after topicDetail is assigned, because getPageInfo only fills the bean when
            // topicDetail is non-null.
            PageInfoReporter.reportView(getPageInfo())

            //计数
            EventBus.getDefault().post(AddCountEvent(topicContentId, 6, AddCountEvent.OPT_READ))
            //添加积分
            EventBus.getDefault().post(AddIntegralEvent(ret.getId(), 6, AddIntegralEvent.OPT_READ))
            // The read is tracked under topicContentId, while the integral event above uses the
            // loaded detail's id.
            NewsPropertiesUtils.trackNewsRead(NewsItemBean(topicContentId, 6))

        }
    }

    /**
     * Marks whichever detail object is held as collected and takes its id. With neither object
     * held, the id is an empty string and both events are still posted.
     */
    override fun handleAddCollect(bean: NewsCollectBean?) {
        val id: String?
        val detail = topicDetail
        if (detail != null) {
            detail.isCollect = 1
            id = detail.id
        } else {
            // This branch is only reached when topicDetail is null, because handleTopicDetailJson
            // sets both fields.
            id = if (topicDetailJson != null && topicDetailJson!!.topicDetail != null) {
                //更改状态
                topicDetailJson!!.topicDetail.isCollect = 1
                topicDetailJson!!.topicDetail.id
            } else {
                ""
            }
        }
        ToastUtils2.showText(getString(R.string.coll_success))
        EventBus.getDefault().post(AddCollectionEvent(id))
        EventBus.getDefault().post(AddIntegralEvent(id, 0, AddIntegralEvent.OPT_COLLECT))
    }

    /**
     * Mirrors handleAddCollect with isCollect set to 0, but posts no integral event.
     */
    override fun handleCancelCollect(bean: NewsCollectBean?) {
        val id: String?
        val detail = topicDetail
        if (detail != null) {
            detail.isCollect = 0
            id = detail.id
        } else {
            id = if (topicDetailJson != null && topicDetailJson!!.topicDetail != null) {
                //更改状态
                topicDetailJson!!.topicDetail.isCollect = 0
                topicDetailJson!!.topicDetail.id
            } else {
                ""
            }
        }
        ToastUtils2.showText(getString(R.string.coll_cancel))
        EventBus.getDefault().post(CancelCollectionEvent(id))
    }

    /**
     * Any error shows the network-error state, and tapping that view runs loadTopicDetail again
     * through onViewClicked.
     */
    override fun handleError(isError: Boolean, message: String, code: Int, description: String) {
        emptyView.setErrorType(EmptyLayout.STATE_NETWORK_ERROR)
    }

    override fun initViews() {
        // Injection must come first so that longTitle, contentId and detailJsonPath below hold
        // this intent's extras. onNewIntent relies on this after setIntent.
        ARouter.getInstance().inject(this)
        leftBtn.visibility = View.VISIBLE
        leftBtn.setImageResource(R.drawable.ic_left_back_black)
        titleTv.visibility = View.VISIBLE
        // With no longTitle extra, the bar shows the news_special string until a reply replaces it
        // with the topic title.
        if (TextUtils.isEmpty(longTitle)) {
            longTitle = getString(R.string.news_special)
        }
        titleTv.text = longTitle
        // The button stays hidden until a reply arrives, because its click needs a loaded detail.
        rightBtn.visibility = View.GONE
        rightBtn.setImageResource(R.drawable.ic_share_black)
        loadTopicDetail()
    }

    /**
     * Returns a bean that is left unfilled while topicDetail is null, for example in onPause
     * before any reply.
     */
    fun getPageInfo(): PageInfoBean {
        val pageInfoBean = PageInfoBean()
        topicDetail?.let {
            pageInfoBean.setContentId(it.getId())
            pageInfoBean.setTitle(it.getTitle())
            pageInfoBean.setUrl(it.getUrl())
            pageInfoBean.setPubTime(it.getPublishTime())
            pageInfoBean.setContentType(6)
            pageInfoBean.setParentId(AppConstants.defaultString)
        }

        return pageInfoBean
    }

    fun loadTopicDetail() {
        emptyView.setErrorType(EmptyLayout.STATE_LOADING)
        // The check keeps a presenter already delivered by setPresenter, and lets retries reuse
        // the one made here.
        if (!::mPresenter.isInitialized) {
            mPresenter = TopicDetailPresenter(this, this)
        }
        //请求话题数据
        val paramsTopic = TopicArticleParams()
        paramsTopic.detailJsonPath = detailJsonPath
        // The request uses contentId as the topic id. topicContentId is only used for count and
        // read tracking.
        paramsTopic.topicId = contentId
        // pageIndex is reset together with pageNum, so paging starts from page 1 on every reload.
        pageIndex = 1
        paramsTopic.pageNum = 1
        paramsTopic.pageSize = pageSize
        mPresenter.requestTopicDetail(paramsTopic)
    }

    @OnClick(R2.id.left_btn, R2.id.right_btn, R2.id.empty_view)
    fun onViewClicked(view: View) {
        val id = view.id
        if (id == R.id.left_btn) {
            finish()
        } else if (id == R.id.right_btn) {
            // The loaded topicDetail is preferred, with the JSON reply's detail as a fallback.
            // With neither, the tap does nothing.
            topicDetail?.let {
                val info = ShareInfo.getShareInfo(it)
                info.channelId = channelId
                info.channelName = channelName
                ShareHelper.getInstance().showShareWithCopy(activity, info, false)
                // Registers the collect callback on the sheet that was just opened, for the detail
                // being shared.
                toggleCollect(it.id)
            } ?: run {
                topicDetailJson?.topicDetail?.let {
                    val info = ShareInfo.getShareInfo(it)
                    info.channelId = channelId
                    info.channelName = channelName
                    ShareHelper.getInstance().showShareWithCopy(activity, info, false)
                    toggleCollect(it.id)
                }
            }
        } else if (id == R.id.empty_view) {
            loadTopicDetail()
        }
    }

    /**
     * Position 1 cancels the collection and any other position adds one. For example, position 0
     * calls addCollect with contentId = id and contentType = 6.
     */
    fun toggleCollect(id: String?) {
        ShareHelper.getInstance().setCallback2(object : ShareHelper.ShareCallback {
            override fun onDismissed() {

            }

            override fun onItemSelected(position: Int) {
                if (position == 1) {
                    val params = CancelCollectParams()
                    // The plural contentIds field receives a single id.
                    params.contentIds = id
                    params.contentType = 6
                    mPresenter.cancelCollect(params)

                } else {
                    val params = AddCollectParams()
                    params.contentId = id
                    params.contentType = 6
                    mPresenter.addCollect(params)
                }
            }

        })
    }

    /**
     * Maps the detail style to a route. Style 3 gives the B fragment with the title bar hidden,
     * and style 4 gives the timeline fragment. Styles 1 and 2 choose by isChild: 0 gives no
     * channel, and 1 gives a channel variant picked by style, so style 2 gives WithChannel2. Style
     * 0 defers to the theme, and any other value gives no fragment.
     */
    fun showContentFragment(style: Int) {
        var fragmentPath: String? = null
        val fr: Fragment?
        when (style) {
            3 -> {
                titleBar.visibility = View.GONE
                fragmentPath = "/news/TopicDetailBFragment"
                // For a fragment route, navigation returns the fragment instance. The cast keeps a
                // null result as null.
                fr = ARouter.getInstance().build(fragmentPath)
                        .withString("contentId", contentId)
                        .withString("title", title)
                        .withString("longTitle", longTitle)
                        .withString("url", url)
                        .withParcelable("topicDetail", topicDetail)
                        .withString("channelId", channelId)
                        .withString("channelName", channelName)
                        .withInt("isChild", isChild)
                        .navigation(context) as Fragment?
            }
            4 -> {
                titleBar.visibility = View.VISIBLE
                if (topicDetail != null && topicDetailJson != null) {
                    // The carousel is copied into the detail before it is parceled, but only when
                    // the JSON reply was received.
                    topicDetail!!.carouselList = topicDetailJson!!.carouseList
                }
                fragmentPath = "/news/TopicDetailCTimeFragment"
                // This route receives the detail under the key mTopicDetail instead of
                // topicDetail.
                fr = ARouter.getInstance().build(fragmentPath)
                        .withString("contentId", contentId)
                        .withString("title", title)
                        .withString("longTitle", longTitle)
                        .withString("url", url)
                        .withParcelable("mTopicDetail", topicDetail)
                        .withString("channelId", channelId)
                        .withString("channelName", channelName)
                        .withInt("isChild", isChild)
                        .navigation(context) as Fragment?
            }
            1, 2 -> {
                titleBar.visibility = View.VISIBLE
                if (isChild == 0) {
                    fragmentPath = "/news/TopicDetailWithoutChannelFragment"
                    fr = ARouter.getInstance().build(fragmentPath)
                            .withParcelable("topicDetail", topicDetail)
                            .withString("channelId", channelId)
                            .withString("channelName", channelName)
                            .navigation(context) as Fragment?
                } else if (isChild == 1) {
                    fragmentPath = if (style == 2) {
                        "/news/TopicDetailWithChannel2Fragment"
                    } else {
                        "/news/TopicDetailWithChannelFragment"
                    }
                    fr = ARouter.getInstance().build(fragmentPath)
                            .withParcelable("topicDetail", topicDetail)
                            .withString("channelId", channelId)
                            .withString("channelName", channelName)
                            .navigation(context) as Fragment?
                } else {
                    // An isChild outside 0 and 1, such as the default -1, leaves fr null.
                    fr = null
                }
            }
            // 0：样式由主题配置决定
            0 -> {
                // Theme style 1 gives the same B fragment as style 3. Otherwise isChild decides,
                // and AppConfig.isChannelStyle2 replaces the style number when picking the channel
                // variant.
                if (AppThemeInstance.getInstance().topicDetailStyle == 1) {
                    titleBar.visibility = View.GONE
                    fragmentPath = "/news/TopicDetailBFragment"
                    fr = ARouter.getInstance().build(fragmentPath)
                            .withString("contentId", contentId)
                            .withString("title", title)
                            .withString("longTitle", longTitle)
                            .withString("url", url)
                            .withParcelable("topicDetail", topicDetail)
                            .withString("channelId", channelId)
                            .withString("channelName", channelName)
                            .withInt("isChild", isChild)
                            .navigation(context) as Fragment?
                } else {
                    if (isChild == 0) {
                        titleBar.visibility = View.VISIBLE
                        fragmentPath = "/news/TopicDetailWithoutChannelFragment"
                        fr = ARouter.getInstance().build(fragmentPath)
                                .withParcelable("topicDetail", topicDetail)
                                .withString("channelId", channelId)
                                .withString("channelName", channelName)
                                .navigation(context) as Fragment?
                    } else if (isChild == 1) {
                        titleBar.visibility = View.VISIBLE
                        fragmentPath = if (AppConfig.isChannelStyle2()) {
                            "/news/TopicDetailWithChannel2Fragment"
                        } else {
                            "/news/TopicDetailWithChannelFragment"
                        }
                        fr = ARouter.getInstance().build(fragmentPath)
                                .withParcelable("topicDetail", topicDetail)
                                .withString("channelId", channelId)
                                .withString("channelName", channelName)
                                .navigation(context) as Fragment?
                    } else {
                        fr = null
                    }
                }
            }
            else -> {
                fr = null
            }
        }

        showFragment(R.id.fl_content, fr)
    }


    /**
     * 接口返回
     *
     * @param topicDetailJson
     */
    override fun handleTopicDetailJson(topicDetailJson: TopicDetailJsonResponse?) {
        emptyView.setErrorType(EmptyLayout.STATE_HIDDEN)
        if (topicDetailJson != null) {
            rightBtn.visibility = View.VISIBLE
            // The boolean is mapped to the same 0/1 codes that handleTopicDetail reads from
            // ischild: true becomes 1.
            isChild = if (topicDetailJson.isHasChild) 1 else 0
            this.topicDetailJson = topicDetailJson
            // Because topicDetail shares this object, the collect handlers' first branch updates
            // the JSON reply's detail as well.
            val ret: TopicDetailResult = topicDetailJson.topicDetail
            topicDetail = ret
            titleTv.text = ret.title
            showContentFragment(ret.detailStyle)
            PageInfoReporter.reportView(getPageInfo())

            //计数
            EventBus.getDefault().post(AddCountEvent(topicContentId, 6, AddCountEvent.OPT_READ))
            //添加积分
            EventBus.getDefault().post(AddIntegralEvent(ret.id, 6, AddIntegralEvent.OPT_READ))
            NewsPropertiesUtils.trackNewsRead(NewsItemBean(topicContentId, 6))
        }
    }

    override fun onBackPressed() {
        if (XYVideoManager.isFullscreenShowing(this)) {
            // While a player is fullscreen, the back press returns without leaving the screen.
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The duration is reported with the page info of the loaded detail, or with a blank bean
        // if nothing loaded.
        PageInfoReporter.reportDuration(getPageInfo(), 1.0, enterTime)
        // While the floating window shows, players are not released here.
        if (!FloatWindow.isShowing()) {
            XYVideoManager.completeAndReleaseAll()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The new intent must be set before initViews so that injection reads its extras. Keys
        // absent from it keep their earlier values.
        setIntent(intent)
        initViews()
    }

    override fun onPause() {
        super.onPause()
        XYVideoManager.pauseVideoIfNotAudio()

        // The stay end uses the loaded detail's URL, while onResume passes the url extra, so the
        // two calls can carry different URLs.
        EventTracker.getInstance().trackPageStay(false, contentId,
                title, getPageInfo().getUrl(), channelId, channelName)
    }

    override fun onResume() {
        super.onResume()
        XYVideoManager.resumeVideoIfNotAudio()

        EventTracker.getInstance().trackPageStay(true, contentId,
                title, url, channelId, channelName)
    }
}
