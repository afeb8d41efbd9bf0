/*
 * Shows a topic detail page with a header image or a plain title bar, the topic title, a
 * collapsible description, an optional carousel and a child list fragment chosen by isChild.
 * initViews injects the routed arguments and fits the title bar, its background view and the
 * toolbar under a transparent status bar. It then takes the topic from topicDetailJsonResponse
 * when present and hands it to bindTopicDetail. When the topic has a logo, AppBarLayout scrolling
 * drives onOffsetChanged, which fades the title bar background and swaps icon and status bar
 * styles. The share button opens the share sheet and registers a callback that adds or cancels a
 * collection through the presenter.
 */
package com.dravator.basic.news.fragment

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BasePresenterFragment
import com.dravator.basic.core.utils.AppNavigator
import com.dravator.basic.core.utils.ImageLoaderHelper
import com.dravator.basic.core.utils.PageInfoReporter
import com.dravator.basic.core.utils.ShareHelper
import com.dravator.basic.core.utils.StatusBarUtils
import com.dravator.basic.core.widget.EndTextView
import com.dravator.basic.core.widget.carousel.CommonCarouselView
import com.dravator.basic.dao.appConifg.AppThemeInstance
import com.dravator.basic.dao.model.events.AddCountEvent
import com.dravator.basic.dao.model.events.AddIntegralEvent
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.params.news.AddCollectParams
import com.dravator.basic.dao.model.params.news.CancelCollectParams
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse
import com.dravator.basic.dao.model.response.topic.TopicDetailResult
import com.dravator.basic.dao.presenter.news.TopicDetailPresenter
import com.dravator.basic.news.R
import com.dravator.basic.news.R2
import com.dravator.carousel.OnItemClickListener
import com.dravator.module_uar.bean.param.PageInfoBean
import com.dravator.xinhuasdk.widget.titlebar.TitleBar
import app.core.AppConstants
import org.greenrobot.eventbus.EventBus
import app.util.ViewUtils2
import kotlin.math.abs

/**
 * Registered under this path so the router can build it. The fragment itself receives AppBarLayout
 * scroll callbacks and carousel item taps.
 */
