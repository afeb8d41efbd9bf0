/*
 * Shows one news article: an embedded NewsDetailFragment renders the page, a bottom bar handles
 * praise, collection, comments and sharing, and a paged comment list sits under the page.
 * initViews injects the routed extras and calls initData, which either requests the full detail
 * or, when the list item already carries a free in-app URL, attaches the fragment at once in
 * preview mode and still requests the detail. handleNewsDetailResult fills the bar and state from
 * the server answer, and comments load only after both that answer and the web page's first finish
 * have arrived. Network results come back through the wrapper presenter and CommentManager
 * callbacks, and EventBus posts report reads, praise and collections to the rest of the app. A
 * shared ListAudioPlayer held by XYVideoManager reads articles aloud, and this activity keeps its
 * listener attached so the headset icon follows playback.
 */
package com.dravator.basic.news.detail

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.EventTracker
import app.comment.CommentManager
import app.channel.PriceUrlHelper
import app.core.AppConstants
import app.comment2.ScreenUtils2
import app.dialog2.CommonDialog
import app.media.XYVideoManager
import app.nav.O2oNavigator
import app.user2.UserManager
import app.util.FileSizeFormatter
import app.util.GlideImageLoader
import util.LogUtil
import app.util.NightModeManager
import app.util.ToastUtils2
import app.util.ViewUtils2
import app.channel.AppConfig
import app.channel.IntegralManager
import app.ui.adapter.BaseQuickMultiAdapter
import app.ui.adapter.NewsCommentAdapter
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import net.NetworkUtils2
import app.comment3.CommentPopup
import com.alibaba.android.arouter.launcher.ARouter
import live.gift.NormalPraiseEvent
import live.gift.DelNormalCommentEvent
import com.google.android.material.color.MaterialColors
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.blankj.utilcode.util.SizeUtils
import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.dravator.basic.common.widget.CustomerScrollView
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.core.utils.AppNavigator
import com.dravator.basic.core.utils.NewsListParcel
import com.dravator.basic.core.utils.NewsPropertiesUtils
import com.dravator.basic.core.utils.ShareHelper
import com.dravator.basic.core.utils.StatusBarUtils
import com.dravator.basic.core.utils.PageInfoReporter
import com.dravator.basic.core.utils.TtsHelper
import com.dravator.basic.core.widget.BottomBar
import com.dravator.basic.core.widget.CommentDialog
import com.dravator.basic.core.widget.media.ListAudioPlayer
import com.dravator.basic.core.widget.media.MediaType
import com.dravator.basic.dao.logic.news.AddCollectLogic
import com.dravator.basic.dao.logic.news.CancelCollectLogic
import com.dravator.basic.dao.logic.news.NewsAddPraiseLogic
import com.dravator.basic.dao.logic.news.NewsCancelPraiseLogic
import com.dravator.basic.dao.logic.news.RequestNewsDetailLogic
import com.dravator.basic.dao.model.events.AddCollectionEvent
import com.dravator.basic.dao.model.events.AddCountEvent
import com.dravator.basic.dao.model.events.AddIntegralEvent
import com.dravator.basic.dao.model.events.CancelCollectionEvent
import com.dravator.basic.dao.model.events.ReadCountEvent
import com.dravator.basic.dao.model.events.StateEvent
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.params.news.AddCollectParams
import com.dravator.basic.dao.model.params.news.AddCommentParams
import com.dravator.basic.dao.model.params.news.CancelCollectParams
import com.dravator.basic.dao.model.params.news.GetArticlesTxtInfoParams
import com.dravator.basic.dao.model.params.news.GetFirstCommentListParams
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams
import com.dravator.basic.dao.model.params.news.NewsDetailParams
import com.dravator.basic.dao.model.params.news.NormalCommentPraiseParams
import com.dravator.basic.dao.model.response.news.ArticleDetailResult
import com.dravator.basic.dao.model.response.news.ArticlesTxtInfoBean
import com.dravator.basic.dao.model.response.news.CommentActionBean
import com.dravator.basic.dao.model.response.news.CommentBean
import com.dravator.basic.dao.model.response.news.CommentListResult
import com.dravator.basic.dao.model.response.news.GetArticlesTxtInfoResponse
import com.dravator.basic.dao.model.response.news.NewsArticleBean
import com.dravator.basic.dao.model.response.news.NewsCollectBean
import com.dravator.basic.dao.model.response.news.NewsDetailResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.NewsPraiseBean
import com.dravator.basic.dao.presenter.news.NewsDetailActivityPresenter
import com.dravator.basic.dao.wrapper.news.NewsDetailActivityWrapper
import com.dravator.basic.news.R
import com.dravator.basic.news.fragment.NewsDetailFragment
import com.dravator.module_uar.bean.param.PageInfoBean
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import butterknife.BindView
import butterknife.OnClick
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback
import com.google.android.material.transition.platform.MaterialContainerTransform

/**
 * Opened through ARouter at this path; contentId, contentType, channelId and channelName arrive as
 * extras and are copied in by NewsDetailActivity$$ARouter$$Autowired when initViews calls inject.
 */
@Route(path = "/news/webDetail")
class NewsDetailActivity : BaseActivity<NewsDetailActivityPresenter>(), NewsDetailActivityWrapper.View, CommentManager.NormalCommentCallback, CommentManager.NormalListListener, CommentManager.PraiseCallback {

    /**
     * Id of the article; initData replaces it with the parceled list item's id when one is passed,
     * and it keys the detail, comment-list, praise and collect requests.
     */
    @JvmField
    @Autowired(name = "contentId")
    var contentId: String? = null

    /**
     * Sent with the detail request and given to the wrapper presenter in initViews; it also forms
     * the ids string for read-aloud text, so contentId "a1" with type 11 gives "a1_11".
     */
    @JvmField
    @Autowired(name = "contentType")
    var contentType = 0

    /**
     * Used as a fallback for the detail result and share info whenever their channelId is empty.
     */
    @JvmField
    @Autowired
    var channelId: String? = null

    /**
     * Used as a fallback for the detail result and share info whenever their channelName is empty.
     */
    @JvmField
    @Autowired
    var channelName: String? = null

    @BindView(11683)
    lateinit var left_btn: ImageButton

    @BindView(12106)
    lateinit var rightBtn: ImageButton

    @BindView(11379)
    lateinit var icAudio: ImageButton

    @BindView(11697)
    lateinit var linkFrameLayout: FrameLayout

    @BindView(11243)
    lateinit var frameLayout: FrameLayout

    @BindView(10841)
    lateinit var mBottomBar: BottomBar

    @BindView(12696)
    lateinit var tvNoComment: TextView

    @BindView(12243)
    lateinit var scrollView: CustomerScrollView

    @BindView(12090)
    lateinit var recyclerViewComment: LRecyclerView

    @BindView(12094)
    lateinit var mRefreshLayout: SmartRefreshLayout

    @BindView(12126)
    lateinit var rlCommentLayout: LinearLayout

    @BindView(12163)
    lateinit var rlReward: RelativeLayout

    @BindView(12149)
    lateinit var rl_news_container: RelativeLayout

    /**
     * Nullable and clickable; its measured height is the full scrollable height used by
     * computeScrollProportion.
     */
    @JvmField
    @BindView(10984)
    var contentView: LinearLayout? = null

    @BindView(11105)
    lateinit var emptyLayout: EmptyLayout

    @BindView(11824)
    lateinit var lottieAnimationView: LottieAnimationView