@Route(path = "/news/TopicDetailBFragment")
class TopicDetailBFragment : BasePresenterFragment<TopicDetailPresenter>(), AppBarLayout.OnOffsetChangedListener,
    OnItemClickListener<NewsItemBean> {
    @BindView(R2.id.fl_content)
    lateinit var flContent: FrameLayout

    @BindView(R2.id.app_bar_layout)
    lateinit var appBarLayout: AppBarLayout
    @BindView(R2.id.tb_title_bar)
    lateinit var titleBar: TitleBar

    @BindView(R2.id.v_title_bar_bg)
    lateinit var vTitleBarBg: View

    @BindView(R2.id.tool_bar)
    lateinit var toolbar: Toolbar

    @BindView(R2.id.iv_top)
    lateinit var ivTop: ImageView

    @BindView(10903)
    lateinit var carouselView: CommonCarouselView<NewsItemBean>

    @BindView(12579)
    lateinit var tvContent: EndTextView

    @BindView(12870)
    lateinit var contentDividerView: View

    @BindView(12792)
    lateinit var tvTitle: TextView

    @BindView(11105)
    lateinit var emptyView: EmptyLayout

    /**
     * When routed, initViews takes both the topic and its carousel list from this response,
     * replacing any routed topicDetail.
     */
    @Autowired
    @JvmField
    var topicDetailJsonResponse: TopicDetailJsonResponse? = null

    @Autowired
    @JvmField
    var channelName: String? = null

    @Autowired
    @JvmField
    var channelId: String? = null

    /**
     * Selects the child fragment in loadChannelFragment: 0 and 1 each pick a route, and the
     * default -1 or any other value adds no child.
     */
    @Autowired
    @JvmField
    var isChild = -1

    /**
     * When non-empty, replaces both the default title bar string and the topic's own title in
     * tvTitle.
     */
    @Autowired
    @JvmField
    var longTitle: String? = null

    @Autowired
    @JvmField
    var topicDetail: TopicDetailResult? = null

    /**
     * Cached AppBarLayout scroll range, refreshed whenever it is 0 or differs from the layout's
     * current value.
     */
    var totalScrollRange = 0

    override fun initViews() {
        // Injection must come first, since every later step reads the routed fields.
        ARouter.getInstance().inject(this)
        StatusBarUtils.applyTransparentStatusBar(activity.window)
        titleBar.setTitleBarBackgroundRes(R.color.trans)
        titleBar.setLeftBtn(0, R.drawable.ic_back_black) { v: View -> onBackClicked(v) }
        // The title text starts transparent and turns black only after the header has scrolled
        // past the threshold in onOffsetChanged.
        titleBar.setTitleColor(ContextCompat.getColor(context, R.color.trans))
        titleBar.setTitle(if (TextUtils.isEmpty(longTitle)) getString(R.string.news_special) else longTitle)
        titleBar.setRightBtn(0, R.drawable.ic_more_black) { v: View ->
            onShareClicked(
                v
            )
        }
        // Content draws under the transparent status bar, so the title bar is pushed down by its
        // height and the background view and toolbar grow by it. For example, a 24 px status bar
        // turns a 56 px toolbar into 80 px.
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(context)
        val layoutParams = titleBar.layoutParams as FrameLayout.LayoutParams
        layoutParams.topMargin = statusBarHeight
        titleBar.layoutParams = layoutParams
        val layoutParams1 = vTitleBarBg.layoutParams as FrameLayout.LayoutParams
        layoutParams1.height = layoutParams1.height + statusBarHeight
        vTitleBarBg.layoutParams = layoutParams1
        val layoutParams2 = toolbar.layoutParams as FrameLayout.LayoutParams
        layoutParams2.height = layoutParams2.height + statusBarHeight
        toolbar.layoutParams = layoutParams2
        contentDividerView.setBackgroundColor(AppThemeInstance.getInstance().themeColor2)
        val emptyViewLayoutParams = emptyView.layoutParams as FrameLayout.LayoutParams
        // Places the empty view below the enlarged toolbar height so it starts under the title bar
        // area.
        emptyViewLayoutParams.topMargin = layoutParams2.height
        emptyView.setBackgroundColor(Color.WHITE)
        // The carousel list is attached to the topic here because bindTopicDetail reads it from
        // topicDetail.carouselList.
        topicDetailJsonResponse?.let {
            val topicDetail = it.topicDetail
            this.topicDetail = topicDetail
            topicDetail.carouselList = it.carouseList
        }
        // One of the two parcelables must have been routed; with neither, the !! throws
        // NullPointerException.
        bindTopicDetail(topicDetail!!)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_topic_b_detail
    }

    /**
     * verticalOffset runs from 0 down to minus the scroll range, so ratio goes from 0 to 1. For
     * example, an offset of -150 with a range of 300 gives alpha 0.5.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        if (totalScrollRange == 0 ||
            totalScrollRange != appBarLayout.totalScrollRange
        ) {
            totalScrollRange = appBarLayout.totalScrollRange
        }
        val ratio = abs(verticalOffset) * 1.0f / totalScrollRange
        val oldAlpha = vTitleBarBg.alpha
        vTitleBarBg.alpha = ratio
        // Swap title bar icons and status bar mode once the header background crosses half opacity
        if (oldAlpha <= ALPHA_THRESHOLD && ratio > ALPHA_THRESHOLD) {
            titleBar.setLeftBtnOnlyImage(R.drawable.ic_back_black)
            titleBar.setTitleColor(ContextCompat.getColor(context, R.color.black))
            titleBar.setRightBtnOnlyImage(R.drawable.ic_more_black)
            StatusBarUtils.setLightMode(activity)
        } else if (oldAlpha >= ALPHA_THRESHOLD && ratio < ALPHA_THRESHOLD) {
            titleBar.setLeftBtnOnlyImage(R.drawable.ic_back_white)
            titleBar.setTitleColor(ContextCompat.getColor(context, R.color.trans))
            titleBar.setRightBtnOnlyImage(R.drawable.ic_more_white)
            StatusBarUtils.setDarkMode(activity)
        }
    }

    /**
     * Tags the child with its class simple name. commitAllowingStateLoss lets the commit run even
     * after state is saved, though such an add is not kept across a restore.
     */
    fun addChildFragment(containerViewId: Int, newInstance: Fragment) {
        val clazz: Class<*> = newInstance.javaClass
        val transaction: FragmentTransaction =
            childFragmentManager.beginTransaction()
                .add(containerViewId, newInstance, clazz.simpleName)
        transaction.commitAllowingStateLoss()
    }

    private fun onBackClicked(v: View) {
        activity.finish()
    }

    /**
     * topicDetail is preferred, and the JSON branch runs only when it is null. Either branch shows
     * the share sheet with channel info and then registers the ShareHelper callback for this
     * topic's id.
     */
    private fun onShareClicked(v: View) {
        if (topicDetail != null) {
            val result = topicDetail
            val shareInfo = ShareInfo.getShareInfo(result)
            shareInfo.channelId = channelId
            shareInfo.channelName = channelName
            ShareHelper.getInstance()
                .showShareWithCopy(activity, shareInfo, false)
            toggleCollect(result!!.id)
        } else if (topicDetailJsonResponse != null) {
            val result = topicDetailJsonResponse!!.topicDetail
            if (result != null) {
                val shareInfo = ShareInfo.getShareInfo(result)
                shareInfo.channelId = channelId
                shareInfo.channelName = channelName
                ShareHelper.getInstance()
                    .showShareWithCopy(activity, shareInfo, false)
                toggleCollect(result.id)
            }
        }
    }

    /**
     * Reports the topic with content type 6 and the shared AppConstants.defaultString as parent
     * id. With no topic, it returns an empty bean.
     */
    fun buildPageInfo(): PageInfoBean {
        val infoBean = PageInfoBean()
        if (topicDetail != null) {
            infoBean.setContentId(topicDetail!!.id)
            infoBean.setTitle(topicDetail!!.title)
            infoBean.setUrl(topicDetail!!.url)
            infoBean.setPubTime(topicDetail!!.publishTime)
            infoBean.setContentType(6)
            infoBean.setParentId(AppConstants.defaultString)
        }
        return infoBean
    }

    /**
     * The header is laid out in one of two modes. With a logo, white icons sit over the image and
     * the title bar fades with scrolling. Without one, the title is pushed below the status bar
     * plus action bar height, and the title bar is opaque with black icons and light status bar
     * mode.
     */
    fun bindTopicDetail(topicDetail: TopicDetailResult) {
        emptyView.setErrorType(EmptyLayout.STATE_HIDDEN)
        if (!TextUtils.isEmpty(topicDetail.mTopicLogo)) {
            titleBar.setLeftBtnOnlyImage(R.drawable.ic_back_white)
            titleBar.setRightBtnOnlyImage(R.drawable.ic_more_white)
            ivTop.visibility = View.VISIBLE
            ImageLoaderHelper.getInstance().loadImageWithRatio(context, ivTop, topicDetail.mTopicLogo)
            // Only this mode listens to scrolling, so onOffsetChanged is never triggered when
            // there is no header image.
            appBarLayout.addOnOffsetChangedListener(this)
        } else {
            // Without a header image the title bar stays opaque below the status bar
            ivTop.visibility = View.GONE
            val layoutParams = tvTitle.layoutParams as LinearLayout.LayoutParams
            layoutParams.topMargin =
                StatusBarUtils.getStatusBarHeight(context) + resources.getDimensionPixelSize(R.dimen.actionBarSize)
            StatusBarUtils.setLightMode(activity)
            vTitleBarBg.alpha = 1f
            titleBar.setLeftBtnOnlyImage(R.drawable.ic_back_black)
            titleBar.setRightBtnOnlyImage(R.drawable.ic_more_black)
        }
        // A non-empty routed longTitle takes priority over the topic's own title.
        tvTitle.text = if (TextUtils.isEmpty(longTitle)) topicDetail.title else longTitle
        // A non-empty description is limited to three lines with a theme-coloured open suffix and
        // an empty close suffix. initWidth gets the screen width before the text is set.
        val description = topicDetail.description
        if (TextUtils.isEmpty(description)) {
            tvContent.visibility = View.GONE
            contentDividerView.visibility = View.GONE
        } else {
            tvContent.visibility = View.VISIBLE
            contentDividerView.visibility = View.VISIBLE
            tvContent.setOpenSuffixColor(AppThemeInstance.getInstance().themeColor2)
            tvContent.initWidth(ViewUtils2.getScreenWidth(context))
            tvContent.maxLines = 3
            tvContent.setOpenSuffix(" 展开")
            tvContent.setCloseSuffix("")
            tvContent.setOriginalText(description)
        }
        // INVISIBLE rather than GONE keeps the carousel's space in the layout when the list is
        // empty.
        val carouseList = topicDetail.carouselList
        if (carouseList.size > 0) {
            carouselView.visibility = View.VISIBLE
            bindCarousel(carouseList)
        } else {
            carouselView.visibility = View.INVISIBLE
        }
        // After the views are bound, the child list is added, page info is reported, and
        // read-count and read-integral events are posted with content type 6 for this topic.
        loadChannelFragment()
        PageInfoReporter.reportExit(buildPageInfo())
        EventBus.getDefault().post(AddCountEvent(topicDetail.id, 6, AddCountEvent.OPT_READ))
        EventBus.getDefault().post(AddIntegralEvent(topicDetail.id, 6, AddIntegralEvent.OPT_READ))
    }

    fun bindCarousel(datas: List<NewsItemBean>?) {
        if (datas != null) {
            // The carousel reads carouselImg, so each item's carousel URL is copied into it before
            // setDataWithStyle.
            for (it in datas) {
                it.carouselImg = it.carouselImgUrl
            }
            // Null or empty input leaves the carousel's existing data untouched.
            if (datas.isNotEmpty()) {
                carouselView.setDataWithStyle(
                    context,
                    datas,
                    AppThemeInstance.getInstance().carouselType,
                    AppThemeInstance.getInstance().themeColor2
                )
            }
        }
    }

    /**
     * Both routes receive the same four arguments. The result of navigation is cast to Fragment
     * and added into fl_fragment.
     */
    fun loadChannelFragment() {
        when (isChild) {
            0 -> {
                val fragment = ARouter.getInstance().build("/news/TopicBWithoutChannelFragment")
                    .withParcelable("topicDetail", topicDetail)
                    .withParcelable("topicDetailJsonResponse", topicDetailJsonResponse)
                    .withString("channelId", channelId)
                    .withString("channelName", channelName)
                    .navigation(context) as Fragment
                addChildFragment(R.id.fl_fragment, fragment)

            }
            1 -> {
                val fragment = ARouter.getInstance().build("/news/TopicBChannelFragment")
                    .withParcelable("topicDetail", topicDetail)
                    .withParcelable("topicDetailJsonResponse", topicDetailJsonResponse)
                    .withString("channelId", channelId)
                    .withString("channelName", channelName)
                    .navigation(context) as Fragment
                addChildFragment(R.id.fl_fragment, fragment)
            }
        }
    }

    /**
     * Stores the tapped item's id in the shared AppConstants.defaultString, which buildPageInfo
     * later uses as parent id. Null beans are ignored.
     */
    override fun onItemClick(bean: NewsItemBean?, position: Int) {
        bean ?: return
        AppConstants.defaultString = bean.id
        AppNavigator.openNewsItem(context, bean)
    }

    companion object {
        /**
         * Opacity of the title bar background at which icons, title colour and status bar mode
         * switch.
         */
        const val ALPHA_THRESHOLD = 0.5f
    }

    /**
     * Replaces the ShareHelper callback. Position 1 cancels the collection of contentId and any
     * other position adds it, both with content type 6. Dismissal does nothing.
     */
    fun toggleCollect(contentId: String) {
        ShareHelper.getInstance().setCallback2(object : ShareHelper.ShareCallback {
            override fun onItemSelected(position: Int) {
                if (position == 1) {
                    val params = CancelCollectParams()
                    params.contentIds = contentId
                    params.contentType = 6
                    presenter.cancelCollect(params)
                } else {
                    val params = AddCollectParams()
                    params.contentId = contentId
                    params.contentType = 6
                    presenter.addCollect(params)
                }
            }

            override fun onDismissed() {}
        })
    }


}