    /**
     * List item parceled in under "newsItemBean"; when it holds a usable URL it drives the
     * preview, and its isNRR check forces the link layout.
     */
    var newsItem: NewsItemBean? = null
    /**
     * 0 places the page in frame_layout above the comment list; any other value uses the
     * full-height link frame and hides the list. Set from the detail result, or forced to 1 for
     * isNRR items.
     */
    var linkType = 0
    /**
     * Largest scrollY seen so far, so scrolling back up never lowers the reading proportion built
     * from it.
     */
    var scrollDistance = 0.0
    /**
     * A poster query that arrives before any share info exists is parked here and answered when
     * the detail arrives.
     */
    var pendingShareCallback: ((Boolean) -> Unit)? = null
    var detailFragment: NewsDetailFragment? = null
    /**
     * Assigned through setPresenter; initViews dereferences it with !!, so it has to be set before
     * initViews runs.
     */
    var wrapperPresenter: NewsDetailActivityWrapper.Presenter? = null
    /**
     * Null until the server detail arrives; the bottom-bar actions and most tracking return early
     * or skip while it is null.
     */
    var articleDetail: ArticleDetailResult? = null
    var addCollectParams: AddCollectParams? = null
    var cancelCollectParams: CancelCollectParams? = null
    var addPraiseParams: NewsAddPraiseParams? = null
    var commentPresenter: CommentManager? = null
    /**
     * Comment total shown on the bottom bar; it rises by one for a new top-level comment and falls
     * by a deleted comment plus its replies.
     */
    var commentCount = 0
    /**
     * isComment flag taken from the list item or the detail, passed to the adapter's setShowAll
     * and to the bottom bar.
     */
    var commentState = 0
    var newsList: List<NewsItemBean>? = null
    var commentAdapter: NewsCommentAdapter<CommentBean>? = null
    var wrapperAdapter: LRecyclerViewAdapter? = null
    /**
     * True once the fragment was attached from list-item data; while it holds, an empty or failed
     * detail response leaves the preview on screen instead of the error layout.
     */
    var isPreviewMode = false
    /**
     * Position of contentId in newsList, or -1 when absent; startVoice hands the whole list to the
     * shared player only when this is 0 or more.
     */
    var currentNewsIndex = -1
    /**
     * Copy of the list item's fields used for reading aloud; it is only created when a list item
     * is passed in.
     */
    var voiceNewsItem: NewsItemBean? = null
    /**
     * Set by the first onWebViewPageFinished; together with articleDetail it gates the first
     * comment load.
     */
    var webPageFinished = false
    /**
     * Created with no looper argument, so it posts to the thread that builds the activity;
     * onDestroy and each touch-up clear its pending posts.
     */
    val handler = Handler()
    /**
     * scrollY saved at the last finger lift, read and cleared by syncScrollAfterTouch.
     */
    var savedScrollY = 0

    @BindView(10801)
    lateinit var appbar_layout: AppBarLayout

    override fun getContentView() = R.layout.activity_news_detail

    override fun isFullScreen() = true

    override fun isEventBus() = true

    @SuppressLint("ClickableViewAccessibility")
    override fun initViews() {
        left_btn.setVisibility(View.VISIBLE)
        left_btn.setImageResource(R.drawable.ic_left_back_black)
        rightBtn.setImageResource(R.drawable.ic_share_black)
        icAudio.setImageResource(R.drawable.vc_headset)
        GlideImageLoader.clearImage(this, icAudio)
        // Every bottom-bar action returns early until the server detail is loaded, since the
        // request params and tracking depend on it.
        mBottomBar.setBottomClickListener(object : BottomBar.BottomClickListener {
            override fun skipToCommentList() {
                if (articleDetail == null) return
                gotoCommentDetail()
            }

            override fun addCommentListener(str: String) {
                if (articleDetail == null) return
                // Empty reply and first-comment ids make this a top-level comment on the article.
                postComment("", str, "", articleDetail!!.id)
            }

            override fun collectClickListener(type: Int) {
                if (articleDetail == null) return
                // type 0 means not yet collected, so the tap adds; any other value cancels.
                if (type == 0) {
                    wrapperPresenter!!.addCollect(addCollectParams)
                    PageInfoReporter.onReport(buildPageInfo())
                } else {
                    wrapperPresenter!!.cancelCollect(cancelCollectParams)
                }
                if (articleDetail != null) {
                    EventTracker.getInstance().trackCollect(
                        type == 0,
                        articleDetail!!.id,
                        articleDetail!!.title,
                        articleDetail!!.url,
                        articleDetail!!.channelId,
                        articleDetail!!.channelName
                    )
                }
            }

            override fun commentIconListener() {
                if (articleDetail == null) return
                gotoCommentDetail()
            }

            override fun praiseClickListener(praiseState: Int) {
                if (articleDetail == null) return
                onPraiseToggled(praiseState)
            }

            override fun share() {
                if (articleDetail == null) return
                handleShare(true)
            }
        })
        // Injection has to come before contentType is passed on below; initData may then override
        // the injected ids from the list item.
        ARouter.getInstance().inject(this)
        initRefreshLayout()

        emptyLayout.setOnLayoutClickListener { view ->
            onEmptyLayoutClick(view)
        }
        wrapperPresenter!!.setContentType(contentType)
        initData()
        IntegralManager.addReadIntegral(this, contentId)
        // On each finger lift the current scrollY is saved and any pending sync dropped, then
        // syncScrollAfterTouch runs 50 ms later; returning false lets the scroll view still handle
        // the touch.
        scrollView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                handler.removeCallbacksAndMessages(null)
                savedScrollY = scrollView.scrollY
                handler.postDelayed(object : Runnable {
                    override fun run() {
                        syncScrollAfterTouch()
                    }
                }, 50)
            }
            false
        }
    }

    // Re-checks after a delay until the scroll has settled, then passes the position to the web page
    fun syncScrollAfterTouch() {
        // A non-zero saved value only means a touch just ended, so it is cleared and the check
        // runs again 500 ms later. A lift at 800 px sends the position on the second pass; a lift
        // at the very top sends it at once, 50 ms after the lift.
        if (savedScrollY != 0) {
            savedScrollY = 0
            handler.postDelayed({ syncScrollAfterTouch() }, 500)
        } else {
            val fragment: NewsDetailFragment? = detailFragment
            if (fragment != null && ::scrollView.isInitialized) {
                // The fragment receives the position in dp, converted from the scroll view's
                // pixels.
                fragment.setScrollY(ViewUtils2.pxToDp(scrollView.scrollY.toFloat()))
            }
        }
    }

    /**
     * The first item whose id equals contentId wins; a null, empty or non-matching list leaves
     * currentNewsIndex at its previous value.
     */
    fun findCurrentIndex() {
        newsList?.let { list ->
            if (list.size > 0) {
                for (i in list.indices) {
                    if (TextUtils.equals(contentId, list[i].id)) {
                        currentNewsIndex = i
                        return
                    }
                }
            }
        }
    }

    fun initData() {
        newsItem = intent.getParcelableExtra("newsItemBean")
        // newsList is only used to hand a playlist to the shared audio player.
        newsList = NewsListParcel.takeNewsList()
        var articleBean: NewsArticleBean? = null
        if (newsItem != null) {
            articleBean = newsItem!!.articleBean
            contentId = newsItem!!.id
            contentType = newsItem!!.contentType
            if (articleBean != null && !TextUtils.isEmpty(articleBean.channelId)) {
                channelId = articleBean.channelId
            }
            if (articleBean != null && !TextUtils.isEmpty(articleBean.channelName)) {
                channelName = articleBean.channelName
            }
            // Only these fields are copied; title and txt are filled later from the article text
            // response.
            voiceNewsItem = NewsItemBean()
            voiceNewsItem!!.contentId = newsItem!!.contentId
            voiceNewsItem!!.contentType = newsItem!!.contentType
            voiceNewsItem!!.articleBean = newsItem!!.articleBean
            voiceNewsItem!!.mediaBean = newsItem!!.mediaBean
            voiceNewsItem!!.id = newsItem!!.id
            voiceNewsItem!!.signType = newsItem!!.signType
            commentState = articleBean?.isComment ?: 0
            findCurrentIndex()
        }

        // The full request is the only path when there is no item, no article bean, an empty URL,
        // a payAmount above 0 or a non-zero linkType. A free article with linkType 0 and a URL
        // takes the preview branch; one with payAmount 1.5 does not.
        if (newsItem == null || articleBean == null || TextUtils.isEmpty(articleBean.url) || articleBean.payAmount > 0.0 || articleBean.linkType != 0) {
            requestNewsDetail()
        } else {
            // Show the page from the list item right away while the full detail loads
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN)
            val previewResult = ArticleDetailResult()
            previewResult.contentType = contentType
            previewResult.id = contentId
            previewResult.title = articleBean.title
            previewResult.mCoverImg_s = articleBean.coverImg_s
            previewResult.url = articleBean.url
            previewResult.linkType = articleBean.linkType
            previewResult.isComment = articleBean.isComment
            // isNRR items are always laid out as links (1), whatever the bean's linkType says.
            attachDetailFragment(if (isNrrNews()) 1 else articleBean.linkType, previewResult)
            commentState = articleBean.isComment
            isPreviewMode = true
            // The detail is still requested; handleNewsDetailResult then keeps this fragment and
            // only refreshes the comment adapter's show-all flag.
            requestNewsDetail()
        }
        // Reattaches this screen's listener so the headset icon follows a player that was already
        // running.
        if (XYVideoManager.getInstance().listAudioPlayer != null) {
            XYVideoManager.getInstance().listAudioPlayer.setListener(audioPlayerListener)
        }
        setVoiceState()
    }

    /**
     * The playing icon appears only when the TTS state is 1 and the player's current list entry
     * has this item's id; in every other case the plain headset icon is set.
     */
    fun setVoiceState() {
        var matched = false
        if (TtsHelper.getInstance().state == 1 && XYVideoManager.getInstance().listAudioPlayer != null) {
            val player = XYVideoManager.getInstance().listAudioPlayer
            // The bounds check keeps playList[playPosition] from indexing past the end of the
            // list.
            if (player.playList != null && player.playList.size > player.playPosition) {
                val item = player.playList[player.playPosition] as NewsItemBean
                if (item != null && TextUtils.equals(item.id, newsItem?.id)) {
                    refreshVoiceIcon()
                    matched = true
                }
            }
        }
        if (!matched) {
            icAudio.setImageResource(R.drawable.vc_headset)
        }
    }

    /**
     * Night mode always shows the dark animated image; in day mode the static playing image is
     * used while voice is playing and the animated one otherwise.
     */
    fun refreshVoiceIcon() {
        if (NightModeManager.getInstance().isNightMode) {
            GlideImageLoader.displayImage(8, activity, icAudio, R.drawable.gif_voice_playing_dark)
        } else {
            if (AppConfig.isVoicePlaying()) {
                icAudio.setImageResource(R.drawable.photo_voice_playing)
            } else {
                GlideImageLoader.displayImage(8, activity, icAudio, R.drawable.gif_voice_playing)
            }
        }
    }

    /**
     * setEnableRefresh, setEnableLoadMore, finishRefresh, resetNoMoreData and finishLoadMore are
     * refresh-layout calls whose effect is not shown here. setEnableLoadMore(false/true) is
     * toggled to match whether another comment page exists.
     */
    fun initRefreshLayout() {
        mRefreshLayout.setEnableRefresh(false)
        mRefreshLayout.setEnableLoadMore(false)
        // A pull to refresh resets to page 1 after 1 s; load-more advances pageIndex after 0.5 s.
        // The load-more path ends its spinner through handleNormalComments or loadCommentList.
        mRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshLayout.layout.postDelayed({
                    pageIndex = 1
                    loadCommentList()
                    refreshLayout.finishRefresh()
                    refreshLayout.resetNoMoreData()
                }, 1000)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                refreshLayout.layout.postDelayed({
                    pageIndex++
                    loadCommentList()
                }, 500)
            }
        })
    }

    /**
     * attachDetailFragment builds these from contentId, so the collect and praise calls depend on
     * it having run first.
     */
    fun initRequestParams() {
        addCollectParams = AddCollectParams()
        addCollectParams!!.contentId = contentId
        cancelCollectParams = CancelCollectParams()
        cancelCollectParams!!.contentIds = contentId
        addPraiseParams = NewsAddPraiseParams()
        addPraiseParams!!.id = contentId
    }

    fun initCommentAdapter() {
        // setShowAll receives commentState as it was when the adapter was built; the preview path
        // updates it again once the detail arrives.
        commentAdapter = NewsCommentAdapter<CommentBean>(context)
        commentAdapter!!.setType(NewsCommentAdapter.TYPE_COMMENT)
        commentAdapter!!.setShowAll(commentState)
        recyclerViewComment.setLayoutManager(LinearLayoutManager(context))
        // The divider's visibility provider receives isFirstItem, which returns true only for
        // position 0, the row with no divider above it.
        recyclerViewComment.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(context)
                .visibilityProvider { position, recyclerView ->
                    isFirstItem(position, recyclerView)
                }
                .drawable(R.drawable.shape_divider)
                .marginResId(R.dimen.dimen12)
                .build()
        )
        // The plain adapter is wrapped in LRecyclerViewAdapter, whose own refresh and load-more
        // are turned off below because SmartRefreshLayout drives paging.
        wrapperAdapter = LRecyclerViewAdapter(commentAdapter!!)
        recyclerViewComment.setAdapter(wrapperAdapter)
        recyclerViewComment.setLoadMoreEnabled(false)
        recyclerViewComment.setPullRefreshEnabled(false)
        commentAdapter!!.setItemViewClickListener { adapter, view, position -> onCommentChildClick(adapter, view, position) }
        // This activity receives CommentManager's list, post and praise results through the
        // callbacks registered here.
        commentPresenter = CommentManager(activity)
        commentPresenter!!.setNormalCommentCallback(this)
        commentPresenter!!.setNormalListListener(this)
        commentPresenter!!.setPraiseCallback(this)
    }

    fun isNrrNews(): Boolean {
        // False when no list item was passed.
        return newsItem?.isNRR() ?: false
    }

    /**
     * The first call creates the fragment and adds it synchronously with
     * commitNowAllowingStateLoss, so it exists before any later call and the commit goes through
     * even after state is saved; later calls only load the new URL into it, so the container
     * chosen first stays.
     */
    fun attachDetailFragment(linkType: Int, detail: ArticleDetailResult) {
        if (detailFragment == null) {
            detailFragment = NewsDetailFragment.newInstance(detail)
            val frameId = if (linkType == 0) R.id.frame_layout else R.id.link_frame_layout
            supportFragmentManager.beginTransaction().add(frameId, detailFragment!!).commitNowAllowingStateLoss()
        } else {
            detailFragment!!.loadUrl(detail.url)
        }
        if (linkType == 0) {
            linkFrameLayout.visibility = View.GONE
            mRefreshLayout.visibility = View.VISIBLE
        } else {
            linkFrameLayout.visibility = View.VISIBLE
            val params = linkFrameLayout.layoutParams as RelativeLayout.LayoutParams
            // Link pages get a frame as tall as the screen minus the app bar; before appbar_layout
            // is measured its measuredHeight is 0, so the frame fills the whole screen.
            params.height = ScreenUtils2.getScreenHeight() - appbar_layout.measuredHeight
            linkFrameLayout.layoutParams = params
            mRefreshLayout.visibility = View.GONE
        }
        // Request params, the comment adapter and the refresh listener are rebuilt on every call.
        initRequestParams()
        initCommentAdapter()
        initRefreshLayout()
    }

    private fun handleScrollChange(view: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Shielded articles (isShield 1) skip both the distance tracking and the bar switch.
        if (articleDetail != null && articleDetail!!.isShield == 1) return
        scrollDistance = Math.max(scrollDistance, scrollY.toDouble())
        LogUtil.debug("详情页滑动距离：$scrollDistance")
        val height = if (linkType == 0) frameLayout.height else (linkFrameLayout.height - 10)
        // Once scrollY reaches the article frame's height the bar switches to comment state 1;
        // with a 3000 px frame it flips at scrollY 3000. Link pages compare against the link frame
        // height minus 10.
        if (scrollY >= height) {
            mBottomBar.setCommentStateAndNum(1, commentCount)
        } else {
            mBottomBar.setCommentStateAndNum(0, commentCount)
        }
    }

    private fun onCommentChildClick(adapter: BaseQuickMultiAdapter<*, *>, view: View, position: Int) {
        // position indexes the adapter's own item list, and each branch below is chosen by the id
        // of the tapped child view.
        val comment = commentAdapter!!.getItems()[position] as CommentBean
        when {
            R.id.iv_comment_action == view.id -> {
                if (articleDetail == null) return
                // The tapped comment's id is passed as both reply id and first-comment id, so the
                // reply threads under this comment.
                showCommentView(comment.username, comment.id, comment.id, articleDetail!!.id)
            }
            R.id.rlv_child_comment == view.id -> {
                val params = CommentActionBean()
                params.position = position
                params.commentBean = comment
                params.setArticleDetailResult(articleDetail)
                params.commentTotal = commentCount
                AppNavigator.openCommentDetail(params, activity, buildPageInfo())
            }
            R.id.tv_comment_praise == view.id -> {
                // isPraise 0 means not yet praised, so true asks to add; the result returns
                // through praiseSuccess or delPraiseSuccess.
                commentPresenter!!.toggleNormalPraiseAndTrack(comment.isPraise == 0, NormalCommentPraiseParams().also { it.commentId = comment.id })
            }
            R.id.iv_more == view.id -> {
                showCommentMenu(comment)
            }
        }
    }

    fun showCommentMenu(comment: CommentBean) {
        // The popup shows txt, or content when txt is empty; its action opens the delete
        // confirmation.
        val content = if (TextUtils.isEmpty(comment.txt)) comment.content else comment.txt
        CommentPopup(content) {
            showDeleteCommentDialog(comment)
        }.showDialog(getSupportFragmentManager())
    }

    /**
     * Only confirm does anything: it asks CommentManager to delete the comment. The list itself is
     * changed in handleDelComment when a DelNormalCommentEvent arrives.
     */
    private fun showDeleteCommentDialog(comment: CommentBean) {
        CommonDialog.Builder(this)
            .setContent(R.string.delete_comment_tips)
            .setContentTextColor2(R.color.black)
            .setContentMargin(SizeUtils.dp2px(15f), SizeUtils.dp2px(25f), SizeUtils.dp2px(15f), SizeUtils.dp2px(25f))
            .setCancelTextColor2(R.color.color_ios_blue)
            .setConfirmTextColor2(R.color.color_ios_blue)
            .setCancelText(R.string.cancel_delete_comment)
            .setConfirmText(R.string.string_delete)
            .setActionListener(object : CommonDialog.DialogActionListener {
                override fun onConfirmInput(content: String) {
                }

                override fun onCancel2() {
                }

                override fun onConfirm() {
                    commentPresenter!!.delNormalComment2(comment.id, true)
                }
            })
            .build().showDialog()
    }

    private fun onEmptyLayoutClick(view: View) {
        // A tap on the empty layout retries the detail request.
        requestNewsDetail()
    }

    /**
     * Used for the first load, the preview's follow-up and retries; the answer returns through
     * handleNewsDetailResult or handleError.
     */
    fun requestNewsDetail() {
        if (NightModeManager.getInstance().isNightMode) {
            emptyLayout.setBackgroundResource(R.color.color_bg_ff_1d1d1e)
        }
        val params = NewsDetailParams()
        params.id = contentId
        params.contentType = contentType
        wrapperPresenter!!.requestNewsDetailResult(params)
    }

    override fun setPresenter(presenter: NewsDetailActivityWrapper.Presenter) {
        wrapperPresenter = presenter
    }

    override fun handleError(flag: Boolean, className: String, type: Int, errorMsg: String) {
        // Failures are told apart by the logic class name, compared ignoring case. A failed detail
        // request shows the network error only outside preview mode and hides the share button in
        // both modes; collect and praise failures only toast.
        if (className.equals(RequestNewsDetailLogic::class.java.name, ignoreCase = true)) {
            if (!isPreviewMode) {
                emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR)
                emptyLayout.hideRefreshText()
            }
            rightBtn.setVisibility(View.GONE)
        } else if (AddCollectLogic::class.java.name.equals(className, ignoreCase = true)) {
            ToastUtils2.showToast(errorMsg)
        } else if (CancelCollectLogic::class.java.name.equals(className, ignoreCase = true)) {
            ToastUtils2.showToast(errorMsg)
        } else if (className.equals(NewsAddPraiseLogic::class.java.name, ignoreCase = true)) {
            ToastUtils2.showToast(errorMsg)
        } else if (className.equals(NewsCancelPraiseLogic::class.java.name, ignoreCase = true)) {
            ToastUtils2.showToast(errorMsg)
        }
    }

    override fun handleErrorMsg(status: Int, msg: String) {
        ToastUtils2.showToast(msg)
    }

    override fun handleRequestError(msg: String, code: Int) {
        ToastUtils2.showToast(msg)
    }

    override fun handleNewsDetailResult(data: NewsDetailResult) {
        articleDetail = data.articleDetailResult
        // A null detail shows the network error only when nothing is on screen yet; in preview
        // mode the preview simply stays.
        if (articleDetail == null && !isPreviewMode) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR)
            return
        } else if (articleDetail == null) return

        // Answers a poster query that arrived before any share info existed.
        if (pendingShareCallback != null) {
            this.jsBridgeShareNeedPoster(pendingShareCallback!!)
        }
        // Link articles (linkType 1) may be taken over by O2oNavigator; if it accepts the URL this
        // method stops here, and the activity finishes when the target arrives.
        if (articleDetail!!.linkType == 1) {
            if (O2oNavigator.handleUrlWithCallback(this, articleDetail!!.url, object : NavCallback() {
                    override fun onArrival(postcard: Postcard) {
                        finish()
                    }
                })) {
                return
            }
        }
        commentState = articleDetail!!.isComment
        // The headset appears only for in-app pages (linkType 0) of contentType 1 or 11, the same
        // types startVoice can read.
        icAudio.setVisibility(if (articleDetail!!.linkType == 0 && (articleDetail!!.contentType == 1 || articleDetail!!.contentType == 11)) View.VISIBLE else View.GONE)
        if (TextUtils.isEmpty(articleDetail!!.channelId)) {
            articleDetail!!.channelId = channelId
        }
        if (TextUtils.isEmpty(articleDetail!!.channelName)) {
            articleDetail!!.channelName = channelName
        }
        linkType = if (isNrrNews()) 1 else articleDetail!!.linkType
        mBottomBar.setPraiseInfo(articleDetail!!.praiseCount, articleDetail!!.isPraise, articleDetail!!.openPraise)
        mBottomBar.setIsCollect(articleDetail!!.isCollect)
        commentCount = articleDetail!!.commentCount
        // && binds tighter than ||, so a link page hides the bar when footShow is 0, or when it is
        // shielded with comments and praise both off. linkType 1, footShow 1, isShield 1,
        // isComment 0, openPraise 0 hides it; the same page with openPraise 1 shows it.
        if (linkType == 1 && (articleDetail!!.isShield == 1 && articleDetail!!.isComment == 0 && articleDetail!!.openPraise == 0 || articleDetail!!.footShow == 0)) {
            mBottomBar.visibility = View.GONE
        } else {
            mBottomBar.visibility = View.VISIBLE
            mBottomBar.setCommentInfo(commentCount, linkType == 1, articleDetail!!.isShield, commentState)
        }
        emptyLayout.hide()
        rightBtn.setVisibility(View.VISIBLE)
        // The scroll listener is installed only after a detail has arrived.
        scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            handleScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY)
        })
        reportArticleView()
        // Outside preview mode the fragment is first attached here; in preview mode it already
        // exists, and only the adapter's show-all flag needs the server value.
        if (!isPreviewMode) {
            attachDetailFragment(linkType, articleDetail!!)
        } else {
            commentAdapter?.let {
                it.setShowAll(articleDetail!!.isComment)
                it.notifyDataSetChanged()
            }
        }
        // If the page has already finished, comments load here; otherwise onWebViewPageFinished
        // loads them, so the list is requested after whichever of the two events comes last.
        if (webPageFinished) {
            loadCommentList()
        }
        if (articleDetail != null) {
            // The true flag marks the start of a page stay, paired with false in onPause.
            EventTracker.getInstance().trackPageStayWithPercent(true, articleDetail!!.id, articleDetail!!.title, articleDetail!!.url, articleDetail!!.channelId, articleDetail!!.channelName, computeScrollProportion())
        }
        if (articleDetail != null && linkType == 1) {
            NewsPropertiesUtils.trackNewsRead(NewsItemBean(articleDetail!!.id, articleDetail!!.contentType))
        }
    }

    private fun resetAndLoadComments() {
        // Restarts paging from the first page before loading.
        pageIndex = 1
        loadCommentList()
    }

    /**
     * Reports the page transition from the list item's page info, then posts read-count and
     * read-integral events for the loaded article.
     */
    fun reportArticleView() {
        val pageInfo = buildPageInfo()
        PageInfoReporter.reportTransition(pageInfo, newsItem?.pageInfoBean)

        if (articleDetail != null) {
            EventBus.getDefault().post(AddCountEvent(articleDetail!!.id, articleDetail!!.contentType, AddCountEvent.OPT_READ))
            EventBus.getDefault().post(AddIntegralEvent(articleDetail!!.id, articleDetail!!.contentType, AddIntegralEvent.OPT_READ))
        }
    }

    fun loadCommentList() {
        // Only visible comments are requested, using the current pageIndex and pageSize.
        if (isCommentVisible()) {
            val params = GetFirstCommentListParams()
            params.id = contentId
            params.pageNum = pageIndex
            params.pageSize = pageSize
            commentPresenter!!.requestNormalComments2(params)
            return
        }
        // Hidden comments stop paging, end whichever spinner is running and show the no-comment
        // text without any request.
        mRefreshLayout.setEnableLoadMore(false)
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh()
        } else {
            mRefreshLayout.finishLoadMore()
        }
        tvNoComment.setVisibility(View.VISIBLE)
    }

    fun isCommentVisible(): Boolean {
        // isNRR items never show comments; otherwise comments show only when a detail is loaded
        // and its isShield is 0.
        return when {
            isNrrNews() -> false
            articleDetail != null && articleDetail!!.isShield == 0 -> true
            else -> false
        }
    }

    private fun updateCommentLayoutVisibility() {
        if (!::rlCommentLayout.isInitialized) return
        // The whole comment block is hidden only when commentState is 0 and the article is
        // shielded.
        rlCommentLayout.visibility = if (commentState == 0 && articleDetail != null && articleDetail!!.isShield == 1) View.GONE else View.VISIBLE
    }

    override fun showShareButton(isShow: Boolean) {
        rightBtn.setVisibility(if (isShow) View.VISIBLE else View.GONE)
    }

    override fun hideTitleBar(isHide: Boolean) {
        super.hideTitleBar(isHide)
        appbar_layout.setVisibility(if (isHide) View.VISIBLE else View.GONE)
    }

    /**
     * Every result ends the load-more spinner first. A non-empty page enables load-more and passes
     * pageIndex == 1 to the adapter so the first page can be told from later ones.
     */
    override fun handleNormalComments(data: CommentListResult) {
        mRefreshLayout.finishLoadMore()
        if (data.list != null && data.list.size > 0) {
            mRefreshLayout.setEnableLoadMore(true)
            tvNoComment.setVisibility(View.GONE)
            recyclerViewComment.setVisibility(View.VISIBLE)
            commentAdapter!!.refresh(pageIndex == 1, data.list)
        } else {
            // An empty page stops paging; the no-comment text appears only if nothing was loaded
            // before.
            mRefreshLayout.setEnableLoadMore(false)
            if (commentAdapter!!.getItems().isEmpty()) {
                tvNoComment.setVisibility(View.VISIBLE)
                recyclerViewComment.setVisibility(View.GONE)
            } else {
                tvNoComment.setVisibility(View.GONE)
                recyclerViewComment.setVisibility(View.VISIBLE)
            }
        }
        // Posted so the visibility check runs after the list has been laid out.
        rlCommentLayout.post { updateCommentLayoutVisibility() }
    }

    override fun handleNormalChildComments(data: CommentListResult) {
    }

    /**
     * Nothing is shown when no share info exists. The bottom bar always passes false as the third
     * argument; the title-bar button passes true only for in-app pages, taking linkType from the
     * detail or else from the list item.
     */
    fun handleShare(isBottomToolbar: Boolean) {
        val shareInfo = getNewsDetailShareInfo()
        if (shareInfo != null) {
            if (isBottomToolbar) {
                ShareHelper.getInstance().showShareWithOptions(this, shareInfo, false, true)
            } else {
                ShareHelper.getInstance().showShareWithOptions(this, shareInfo, (articleDetail?.linkType ?: newsItem?.articleBean?.linkType) == 0, true)
            }
        }
    }

    fun onWebViewPageFinished() {
        // Only the first page finish counts, and comments load here only if the detail has already
        // arrived.
        if (!webPageFinished) {
            webPageFinished = true
            if (articleDetail != null) {
                loadCommentList()
            }
        }
    }

    fun onPraiseToggled(praiseState: Int) {
        // praiseState 1 means already praised, so the tap cancels; any other value adds and plays
        // the animation. The bar itself changes only in handleAddPraise or handleCancelPraise once
        // the server answers.
        val isLiked = if (praiseState == 1) true else false
        if (isLiked) {
            wrapperPresenter!!.cancelPraise(addPraiseParams)
        } else {
            wrapperPresenter!!.addPraise(addPraiseParams)
            lottieAnimationView.setVisibility(View.VISIBLE)
            lottieAnimationView.playAnimation()
            // The praise count and integral events are posted only for a logged-in user.
            if (UserManager.getInstance().isIdValid) {
                EventBus.getDefault().post(AddCountEvent(contentId, 0, AddCountEvent.OPT_PRAISE))
                EventBus.getDefault().post(AddIntegralEvent(contentId, 0, AddIntegralEvent.OPT_PRAISE))
            }
            if (articleDetail != null) {
                EventTracker.getInstance().trackPraise(articleDetail!!.id, articleDetail!!.title, articleDetail!!.url, articleDetail!!.channelId, articleDetail!!.channelName)
            }
        }
        // The flag is true for an add and false for a cancel.
        PageInfoReporter.reportWithFlag(!isLiked, buildPageInfo())
    }

    /**
     * Updates the detail's praise count and flag, redraws the bar and posts a StateEvent carrying
     * the id, new count and state.
     */
    fun updatePraiseState(praiseState: Int, isAdd: Boolean) {
        articleDetail!!.addPraise(isAdd)
        articleDetail!!.isPraise = praiseState
        mBottomBar.setPraiseInfo(articleDetail!!.praiseCount, praiseState, articleDetail!!.openPraise)
        val event = StateEvent()
        event.praiseCount = articleDetail!!.praiseCount
        event.id = articleDetail!!.id
        event.praiseState = praiseState
        EventBus.getDefault().post(event)
    }

    override fun handleAddPraise(data: NewsPraiseBean) {
        updatePraiseState(1, true)
    }

    override fun handleCancelPraise(data: NewsPraiseBean) {
        updatePraiseState(0, false)
    }

    /**
     * On success the bar flips to collected and collection and integral events go out keyed by
     * contentId.
     */
    override fun handleAddCollect(data: NewsCollectBean) {
        mBottomBar.setIsCollect(1)
        ToastUtils2.showToast(getString(R.string.coll_success))
        EventBus.getDefault().post(AddCollectionEvent(contentId))
        EventBus.getDefault().post(AddIntegralEvent(contentId, 0, AddIntegralEvent.OPT_COLLECT))
    }

    override fun handleCancelCollect(data: NewsCollectBean) {
        mBottomBar.setIsCollect(0)
        ToastUtils2.showToast(getString(R.string.coll_cancel))
        EventBus.getDefault().post(CancelCollectionEvent(contentId))
    }

    override fun addCommentSuccess(msg: String) {
        ToastUtils2.showToast(msg)
    }

    /**
     * Ignored for shielded articles. A comment without firstCommentId is top level: the count
     * rises by one and it goes to the top of the list, replacing the no-comment text if the list
     * was empty.
     */
    override fun addCommentSuccess(msg: String, comment: CommentBean, topCommentId: String) {
        ToastUtils2.showToast(msg)
        if (articleDetail != null && articleDetail!!.isShield != 1) {
            if (TextUtils.isEmpty(comment.firstCommentId)) {
                mBottomBar.setCommentNum(++commentCount)
                if (commentAdapter!!.getItems().size == 0) {
                    tvNoComment.setVisibility(View.GONE)
                    recyclerViewComment.setVisibility(View.VISIBLE)
                }
                commentAdapter!!.addAt(0, comment)
                commentAdapter!!.notifyDataSetChanged()
            } else {
                // A reply goes into the matching top comment's preview list instead and leaves
                // commentCount unchanged.
                for (i in 0 until commentAdapter!!.getItems().size) {
                    val topComment = commentAdapter!!.getItems()[i] as CommentBean
                    if (!TextUtils.equals(topComment.id, comment.firstCommentId)) continue
                    var childCount = topComment.childNum
                    val childList = topComment.list
                    // The list item only previews the two newest replies
                    if (childCount >= 2) {
                        // With childNum 5 and previews [r5, r4], r4 is removed, the new reply goes
                        // first giving [new, r5], and childNum becomes 6.
                        childList.removeAt(1)
                    }
                    childCount++
                    childList.add(0, comment)
                    topComment.list = childList
                    topComment.childNum = childCount
                    commentAdapter!!.getItems().set(i, topComment)
                    commentAdapter!!.notifyItemChanged(i)
                }
            }
        }
    }

    fun gotoCommentDetail() {
        // The comment list screen receives the detail and the current total, which can come back
        // through onActivityResult.
        val params = CommentActionBean()
        params.setArticleDetailResult(articleDetail)
        params.commentTotal = commentCount
        AppNavigator.openNewsComments(params, activity, buildPageInfo())
    }

    private fun isFirstItem(position: Int, parent: RecyclerView): Boolean {
        return position == 0
    }

    /**
     * Checks run in order: not logged in opens the login prompt, an incomplete profile routes to
     * bind-phone, and empty text toasts. topCommentId is sent as replyId and originCommentId as
     * firstCommentId.
     */
    fun postComment(topCommentId: String?, content: String?, originCommentId: String?, contentId: String?) {
        val userManager = UserManager.getInstance()
        if (userManager.isIdValid) {
            if (userManager.isProfileComplete) {
                if (TextUtils.isEmpty(content)) {
                    ToastUtils2.showToast(getString(R.string.comment_empty_prompt))
                } else {
                    val params = AddCommentParams()
                    params.txt = content
                    params.contentId = contentId
                    params.firstCommentId = originCommentId
                    params.replyId = topCommentId
                    commentPresenter!!.addNormalComment2(params)
                    PageInfoReporter.reportView(buildPageInfo())
                    if (articleDetail != null) {
                        EventTracker.getInstance().trackCommentPublishResult(articleDetail!!.id, articleDetail!!.channelId, articleDetail!!.channelName, articleDetail!!.title, articleDetail!!.url, topCommentId)
                    }
                }
            } else {
                ARouter.getInstance().build("/me/bindPhone").navigation()
            }
        } else {
            AppNavigator.promptLogin(activity)
        }
    }

    /**
     * The hint is the replied-to user's name; the sent text goes to postComment with the ids given
     * here.
     */
    fun showCommentView(hint: String?, replyId: String?, firstCommentId: String?, contentId: String?) {
        val dialog = CommentDialog(context, hint)
        dialog.setOnSendListener { view, content -> postComment(replyId, content, firstCommentId, contentId) }
        dialog.show()
    }

    override fun addCommentFailure(status: Int, msg: String) {
        ToastUtils2.showToast(msg)
    }

    /**
     * Every item whose id equals commentId is marked praised with the server's count.
     */
    override fun praiseSuccess(praiseCount: Int, id: Int, commentId: String) {
        for (i in 0 until commentAdapter!!.getItems().size) {
            val comment = commentAdapter!!.getItems()[i] as CommentBean
            if (!TextUtils.equals(commentId, comment.id)) continue
            comment.praiseNum = praiseCount
            comment.isPraise = 1
            commentAdapter!!.getItems().set(i, comment)
            // Partial update with payload 1, so only the praise view rebinds. The position is
            // shifted by LRecyclerViewAdapter's header offset.
            wrapperAdapter!!.notifyItemChanged(wrapperAdapter!!.getAdapterPosition(false, i), 1)
        }
    }

    override fun delPraiseSuccess(praiseCount: Int, id: Int, commentId: String) {
        for (i in 0 until commentAdapter!!.getItems().size) {
            val comment = commentAdapter!!.getItems()[i] as CommentBean
            if (!TextUtils.equals(commentId, comment.id)) continue
            comment.praiseNum = praiseCount
            comment.isPraise = 0
            commentAdapter!!.getItems().set(i, comment)
            wrapperAdapter!!.notifyItemChanged(wrapperAdapter!!.getAdapterPosition(false, i), 1)
        }
    }

    /**
     * Container transform on rl_news_container lasting 500 ms, filled with colorSurface resolved
     * from that view's theme.
     */
    fun createSharedTransition(entering: Boolean): MaterialContainerTransform {
        val transition = MaterialContainerTransform(this, entering)
        transition.setContainerColor(MaterialColors.getColor(findViewById<View>(R.id.rl_news_container)!!, com.google.android.material.R.attr.colorSurface))
        transition.addTarget(R.id.rl_news_container)
        transition.setDuration(500L)
        return transition
    }

    @OnClick(11683, 12106, 10984, 11379)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.left_btn -> onBackPressed()
            R.id.right_btn -> handleShare(false)
            R.id.ic_audio -> {
                // Reading aloud turns off the switch that keeps a video playing in the background.
                if (NetworkUtils2.isEnabled()) {
                    NetworkUtils2.setEnabled(false)
                }
                // If the shared player already holds this article, playback resumes directly;
                // otherwise the text is fetched first and playback starts in
                // handleArticlesTxtInfo.
                var hasPlaying = false
                if (XYVideoManager.getInstance().listAudioPlayer != null
                    && XYVideoManager.getInstance().listAudioPlayer.currentPositionId != null
                    && XYVideoManager.getInstance().listAudioPlayer.currentPositionId.equals(voiceNewsItem!!.id)
                ) {
                    startVoice()
                    hasPlaying = true
                }
                if (!hasPlaying) {
                    val params = GetArticlesTxtInfoParams()
                    // ids has the form contentId_contentType, such as "a1_1".
                    params.ids = java.lang.String.format("%s_%d", contentId, contentType)
                    wrapperPresenter!!.requestArticlesTxtInfo(params)
                }
            }
            // A tap on the content area closes the soft keyboard.
            R.id.content_view -> toggleSoftInput(false)
            R.id.btn_float -> {
                ARouter.getInstance().build("/subscribe/webDetailRecommendList").withString("contentId", contentId).withParcelable("result", articleDetail)
                    .navigation()
            }
        }
    }

    override fun handleArticlesTxtInfo(response: GetArticlesTxtInfoResponse?) {
        // Only the first entry is used; the spoken text is its title, two spaces, then its body.
        if (response != null && response.isSuccess) {
            val list = response.list
            if (list != null && !list.isEmpty()) {
                voiceNewsItem!!.title = (list[0] as ArticlesTxtInfoBean).title
                voiceNewsItem!!.txt = (list[0] as ArticlesTxtInfoBean).title + "  " + (list[0] as ArticlesTxtInfoBean).txt
                startVoice()
            }
        }
    }

    fun startVoice() {
        val list = ArrayList<NewsItemBean>()
        // Only free in-app articles (type 1, linkType 0, payAmount 0.0) or free in-app media (type
        // 11, linkType 0, price 0) can be read; anything else returns without playing.
        if (voiceNewsItem!!.contentType == 1 && voiceNewsItem!!.articleBean != null && voiceNewsItem!!.articleBean.linkType == 0 && voiceNewsItem!!.articleBean.payAmount == 0.0) {
            list.add(voiceNewsItem!!)
        } else if (voiceNewsItem!!.contentType == 11 && voiceNewsItem!!.mediaBean != null && voiceNewsItem!!.mediaBean.linkType == 0 && voiceNewsItem!!.mediaBean.price == 0) {
            list.add(voiceNewsItem!!)
        } else {
            return
        }
        // With a known list position and audio or voice enabled, the whole list plays from this
        // article, and the single-item list is not used.
        if (newsList != null && newsList!!.size > 0 && currentNewsIndex >= 0 && (AppConfig.isAudioEnabled() || AppConfig.isVoiceEnabled())) {
            XYVideoManager.getInstance().playArticleAudioOrVoice(this, hashCode(), newsList, currentNewsIndex)
            XYVideoManager.getInstance().getListAudioPlayer().setListener(audioPlayerListener)
        } else {
            // Without a list, a player already on this item has its start button clicked;
            // otherwise this item alone starts as voice on the existing player, or on a new one
            // registered with XYVideoManager that also brings up the float window.
            var handled = false
            if (XYVideoManager.getInstance().listAudioPlayer != null) {
                val player = XYVideoManager.getInstance().listAudioPlayer
                if (player.playList != null && player.playList.size > player.playPosition) {
                    val item = player.playList[player.playPosition] as NewsItemBean
                    if (item != null && TextUtils.equals(item.id, voiceNewsItem!!.id)) {
                        XYVideoManager.getInstance().getListAudioPlayer().setListener(audioPlayerListener)
                        player.getStartButton().performClick()
                        handled = true
                    }
                }
            }
            if (!handled) {
                if (XYVideoManager.getInstance().listAudioPlayer != null) {
                    val player = XYVideoManager.getInstance().listAudioPlayer
                    player.startVoicePlayback(list, 0)
                    player.setMediaTypeAndTag(MediaType.voice, voiceNewsItem!!.id)
                } else {
                    val player = ListAudioPlayer(context)
                    player.setListener(audioPlayerListener)
                    player.startVoicePlayback(list, 0)
                    player.setMediaTypeAndTag(MediaType.voice, voiceNewsItem!!.id)
                    XYVideoManager.getInstance().setListAudioPlayer(player)
                    (context as BaseActivity<*>).showFloatWindowDelay()
                }
            }
        }
    }

    /**
     * Its callbacks only change icAudio; onBackPressed clears this field and removes the player's
     * listener.
     */
    var audioPlayerListener: ListAudioPlayer.PlaybackListener? = object : ListAudioPlayer.PlaybackListener {
        override fun onStart() {
            val player = XYVideoManager.getInstance().listAudioPlayer
            if (player.playList != null && player.playList.size > player.playPosition) {
                val item = player.playList[player.playPosition] as NewsItemBean
                refreshVoiceIcon()
            }
        }

        override fun onBegin() {
            if (XYVideoManager.getInstance().listAudioPlayer != null) {
                val player = XYVideoManager.getInstance().listAudioPlayer
                if (player.playList != null && player.playList.size > player.playPosition) {
                    val item = player.playList[player.playPosition] as NewsItemBean
                    refreshVoiceIcon()
                }
            }
        }

        override fun onPause() {
            icAudio.setImageResource(R.drawable.vc_headset)
        }

        override fun onComplete2() {
            if (this@NewsDetailActivity::icAudio.isInitialized) {
                icAudio.setImageResource(R.drawable.vc_headset)
            }
        }

        override fun onClose() {
            if (this@NewsDetailActivity::icAudio.isInitialized) {
                icAudio.setImageResource(R.drawable.vc_headset)
            }
        }
    }

    fun jsBridgeUpdateVisitCount(contentId: String, visitCount: Int) {
        // Counts for any other content id are ignored; the ReadCountEvent carries only the id,
        // type and new visit count.
        if (TextUtils.equals(contentId, this@NewsDetailActivity.contentId)) {
            val item = NewsItemBean(this@NewsDetailActivity.contentId, contentType)
            item.visitCount = visitCount
            EventBus.getDefault().post(ReadCountEvent(item))
        }
    }

    fun getNewsDetailShareInfo(): ShareInfo? {
        // The server detail is preferred, with channelName filled from the routed value; the list
        // item's article bean is the fallback, and null means neither exists.
        if (articleDetail == null) {
            if (newsItem != null && newsItem!!.articleBean != null) {
                return ShareInfo.getShareInfo(newsItem!!.articleBean)
            }
        } else {
            if (TextUtils.isEmpty(articleDetail!!.channelName)) {
                articleDetail!!.channelName = channelName
            }
            return ShareInfo.getShareInfo(articleDetail)
        }
        return null
    }

    fun buildPageInfo(): PageInfoBean {
        // Stays empty when no detail has loaded yet.
        val info = PageInfoBean()
        if (articleDetail != null) {
            info.setChannelId(articleDetail!!.channelId)
            info.setChannelName(articleDetail!!.channelName)
            info.setContentId(articleDetail!!.id)
            info.setTitle(articleDetail!!.title)
            info.setUrl(articleDetail!!.url)
            info.setPubTime(articleDetail!!.publishTime)
            info.setContentType(articleDetail!!.contentType)
            info.setParentId(AppConstants.defaultString)
        }
        return info
    }

    fun onWebViewPageError() {
        // Clearing isPreviewMode makes a later empty or failed detail response show the error
        // layout too.
        emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR)
        isPreviewMode = false
    }

    override fun finish() {
        if (detailFragment != null) {
            // The fragment's onDestroyView is called directly before the activity finishes.
            detailFragment!!.onDestroyView()
        }
        super.finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        // Reruns the whole setup with the new intent; detailFragment is kept and only loads the
        // new URL.
        initViews()
    }

    public override fun onResume() {
        super.onResume()
        // The listener is reattached on every resume because onBackPressed or another screen may
        // have replaced it.
        if (XYVideoManager.getInstance().listAudioPlayer != null) {
            XYVideoManager.getInstance().listAudioPlayer.setListener(audioPlayerListener)
            setVoiceState()
        } else {
            icAudio.setImageResource(R.drawable.vc_headset)
        }
        if (articleDetail != null) {
            EventTracker.getInstance().trackPageStayWithPercent(true, articleDetail!!.id, articleDetail!!.title, articleDetail!!.url, articleDetail!!.channelId, articleDetail!!.channelName, computeScrollProportion())
        }
    }

    public override fun onPause() {
        super.onPause()
        // The false flag marks the end of the page stay started in onResume or
        // handleNewsDetailResult.
        if (articleDetail != null) {
            EventTracker.getInstance().trackPageStayWithPercent(false, articleDetail!!.id, articleDetail!!.title, articleDetail!!.url, articleDetail!!.channelId, articleDetail!!.channelName, computeScrollProportion())
        }
    }

    override fun showFloatWindowDelay() {
        if (XYVideoManager.getInstance().listAudioPlayer != null) {
            // Reattaches this screen's listener before the float window appears.
            XYVideoManager.getInstance().listAudioPlayer.setListener(audioPlayerListener)
        }
        super.showFloatWindowDelay()
    }

    // Share of the article the user has scrolled through, capped at 1.0
    fun computeScrollProportion(): Double {
        var prop = 1.0
        val fragment = detailFragment
        if (fragment != null) {
            // Visible height is the container minus status bar, bottom bar, app bar and comment
            // block. With contentView 5000, visible 1500, status bar 60 and comments 400 the
            // divisor is 3040, so scrolling 1520 gives 0.5; a web view that fits stays 1.0 and
            // link pages use the fragment's own value.
            val contentHeight = rl_news_container.measuredHeight - StatusBarUtils.getStatusBarHeight(context) - mBottomBar.measuredHeight - appbar_layout.measuredHeight - rlCommentLayout.measuredHeight
            if (linkType == 0) {
                if (detailFragment!!.webViewHeight > contentHeight) {
                    prop = Math.min(1.0, scrollDistance / (contentView!!.measuredHeight - contentHeight - StatusBarUtils.getStatusBarHeight(context) - rlCommentLayout.measuredHeight))
                }
            } else {
                prop = detailFragment!!.scrollProp
            }
        }
        LogUtil.debug("详情页滑动比例：$prop")
        return prop
    }

    override fun onBackPressed() {
        // While a fullscreen video shows, back is ignored here.
        if (XYVideoManager.isFullscreenShowing(this)) {
            return
        }
        if (articleDetail != null && PriceUrlHelper.isSavedHtmlFile(articleDetail!!.url)) {
            // The article URL is deleted only when it names a page saved in the folder for paid
            // pages; a remote URL or any other path is left alone.
            FileSizeFormatter.deleteRecursively(File(articleDetail!!.url))
        }
        // The listener is dropped before leaving so the shared player stops updating this screen.
        audioPlayerListener = null
        if (XYVideoManager.getInstance().listAudioPlayer != null) {
            XYVideoManager.getInstance().getListAudioPlayer().setListener(null)
        }
        toggleSoftInput(false)
        super.onBackPressed()
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        // Reports the page duration with the final reading proportion.
        PageInfoReporter.reportDuration(buildPageInfo(),
            computeScrollProportion(), enterTime)
        if (articleDetail != null && PriceUrlHelper.isSavedHtmlFile(articleDetail!!.url)) {
            FileSizeFormatter.deleteRecursively(File(articleDetail!!.url))
        }
        toggleSoftInput(false)
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before any content is set, so this runs before
        // super.onCreate.
        window.requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
        setEnterSharedElementCallback(MaterialContainerTransformSharedElementCallback())
        super.onCreate(savedInstanceState)
        StatusBarUtils.setTransparentStatusBar(this)
        val lp = appbar_layout.layoutParams as RelativeLayout.LayoutParams
        // Pushes the app bar below the transparent status bar.
        lp.topMargin = StatusBarUtils.getStatusBarHeight(this)
        findViewById<View>(R.id.rl_news_container)!!
            .setTransitionName("skipDetail")
        window.setSharedElementEnterTransition(createSharedTransition(true))
        window.setSharedElementReturnTransition(createSharedTransition(false))
    }

    fun jsBridgeShareNeedPoster(callback: (Boolean) -> Unit) {
        val shareInfo = getNewsDetailShareInfo()
        // Without share info the callback is stored and answered from handleNewsDetailResult.
        if (shareInfo == null) {
            pendingShareCallback = callback
        } else {
            callback(ShareHelper.getInstance().shouldShowPoster(shareInfo))
        }
    }

    fun jsBridgeSharePoster() {
        val shareInfo = getNewsDetailShareInfo() ?: return
        ShareHelper.getInstance().showPosterSheet(this, shareInfo)
    }

    fun jsBridgeSingleShare(shareInfo: ShareInfo, platform: SHARE_MEDIA) {
        // Nothing is shared until the detail has loaded; the share URL is rebuilt from the
        // detail's type, id, link flag and openPraise.
        if (articleDetail != null) {
            shareInfo.shareUrl = ShareInfo.convertDetailShareUrl(shareInfo.shareUrl, articleDetail!!.contentType, articleDetail!!.id, articleDetail!!.linkType == 1, articleDetail!!.openPraise)
            shareInfo.channelId = channelId
            shareInfo.channelName = channelName
            ShareHelper.getInstance().shareWebLink(activity, shareInfo, platform)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 10001 with result 10002 carries a CommentActionBean back; it updates
        // the total and the matching top comment's replies and praise.
        if (10001 == requestCode && 10002 == resultCode) {
            if (data == null) return
            val intentData: CommentActionBean = data.getParcelableExtra("comment_article") ?: return
            commentCount = intentData.commentTotal
            mBottomBar.setCommentNum(commentCount)
            if (articleDetail != null) {
                articleDetail!!.commentCount = intentData.commentTotal
            }
            val comment: CommentBean = intentData.commentBean ?: return
            if (commentAdapter != null && commentAdapter!!.getItems().size > 0) {
                for (i in 0 until commentAdapter!!.getItems().size) {
                    val topComment = commentAdapter!!.getItems()[i] as CommentBean
                    if (TextUtils.equals(topComment.id, comment.id)) {
                        topComment.list = comment.list
                        topComment.childNum = comment.childNum
                        topComment.isPraise = comment.isPraise
                        topComment.praiseNum = comment.praiseNum
                        commentAdapter!!.notifyItemChanged(i)
                    }
                }
            }
        }
        // UMShareAPI receives every result, whatever the codes.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleDelComment(event: DelNormalCommentEvent?) {
        if (event == null) return
        val commentId = event.commentId
        if (TextUtils.isEmpty(commentId)) return
        if (commentAdapter!!.getItems() == null || commentAdapter!!.getItems().isEmpty()) {
            return
        }
        // A top-level delete removes the item and subtracts it with its replies, so a total of 20
        // with a deleted comment holding 3 replies becomes 16.
        if (event.isFirstLevel) {
            var removeIndex = -1
            var childCount = 0
            for (i in 0 until commentAdapter!!.getItems().size) {
                val comment = commentAdapter!!.getItem(i) as CommentBean
                if (TextUtils.equals(comment.id, commentId)) {
                    removeIndex = i
                    childCount = comment.childNum
                    break
                }
            }
            if (removeIndex >= 0) {
                commentAdapter!!.removeAt(removeIndex)
                if (commentAdapter!!.getItems().isEmpty()) {
                    tvNoComment.setVisibility(View.VISIBLE)
                    recyclerViewComment.setVisibility(View.GONE)
                }
                commentCount = commentCount - 1 - childCount
                mBottomBar.setCommentNum(commentCount)
            }
        } else {
            // A reply delete instead reloads the list from page 1 after 500 ms.
            mRefreshLayout.postDelayed({
                resetAndLoadComments()
            }, 500)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentPraiseEvent(event: NormalPraiseEvent) {
        if (event.isPraise) {
            praiseSuccess(event.praiseNum, 0, event.commentId)
        } else {
            delPraiseSuccess(event.praiseNum, 0, event.commentId)
        }
    }
}
