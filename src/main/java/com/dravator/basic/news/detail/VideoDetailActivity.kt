/*
 * Shows one video article and its comments. A content id, from routing or from a "newsItemBean"
 * extra, drives a detail request through NewsDetailPresenter, whose DetailWrapper.View callbacks
 * here fill the header, media line, player, reporters, related list, advert and bottom bar.
 * Comments go through a separate CommentManager; its callbacks and EventBus events edit the
 * comment adapter and the shared commentCount in place, while pageIndex tracks the next page for
 * loadComments. When the launching item carries a free, playable article, the player starts from
 * it at once, and previewPlayed stops the later detail result from setting it up again. The
 * lifecycle methods pause, resume and release the shared XYVideoManager only when its play tag
 * equals this class's simple name.
 */
package com.dravator.basic.news.detail

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter

import butterknife.BindView
import butterknife.OnClick

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.widget.CustomerScrollView
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.CoreApplication
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.core.utils.AppNavigator
import com.dravator.basic.core.utils.NewsPropertiesUtils
import com.dravator.basic.core.utils.ShareHelper
import com.dravator.basic.core.utils.ListDividerUtils
import com.dravator.basic.core.utils.PermissionUtils
import com.dravator.basic.core.utils.PageInfoReporter
import com.dravator.basic.core.utils.ImageLoaderHelper
import com.dravator.basic.core.widget.BottomBar
import com.dravator.basic.core.widget.CommentDialog
import com.dravator.basic.core.widget.FolderTextView
import com.dravator.basic.core.widget.FollowButton
import com.dravator.basic.core.widget.media.FloatPlayerView
import com.dravator.basic.core.widget.media.XYVideoPlayer
import com.dravator.basic.dao.appConifg.AppThemeInstance
import com.dravator.basic.dao.db.AppDataBase
import com.dravator.basic.dao.logic.news.AddCollectLogic
import com.dravator.basic.dao.logic.news.AddCommentLogic
import com.dravator.basic.dao.logic.news.CancelCollectLogic
import com.dravator.basic.dao.logic.news.NewsAddPraiseLogic
import com.dravator.basic.dao.logic.news.NewsCancelPraiseLogic
import com.dravator.basic.dao.logic.news.RequestCommentListLogic
import com.dravator.basic.dao.logic.news.RequestNewsDetailLogic
import com.dravator.basic.dao.logic.uar.GetRelatedRecomListLogic
import com.dravator.basic.dao.model.events.AddCollectionEvent
import com.dravator.basic.dao.model.events.AddCountEvent
import com.dravator.basic.dao.model.events.AddIntegralEvent
import com.dravator.basic.dao.model.events.CancelCollectionEvent
import com.dravator.basic.dao.model.events.MediaFollowEvent
import com.dravator.basic.dao.model.events.StateEvent
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.params.news.AddCollectParams
import com.dravator.basic.dao.model.params.news.AddCommentParams
import com.dravator.basic.dao.model.params.news.CancelCollectParams
import com.dravator.basic.dao.model.params.news.GetFirstCommentListParams
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams
import com.dravator.basic.dao.model.params.news.NewsDetailParams
import com.dravator.basic.dao.model.params.news.NormalCommentPraiseParams
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams
import com.dravator.basic.dao.model.response.news.ArticleDetailResult
import com.dravator.basic.dao.model.response.news.CommentActionBean
import com.dravator.basic.dao.model.response.news.CommentBean
import com.dravator.basic.dao.model.response.news.CommentListResult
import com.dravator.basic.dao.model.response.news.MediaPGCDetailData
import com.dravator.basic.dao.model.response.news.NewsArticleBean
import com.dravator.basic.dao.model.response.news.NewsCollectBean
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsDetailResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.NewsPraiseBean
import com.dravator.basic.dao.model.response.news.ReporterArrBean
import com.dravator.basic.dao.presenter.news.NewsDetailPresenter
import com.dravator.basic.dao.wrapper.news.DetailWrapper
import com.dravator.basic.news.R
import com.dravator.basic.news.widget.DetailAvertView
import com.dravator.module_uar.bean.param.GetRelatedRecomListParams
import com.dravator.module_uar.bean.param.PageInfoBean

import app.media.XYVideoManager
import app.util.GlideImageLoader
import app.util.AppContextHolder
import app.util.ViewUtils2
import app.util.ToastUtils2
import android.text.Html
import app.comment.CommentManager
import app.analytics.EventTracker
import app.ui.adapter.NewsCommentAdapter
import app.ui.adapter.NewsTextListAdapter
import app.ui.adapter.ReporterListAdapter
import app.ui.adapter.ReporterTextAdapter
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import ui.decoration.EdgeItemDecoration
import app.channel.IntegralManager
import app.channel.DeviceIdHelper
import app.channel.DateUtil
import app.channel.AdvertManager
import app.channel.AppConfig
import app.user2.UserManager
import app.core.AppConstants
import com.github.jdsjlzx.ItemDecoration.DividerDecoration
import app.dialog2.CommonDialog
import app.comment3.CommentPopup
import app.player.listener.VideoPlayCallback
import live.gift.DelNormalCommentEvent
import live.gift.NormalPraiseEvent
import com.yhao.floatwindow.FloatWindow

import org.greenrobot.eventbus.ThreadMode

@Route(path = "/news/videoDetail")
class VideoDetailActivity : BaseActivity<NewsDetailPresenter>(), DetailWrapper.View,
    CommentManager.NormalCommentCallback, CommentManager.NormalListListener,
    CommentManager.PraiseCallback {


    /**
     * Comment total shown on the bottom bar. It starts from the detail's commentCount and rises by
     * one for each added comment. A first-level delete lowers it by 1 plus that comment's child
     * count, and the comment screen's result overwrites it in onActivityResult.
     */
    private var commentCount = 0

    /**
     * The views below are bound by ButterKnife by view id and are used as non-null from initViews
     * onward.
     */
    @BindView(12907)
    lateinit var videoPlayer: XYVideoPlayer
    @BindView(12161)
    lateinit var tvRelatedContent : LinearLayout
    @BindView(12088)
    lateinit var recyclerviewAbout : LRecyclerView
    @BindView(12090)
    lateinit var recyclerViewComment : LRecyclerView
    @BindView(12243)
    lateinit var scrollView: CustomerScrollView
    @BindView(10841)
    lateinit var mBottomBar: BottomBar
    @BindView(11733)
    lateinit var llCommentContainer: LinearLayout
    @BindView(12696)
    lateinit var noComment: TextView
    @BindView(11781)
    lateinit var ll_subscribe_info: LinearLayout
    @BindView(11627)
    lateinit var iv_subscribe_logo: ImageView
    @BindView(12785)
    lateinit var tv_subscribe_name: TextView
    @BindView(12786)
    lateinit var tv_subscribe_sign : TextView
    @BindView(R.id.left_btn)
    lateinit var left_btn : ImageButton
    @BindView(R.id.follow_btn)
    lateinit var follow_btn : FollowButton
    @BindView(11105)
    lateinit var emptyView: EmptyLayout
    @BindView(12792)
    lateinit var tvTitle : TextView
    @BindView(12601)
    lateinit var tvDesc : FolderTextView
    @BindView(12549)
    lateinit var tvAuthor : TextView
    @BindView(12790)
    lateinit var tvTime : TextView
    @BindView(12704)
    lateinit var tvOriginalTag : TextView
    @BindView(12915)
    lateinit var viewAdvert: DetailAvertView
    @BindView(R.id.iv_audio_detail_share)
    lateinit var iv_audio_detail_share : ImageView
    @BindView(11824)
    lateinit var lottieAnimationView: LottieAnimationView
    @BindView(12162)
    lateinit var rlReportersContainer : RelativeLayout
    @BindView(12209)
    lateinit var rvReporters : RecyclerView
    @BindView(12208)
    lateinit var mRewardRecycler : RecyclerView
    /**
     * Divider created from ListDividerUtils for the related-articles list.
     */
    private lateinit var dividerDecoration: DividerDecoration
    /**
     * Holds the related rows. relatedAdapter wraps it for the LRecyclerView, so data goes to this
     * adapter and the wrapper is what the list sees.
     */
    private lateinit var relatedNewsAdapter: NewsTextListAdapter
    private lateinit var relatedAdapter: LRecyclerViewAdapter
    /**
     * Set only when the reporter card style shows the horizontal image list; it stays null for the
     * text style or when there are no reporters.
     */
    private var reporterAdapter : ReporterListAdapter ?= null
    /**
     * Holds the comment rows. commentWrapperAdapter wraps it, so an inner index has to be mapped
     * with getAdapterPosition before notifying the wrapper, as updateCommentPraise does. Notifying
     * this inner adapter directly uses the inner index.
     */
    private lateinit var commentAdapter: NewsCommentAdapter<CommentBean>
    private lateinit var commentWrapperAdapter: LRecyclerViewAdapter

    @BindView(12094)
    lateinit var mRefreshLayout: SmartRefreshLayout
    /**
     * Built once by initRequestParams from contentId and reused by every collect tap. They must be
     * rebuilt whenever contentId changes, which initFromIntent does.
     */
    private lateinit var addCollectParams: AddCollectParams
    private lateinit var cancelCollectParams: CancelCollectParams
    /**
     * Used for both add and cancel praise; it carries only the content id.
     */
    private lateinit var addPraiseParams: NewsAddPraiseParams

    /**
     * onPause 时视频是否正在播放，用于 onResume 时恢复播放
     */
    private var resumePlayback = false
    /**
     * Created in initCommentList and released and nulled in onDestroy. Every call goes through ?.,
     * so after destroy those calls do nothing.
     */
    private var commentPresenter: CommentManager? = null

    /**
     * Set from the "contentId" extra by ARouter injection in initViews. initFromIntent overwrites
     * it when a "newsItemBean" extra is present.
     */
    @Autowired
    @JvmField
    var contentId: String? = null

    /**
     * Set from the "contentType" extra and overwritten the same way as contentId; it is sent with
     * the detail request.
     */
    @Autowired
    @JvmField
    var contentType: Int = 0
    /**
     * Launching list item, or null when the page was opened by route only. It supplies the
     * channelName copied into the detail and the referrer page info in reportPageView.
     */
    private var newsItem: NewsItemBean? = null
    /**
     * Null until the first detail result arrives. Bottom-bar handlers return early while it is
     * null. Methods that dereference it with !! (refreshBottomBar, initReporters,
     * loadRelatedContent, onActivityResult, MediaFollowHandle) assume a result has already been
     * handled.
     */
    private var articleDetail: ArticleDetailResult? = null

    /**
     * 预览状态下播放了视频，true
     */
    private var previewPlayed = false

    /**
     * 本次播放是否已统计过视频积分
     */

    private var praiseInProgress = false
    /**
     * Confirmation before a delete. Only onConfirm acts, sending the comment id and true to
     * delNormalComment2; cancel does nothing. This dialog never edits the list; handleDelComment
     * removes rows when a DelNormalCommentEvent arrives.
     */
    private fun showDeleteCommentDialog(commentBean: CommentBean) {
        val builder = CommonDialog.Builder(this)
            .setContent(R.string.delete_comment_tips)
            .setContentTextColor2(R.color.black)
            .setContentMargin(SizeUtils.dp2px(15f), SizeUtils.dp2px(25f), SizeUtils.dp2px(15f), SizeUtils.dp2px(25f))
            .setCancelTextColor2(R.color.color_ios_blue)
            .setConfirmTextColor2(R.color.color_ios_blue)
            .setCancelText(R.string.cancel_delete_comment)
            .setConfirmText(R.string.string_delete)
            .setActionListener(object : CommonDialog.DialogActionListener {
                override fun onConfirm() {
                    commentPresenter?.delNormalComment2(commentBean.id, true)
                }

                override fun onConfirmInput(s: String?) {
                }

                override fun onCancel2() {


                }
            })
        builder.build().showDialog()
    }

    /**
     * Also called from onNewIntent. Injection has to come first so contentId and contentType are
     * set before initFromIntent builds the request params and sends the detail request.
     * initRelatedList comes before initFromIntent because it also creates commentAdapter and
     * commentPresenter, which loadComments uses.
     */
    override fun initViews() {
        ARouter.getInstance().inject(this)
        presenter.setContentType(1)
        initRelatedList()
        initFromIntent()
        initRefresh()
        videoPlayer.setPlayBtnSupportPos(listOf(1, 2))
        // Tapping the error view resets comments to page 1 and requests the detail again.
        emptyView.setOnLayoutClickListener(View.OnClickListener { v: View? ->
            pageIndex = 1
            requestNewsDetail()
        })
        mBottomBar.setBottomClickListener(object : BottomBar.BottomClickListener {
            override fun skipToCommentList() {
            }

            override fun commentIconListener() {
                gotoCommentDetail()
            }

            // isCollect is the bar's current state. 0 means not yet collected, so the tap adds,
            // and page info is reported only for an add; any other value cancels. The bar and
            // articleDetail.isCollect change later, in handleAddCollect or handleCancelCollect,
            // once the server answers.
            override fun collectClickListener(isCollect: Int) {
                if (articleDetail == null) return
                if (isCollect == 0) {
                    presenter.addCollect(addCollectParams)
                    PageInfoReporter.onReport(buildPageInfo());
                } else {
                    presenter.cancelCollect(cancelCollectParams)
                }
                if (articleDetail != null) {
                    EventTracker.getInstance()
                        .trackCollect(
                            isCollect == 0,
                            articleDetail!!.id,
                            articleDetail!!.title,
                            articleDetail!!.url,
                            articleDetail!!.channelId,
                            articleDetail!!.channelName
                        )
                }
            }

            // isPraise 1 means already praised, so the tap cancels. Any other value adds: the
            // animation, the count and integral events, and the tracking happen at once, before
            // the server answers. The praise state itself changes in handleAddPraise or
            // handleCancelPraise.
            override fun praiseClickListener(isPraise: Int) {
                if (articleDetail == null) return
                if (isPraise == 1) {
                    presenter.cancelPraise(addPraiseParams)
                } else {
                    presenter.addPraise(addPraiseParams)
                    lottieAnimationView.visibility = View.VISIBLE
                    lottieAnimationView.playAnimation()
                    EventBus.getDefault().post(AddCountEvent(contentId, 0, AddCountEvent.OPT_PRAISE))
                    EventBus.getDefault().post(AddIntegralEvent(contentId, 0, AddIntegralEvent.OPT_PRAISE))
                    if (articleDetail != null) {
                        EventTracker.getInstance()
                            .trackPraise(
                                articleDetail!!.id,
                                articleDetail!!.title,
                                articleDetail!!.url,
                                articleDetail!!.channelId,
                                articleDetail!!.channelName
                            )
                    }
                }
                if (articleDetail != null) {
                    // The flag is true for an add and false for a cancel.
                    PageInfoReporter.reportWithFlag(
                        isPraise != 1,
                        buildPageInfo()
                    )
                }
            }

            override fun share() {
                if (articleDetail == null) return
                handleShare()
            }

            // A comment typed in the bottom bar is top-level: empty reply id and empty
            // first-comment id.
            override fun addCommentListener(content: String?) {
                if (articleDetail == null) return
                submitComment("", content, "")
            }
        })
    }

    /**
     * 加载相关文章
     */
    private fun loadRelatedContent() {
        // Uses the related list embedded in the detail when it has items. Otherwise it asks the
        // recommendation service for 5 items for this content id and device. That answer arrives
        // in handleRelatedContent, or, on failure, handleError hides the section.
        if (articleDetail!!.relateNews != null && articleDetail!!.relateNews.isNotEmpty()) {
            showRelatedList(articleDetail!!.relateNews)
        } else {
            val getRelatedRecomListParams = GetRelatedRecomListParams()
            getRelatedRecomListParams.setAppId(AppThemeInstance.getInstance().siteId2)
            getRelatedRecomListParams.setPlatformId("")
            getRelatedRecomListParams.setDevId(DeviceIdHelper.getDeviceId3())
            getRelatedRecomListParams.setItemNumber(5)
            getRelatedRecomListParams.setUserId(UserManager.getInstance().getUserId())
            getRelatedRecomListParams.setContentId(contentId)
            presenter.requestRelatedContent(getRelatedRecomListParams)
        }
    }

    /**
     * Same value as getSimpleClassName, which setupVideoPlayer sets as the player's play tag.
     * onPause and onResume compare it with the manager's tag.
     */
    fun getPlayTag3(): String {
        return getSimpleClassName()
    }

    /**
     * A null or empty list hides both the header and the list; otherwise both are shown and the
     * adapter is refreshed with the list.
     */
    fun showRelatedList(list: List<NewsItemBean>?) {
        if (list != null && list.size > 0) {
            // 有相关文章
            tvRelatedContent.visibility = View.VISIBLE
            recyclerviewAbout.visibility = View.VISIBLE
            relatedNewsAdapter.refresh(true, list)
        } else {
            // 无相关文章
            tvRelatedContent.visibility = View.GONE
            recyclerviewAbout.visibility = View.GONE
        }
    }

    /**
     * Needs a loaded detail. Called at the end of each detail result. It also calls loadComments,
     * which is the first comment request that can succeed, since isShield is only known now.
     */
    fun refreshBottomBar() {
        mBottomBar.setIsCollect(articleDetail!!.isCollect)
        mBottomBar.setCommentNum(commentCount)
        loadComments()
        //隐藏软键盘
        toggleSoftInput(false)
    }

    /**
     * Cancel takes the id through setContentIds, add and praise through their single-id setters.
     * All three carry the contentId current at call time.
     */
    fun initRequestParams() {
        addCollectParams = AddCollectParams()
        addCollectParams.setContentId(contentId)
        cancelCollectParams = CancelCollectParams()
        cancelCollectParams.setContentIds(contentId)
        addPraiseParams = NewsAddPraiseParams()
        addPraiseParams.setId(contentId)
    }

    /**
     * Besides the related list, this ends by calling initCommentList, so it must run before
     * anything that touches commentAdapter or commentPresenter.
     */
    fun initRelatedList() {
        dividerDecoration = ListDividerUtils.createListDivider(this)
        relatedNewsAdapter = NewsTextListAdapter(context)
        relatedNewsAdapter.mode = 2
        relatedAdapter = LRecyclerViewAdapter(relatedNewsAdapter)
        recyclerviewAbout.setAdapter(relatedAdapter)
        recyclerviewAbout.addItemDecoration(dividerDecoration)
        // The related list shows one batch: no load-more footer and no pull refresh.
        recyclerviewAbout.setNoMore(true)
        recyclerviewAbout.setPullRefreshEnabled(false)
        recyclerviewAbout.setLayoutManager(LinearLayoutManager(context))
        relatedAdapter.notifyDataSetChanged()
        // Tapping a related item stamps it with this page's info, so the opened page can report
        // this one as its referrer, then opens it.
        relatedNewsAdapter.setItemClickListener { _, item, _ ->
            val newsItemBean = item as NewsItemBean
            newsItemBean.pageInfoBean = buildPageInfo()
            AppNavigator.openNewsItem(context, newsItemBean)
        }
        initCommentList()
    }


    /**
     * Pull-to-refresh is disabled, so in practice only load-more fires. Each load-more requests
     * the page held in pageIndex, which handleNormalComments advances after every result.
     */
    fun initRefresh() {
        mRefreshLayout.setEnableRefresh(false)
        mRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadComments()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageIndex = 1
                loadComments()
            }
        })
    }

    /**
     * Needs a loaded detail. With no reporters the whole container is hidden. Otherwise a reporter
     * card style of 1 gives a horizontal image list, and any other value gives a wrapping text
     * list with a drawable divider.
     */
    fun initReporters() {
        //采编
        if (articleDetail!!.reporterArr != null && articleDetail!!.reporterArr.size > 0) {
            rlReportersContainer.visibility = View.VISIBLE
            if (AppThemeInstance.getInstance().getReporterCardStyle() == 1) {
                //采编图片列表
                mRewardRecycler.visibility = View.VISIBLE
                rvReporters.visibility = View.GONE
                val linearLayoutManager = LinearLayoutManager(this)
                linearLayoutManager.orientation = RecyclerView.HORIZONTAL
                mRewardRecycler.layoutManager = linearLayoutManager
                mRewardRecycler.addItemDecoration(
                    EdgeItemDecoration(
                        context
                    )
                )
                reporterAdapter = ReporterListAdapter(this, articleDetail!!.reporterArr)
                mRewardRecycler.adapter = reporterAdapter
                reporterAdapter!!.setOnReporterClickListener(object :
                    ReporterListAdapter.OnReporterClickListener {
                    override fun onReporterClick(reporter: ReporterArrBean) {
                        openReporterMedia(reporter)
                    }
                })
            } else {
                //采编文字列表
                mRewardRecycler.visibility = View.GONE
                rvReporters.visibility = View.VISIBLE
                val flexboxLayoutManager = FlexboxLayoutManager(context)
                flexboxLayoutManager.flexDirection = FlexDirection.ROW
                flexboxLayoutManager.flexWrap = FlexWrap.WRAP
                flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
                rvReporters.layoutManager = flexboxLayoutManager
                val dividerItemDecoration =
                    FlexboxItemDecoration(
                        context
                    )
                dividerItemDecoration.setOrientation(2)
                dividerItemDecoration.setDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.divider_news_detail_reporters
                    )
                )
                rvReporters.addItemDecoration(dividerItemDecoration)
                val reporterTextAdapter = ReporterTextAdapter(articleDetail!!.reporterArr)
                rvReporters.adapter = reporterTextAdapter
                // Reporters without a media id do nothing on tap. The image list uses
                // openReporterMedia, which applies the same check.
                reporterTextAdapter.setOnItemClickListener(
                    OnItemClickListener { _, _, position1 ->
                        val reporter = reporterTextAdapter.getItem(position1) as ReporterArrBean
                        if (!TextUtils.isEmpty(reporter.reporterMediaId)) {
                            AppNavigator.openMediaById(reporter.reporterMediaId)
                        }
                    })
            }
        } else {
            rlReportersContainer.visibility = View.GONE
        }
    }

    /**
     * Configures the player from either the partial result built in initFromIntent or the full
     * detail; detailParams must be non-null. If the app-wide record says the floating player holds
     * this same content, the float window is closed here. The block at the end then seeks to the
     * saved position and starts playing.
     */
    private fun setupVideoPlayer(detailParams: ArticleDetailResult?) {
        if (!TextUtils.isEmpty(CoreApplication.instance().contentId)
            && CoreApplication.instance().contentId.equals(contentId)
        ) {
            FloatWindow.destroy()
        }
        //增加封面
        ImageLoaderHelper.getInstance().setVideoPlayerRatioByColumns(context, videoPlayer, 1, "16:9", 0F)
        ImageLoaderHelper.getInstance().setImageRatioByColumns(
            context,
            videoPlayer.getmCoverImage(),
            1,
            "16:9",
            0
        );
        videoPlayer.loadCover(detailParams!!.mCoverImg_s, R.drawable.vc_default_image_16_9)
        // A duration of zero or less leaves the cover without duration text.
        if (detailParams.duration > 0) {
            videoPlayer.setCoverDurationTxt(com.dravator.basic.core.utils.DateUtils2.formatDurationClock(detailParams.duration))
        }
        // Start and pause adverts are looked up by channel and passed to setUpAdvert together with
        // the play URL.
        val startAdvert =
            AdvertManager.getInstance().getVideoStartAd(detailParams.channelId)
        val suspendedAdvert =
            AdvertManager.getInstance().getVideoSuspendAd(detailParams.channelId)
        videoPlayer.setContentId(contentId)
        videoPlayer.setActivityMatchUrl(detailParams.moVideoPath)
        videoPlayer.setUpAdvert(
            detailParams.playUrl, true, null, null, null,
            startAdvert, suspendedAdvert
        )
        // This tag is how onPause, onResume, onBackPressed and onDestroy tell whether the shared
        // XYVideoManager is playing this page's video.
        videoPlayer.setPlayTag(getSimpleClassName())
        videoPlayer.getBackButton().setVisibility(View.GONE)
        videoPlayer.setThumbPlay(true)
        videoPlayer.setShowSmall(true)
        videoPlayer.setShowPauseCover(true)
        // The fullscreen button goes straight to landscape fullscreen.
        videoPlayer.fullscreenButton.setOnClickListener { //直接横屏
            videoPlayer.startWindowFullscreen(context, false, true)
        }
        videoPlayer.setAutoFullWithSize(true)
        videoPlayer.setReleaseWhenLossAudio(false)
        videoPlayer.setShowFullAnimation(false)
        videoPlayer.setIsTouchWiget(true)
        videoPlayer.setVideoAllCallBack(object : VideoPlayCallback() {
            // On completion, fullscreen is left first and then the shared manager is released.
            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                super.onAutoComplete(url, *objects)
                if (videoPlayer.isIfCurrentIsFullscreen) {
                    videoPlayer.onBackFullscreen()
                }
                XYVideoManager.completeAndRelease()
            }

            // praiseInProgress is set on the first prepared start and never reset in this class,
            // so addVideoIntegral runs at most once per activity instance, even after replays or
            // onNewIntent.
            override fun onStartPrepared(url: String, vararg objects: Any) {
                super.onStartPrepared(url, *objects)
                if (praiseInProgress) return
                praiseInProgress = true
                IntegralManager.addVideoIntegral(this@VideoDetailActivity, contentId, url)
            }
        })
        // Small-window button. When checkFloatPermission returns true, the in-page player is
        // released and a FloatPlayerView plays on in a 224x126 dp window, after which this
        // activity finishes. The x offset is screen width minus 224 dp, so the window touches the
        // right edge. The y offset is screen height minus 226 dp, so with a 126 dp height its
        // bottom sits 100 dp above the screen bottom. When it returns false, nothing else happens
        // here.
        videoPlayer.getmIvShowSmall().setOnClickListener(View.OnClickListener {
            if (PermissionUtils.checkFloatPermission(videoPlayer.getContext())) {
                XYVideoManager.completeAndRelease()
                val mPlayer = FloatPlayerView(AppContextHolder.getContext())
                val videoSources = detailParams.playUrl
                mPlayer.playVideo(
                    videoSources,
                    contentId,
                    contentType,
                    detailParams.title,
                    videoPlayer.getGSYVideoManager().getCurrentPosition()
                )

                FloatWindow.with(AppContextHolder.getContext())
                    .setView(mPlayer)
                    .setWidth(ViewUtils2.dpToPx(224f).toInt())
                    .setHeight(ViewUtils2.dpToPx(126f).toInt())
                    .setX(ViewUtils2.getScreenWidth(AppContextHolder.getContext()) - ViewUtils2.dpToPx(224f).toInt())
                    .setY(ViewUtils2.getScreenHeight(AppContextHolder.getContext()) - ViewUtils2.dpToPx(226f).toInt())
                    .setMoveType(2)
                    .setDesktopShow(false)
                    .build()
                FloatWindow.get().show()
                finish()
            }
        })
        // Continues from the position recorded for the floating player and starts at once.
        if (!TextUtils.isEmpty(CoreApplication.instance().contentId)
            && CoreApplication.instance().contentId.equals(contentId)
        ) {
            videoPlayer.setSeekOnStart(CoreApplication.instance().currentPosition)
            videoPlayer.startPlayLogic()
        }
    }

    /**
     * Comment rows report clicks by child view id. The action icon opens a reply dialog, the
     * child-comment area opens the comment detail screen, the praise view toggles praise, and the
     * more icon opens the options popup. CommentManager is created last and sends its list,
     * comment and praise callbacks back to this activity.
     */
    fun initCommentList() {
        commentAdapter = NewsCommentAdapter<CommentBean>(context)
        commentAdapter.setType(NewsCommentAdapter.TYPE_COMMENT)
        recyclerViewComment.setLayoutManager(LinearLayoutManager(context))
        recyclerViewComment.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(activity)
                .drawable(R.drawable.shape_divider)
                .marginResId(R.dimen.dimen12)
                .build()
        )
        commentWrapperAdapter = LRecyclerViewAdapter(commentAdapter)
        recyclerViewComment.setAdapter(commentWrapperAdapter)
        recyclerViewComment.setLoadMoreEnabled(false)
        recyclerViewComment.setPullRefreshEnabled(false)
        commentAdapter.setItemViewClickListener { _, view, position ->
            val commentBean = commentAdapter.getItems()[position] as CommentBean
            if (R.id.iv_comment_action == view.getId()) {
                // Replying to a first-level comment passes its id as both the reply target and the
                // first-comment id.
                showCommentMenu(commentBean.username, commentBean.id, commentBean.id)
            } else if (R.id.rlv_child_comment == view.getId()) {
                val commentActionBean = CommentActionBean()
                commentActionBean.position = position
                commentActionBean.setArticleDetailResult(articleDetail)
                // The total comes from the detail object, not from the local commentCount. The row
                // position is sent along with the comment.
                commentActionBean.commentTotal = articleDetail!!.commentCount
                commentActionBean.commentBean = commentBean
                AppNavigator.openCommentDetail(
                    commentActionBean,
                    activity,
                    buildPageInfo()
                )
            } else if (R.id.tv_comment_praise == view.getId()) {
                //评论点赞或取消点赞
                val params = NormalCommentPraiseParams()
                params.setCommentId(commentBean.id)
                // true asks for a praise when the comment is not yet praised (isPraise 0); false
                // asks for a cancel.
                commentPresenter?.toggleNormalPraise(commentBean.isPraise == 0, params)
            } else if (R.id.iv_more == view.getId()) {
                showCommentOptions(commentBean)
            }
        }
        commentPresenter = CommentManager(activity)
        commentPresenter?.setNormalCommentCallback(this)
        commentPresenter?.setNormalListListener(this)
        commentPresenter?.setPraiseCallback(this)
    }

    /**
     * Runs on the main thread for follow changes made elsewhere. It acts only when this page is
     * not on top and the event's media id matches this article's media. The button then shows
     * followed exactly when recentlyUsedServiceDao.getById finds that id. Needs a loaded detail.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun MediaFollowHandle(mediaFollowEvent: MediaFollowEvent) {
        if (articleDetail!!.mediaInfoApiVo != null) {
            if (TextUtils.equals(
                    articleDetail!!.mediaInfoApiVo.mediaId,
                    mediaFollowEvent.mediaId
                ) && !isTopActivity()
            ) {
                val recentlyUsedServiceDao =
                    AppDataBase.getInstance(context).recentlyUsedServiceDao
                follow_btn.setFollowed(recentlyUsedServiceDao.getById(mediaFollowEvent.mediaId) != null)
            }
        }
    }

    /**
     * This is the main render after the detail request. channelName is taken from newsItem when
     * the activity was launched with a "newsItemBean" extra; with only the routed contentId, the
     * detail keeps its own.
     */
    override fun handleNewsDetailResult(detailResult: NewsDetailResult) {
        // Replaces any preview state; everything below reads this object.
        articleDetail = detailResult.articleDetailResult
        if (newsItem != null) articleDetail!!.channelName = newsItem!!.channelName
        val publishTime = DateUtil.convertDate(articleDetail!!.publishTime, "yyyy-MM-dd HH:mm:ss")

        // The media block shows only when mediaContent is exactly "1". The publish time then moves
        // into the media line and tvTime is hidden. The follow button is hidden when
        // UserManager.hasMedia is true for that media; otherwise it shows the server's isSubScribe
        // == 1 state.
        val mediaInfo: MediaPGCDetailData? = articleDetail!!.mediaInfoApiVo;
        if (mediaInfo != null && TextUtils.equals(
                mediaInfo.mediaContent,
                "1"
            )
        ) {
            ll_subscribe_info.setVisibility(View.VISIBLE)
            ll_subscribe_info.setOnClickListener(View.OnClickListener { v: View? ->
                AppNavigator.openMediaById(
                    mediaInfo.getMediaId()
                )
            })
            GlideImageLoader.displayWithSize(
                3,
                context, iv_subscribe_logo,
                mediaInfo.getMediaLogo(),
                R.drawable.ic_circle_replace,
                R.drawable.ic_circle_replace
            )
            tv_subscribe_name.setText(mediaInfo.getMediaName())
            tv_subscribe_sign.setText(publishTime)
            tvTime.visibility = View.GONE;
            if (!UserManager.getInstance().hasMedia(mediaInfo.getMediaId())) {
                follow_btn.setVisibility(View.VISIBLE)
                follow_btn.setFollowed(mediaInfo.getIsSubScribe() == 1)
            } else {
                follow_btn.setVisibility(View.GONE)
            }
        } else {
            val sourceName = articleDetail!!.sourceName
            // Without a media block, source and time are joined by two spaces; an empty source
            // leaves just the time.
            tvTime.text = if (!TextUtils.isEmpty(sourceName)) "$sourceName  $publishTime" else publishTime
        }

        // Seeds the local counter that later adds, deletes and results change.
        commentCount = articleDetail!!.commentCount
        mBottomBar.visibility = View.VISIBLE
        mBottomBar.setCommentInfo(
            commentCount,
            false,
            articleDetail!!.isShield,
            articleDetail!!.isComment
        )
        initReporters()
        loadRelatedContent()
        tvTitle.setText(articleDetail!!.longTitle)
        if (!TextUtils.isEmpty(articleDetail!!.description)) {
            tvDesc.setVisibility(View.VISIBLE);
            tvDesc.setText(articleDetail!!.description)
        } else {
            tvDesc.setVisibility(View.GONE);
        }
        val tally = articleDetail!!.tally
        // tally is split on commas, and a piece must equal the localized "original" string
        // exactly, unless the app config hides the tag. With that string as X, a tally of "A,X"
        // shows the tag, while "A, X" does not, since the piece " X" keeps its space.
        if (!AppConfig.isOriginalTagHidden() && !TextUtils.isEmpty(tally) && tally.split(",").toTypedArray()
                .contains(getString(R.string.original))
        ) {
            tvOriginalTag.setTextColor(AppThemeInstance.getInstance().themeColor2)
            tvOriginalTag.visibility = View.VISIBLE
        } else {
            tvOriginalTag.visibility = View.GONE
        }
        viewAdvert.setAdvertData(AdvertManager.getInstance().getContentDetailAd(articleDetail!!.channelId))

        // After a preview start the player is left alone, so playback is not restarted by the full
        // detail.
        if (!previewPlayed) {
            setupVideoPlayer(articleDetail)
        }
        // Paid content hides the share icon; free content shows it.
        if (articleDetail!!.payAmount > 0) {
            iv_audio_detail_share.visibility = View.GONE
        } else {
            iv_audio_detail_share.visibility = View.VISIBLE
        }

        emptyView.setErrorType(EmptyLayout.STATE_HIDDEN)
        mBottomBar.setPraiseInfo(
            articleDetail!!.praiseCount,
            articleDetail!!.isPraise,
            articleDetail!!.openPraise
        )
        // Updates collect and comment numbers and triggers the first real comment load, now that
        // isShield is known.
        refreshBottomBar()

        // Posts the read count and integral events once per detail result.
        reportPageView()

        if (articleDetail != null) {
            EventTracker.getInstance().trackPageStay(
                true,
                articleDetail!!.id,
                articleDetail!!.title,
                articleDetail!!.url,
                articleDetail!!.channelId,
                articleDetail!!.channelName
            )
        }
        NewsPropertiesUtils.trackNewsRead(
            NewsItemBean(
                articleDetail!!.id,
                articleDetail!!.contentType
            )
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleDelComment(event: DelNormalCommentEvent?) {
        if (event == null) return
        val commentId = event.commentId
        if (TextUtils.isEmpty(commentId)) return
        if (commentAdapter.getItems() == null || commentAdapter.getItems().isEmpty()) return
        if (event.isFirstLevel) {
            var index = -1
            var childCount = 0
            for (i in 0 until commentAdapter.getItems().size) {
                val bean = commentAdapter.getItem(i) as CommentBean
                if (TextUtils.equals(bean.id, commentId)) {
                    index = i
                    childCount = bean.childNum
                    break
                }
            }
            if (index >= 0) {
                commentAdapter.removeAt(index)
                if (commentAdapter.getItems().isEmpty()) {
                    noComment.visibility = View.VISIBLE
                    recyclerViewComment.visibility = View.GONE
                }
                commentCount -= 1 + childCount
                mBottomBar.setCommentNum(commentCount)
            }
        } else {
            mRefreshLayout.postDelayed({ reloadFirstCommentPage() }, 500)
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

    /**
     * Resets paging so the result replaces the list instead of appending.
     */
    private fun reloadFirstCommentPage() {
        pageIndex = 1
        //加载第一页评论
        loadComments()
    }

    /**
     * The comment area is hidden only when isComment is 0 and isShield is 1; any other combination
     * keeps it visible. Returns early before the detail loads.
     */
    private fun updateCommentContainerVisibility() {
        if (llCommentContainer == null || articleDetail == null) return
        llCommentContainer.visibility =
            if (articleDetail!!.isComment == 0 && articleDetail!!.isShield == 1) View.GONE else View.VISIBLE
    }

    /**
     * number holds the name of the failing logic class, compared case-insensitively. A failed
     * detail shows the network-error view unless a preview is already playing. Collect, comment
     * and praise failures show the message. A failed comment list shows the no-comment text, and a
     * failed related request hides that section. Other names are ignored.
     */
    override fun handleError(
        isSuccess: Boolean,
        number: String,
        status: Int,
        message: String?
    ) {
        if (number.equals(RequestNewsDetailLogic::class.java.name, ignoreCase = true)) {
            if (!previewPlayed) {
                emptyView.setErrorType(EmptyLayout.STATE_NETWORK_ERROR)
            }
        } else if (AddCollectLogic::class.java.name.equals(number, ignoreCase = true)
            || CancelCollectLogic::class.java.name.equals(number, ignoreCase = true)
            || AddCommentLogic::class.java.name.equals(number, ignoreCase = true)
            || number.equals(NewsAddPraiseLogic::class.java.name, ignoreCase = true)
            || number.equals(NewsCancelPraiseLogic::class.java.name, ignoreCase = true)
        ) {
            ToastUtils2.show(message)
        } else if (number.equals(RequestCommentListLogic::class.java.name, ignoreCase = true)) {
            noComment.visibility = View.VISIBLE
        } else if (number.equals(
                GetRelatedRecomListLogic::class.java.name,
                ignoreCase = true
            )
        ) {
            tvRelatedContent.visibility = View.GONE
            recyclerviewAbout.visibility = View.GONE
        }
    }

    /**
     * Stops both spinners, shows the message, then shows the list or the no-comment text depending
     * on whether the adapter already has rows.
     */
    override fun handleRequestError(message: String, number: Int) {
        mRefreshLayout.finishRefresh()
        mRefreshLayout.finishLoadMore()
        ToastUtils2.show(message)
        if (commentAdapter.itemCount > 0) {
            noComment.visibility = View.GONE
            recyclerViewComment.visibility = View.VISIBLE
        } else {
            recyclerViewComment.visibility = View.GONE
            noComment.visibility = View.VISIBLE
        }
    }

    override fun handleErrorMsg(status: Int, message: String?) {
        ToastUtils2.show(message)
    }

    /**
     * Server-confirmed cancel: the bar and the detail flag go to 0, and other screens are told
     * through CancelCollectionEvent.
     */
    override fun handleCancelCollect(collectBean: NewsCollectBean?) {
        mBottomBar.setIsCollect(0)
        articleDetail!!.isCollect = 0
        ToastUtils2.show(getString(R.string.coll_cancel))
        EventBus.getDefault().post(CancelCollectionEvent(contentId))
    }

    override fun handleDelMedia(subscribeDelBean: CommonResponse) {
        follow_btn.setFollowed(false)
    }

    /**
     * Mirrors the server result into the detail, the bottom bar and a StateEvent.
     */
    override fun handleAddPraise(praiseBean: NewsPraiseBean?) {
        updatePraiseState(1, true)
    }

    override fun handleCancelPraise(praiseBean: NewsPraiseBean?) {
        updatePraiseState(0, false)
    }

    /**
     * Server-confirmed add: it sets the bar and the detail flag to 1 and also posts a collect
     * integral event.
     */
    override fun handleAddCollect(collectBean: NewsCollectBean?) {
        mBottomBar.setIsCollect(1)
        articleDetail!!.isCollect = 1
        ToastUtils2.show(getString(R.string.coll_success))
        EventBus.getDefault().post(AddCollectionEvent(contentId))
        EventBus.getDefault().post(AddIntegralEvent(contentId, 0, AddIntegralEvent.OPT_COLLECT))
    }

    /**
     * Only the button changes here; the detail's isSubScribe stays as loaded.
     */
    override fun handleFollowMedia(subscribeBean: CommonResponse) {
        follow_btn.setFollowed(true)
    }

    /**
     * pageIndex is the page just requested. The list is refreshed with pageIndex == 1 as its flag.
     * Once pageIndex reaches the result's page count, load-more is turned off. pageIndex advances
     * even for an empty page. Example with pages = 3: after page 3 arrives, load-more stops and
     * pageIndex becomes 4.
     */
    override fun handleNormalComments(commentListResult: CommentListResult) {
        if (articleDetail != null) {
            commentAdapter.setShowAll(articleDetail!!.isComment)
        }
        mRefreshLayout.finishLoadMore()
        if (pageIndex >= commentListResult.pages) {
            mRefreshLayout.finishLoadMoreWithNoMoreData()
            mRefreshLayout.setEnableLoadMore(false)
        }
        if (commentListResult != null && commentListResult.list != null && commentListResult.list.size > 0) {
            recyclerViewComment.visibility = View.VISIBLE
            noComment.visibility = View.GONE
            commentAdapter.refresh(
                pageIndex == 1,
                commentListResult.list
            )
            if (pageIndex == 1) {
                mRefreshLayout.finishRefresh()
            }
        } else {
            // 展示空界面
            if (commentAdapter.itemCount > 0) {
                noComment.visibility = View.GONE
                recyclerViewComment.visibility = View.VISIBLE
            } else {
                recyclerViewComment.visibility = View.GONE
                noComment.visibility = View.VISIBLE
            }
        }
        // The container rule is applied again 100 ms later, after the list change.
        llCommentContainer?.postDelayed({ updateCommentContainerVisibility() }, 100)

        pageIndex++
    }

    override fun handleNormalChildComments(commentListResult: CommentListResult) {}
    /**
     * For shielded articles only the toast and keyboard hide happen; count and list stay as they
     * are. A reply goes to its first-level comment's preview list, which keeps at most two. With
     * previews [B, A] and childNum 2, index 1 is dropped and the new C gives [C, B] with childNum
     * 3. A top-level comment goes in at the top, showing the list if it was empty.
     */
    override fun addCommentSuccess(message: String?, comment: CommentBean, firstCommentId: String?) {
        ToastUtils2.show(message)
        toggleSoftInput(false)
        if (articleDetail != null && articleDetail!!.isShield == 1) return
        ++commentCount
        mBottomBar.setCommentNum(commentCount)
        if (!TextUtils.isEmpty(comment.getFirstCommentId())) {
            for (i in 0 until commentAdapter.getItems().size) {
                val bean = commentAdapter.getItems()[i] as CommentBean
                if (TextUtils.equals(bean.getId(), comment.getFirstCommentId())) {
                    // childNum counts all replies, not only the previews held in the list.
                    var childNum = bean.getChildNum()
                    if (childNum >= 2) {
                        //只显示最新的两条评论
                        bean.getList().removeAt(1)
                    }
                    childNum++
                    bean.getList().add(0, comment)
                    bean.setChildNum(childNum)
                    commentAdapter.notifyItemChanged(i)
                }
            }
        } else {
            if (commentAdapter.getItems().size == 0) {
                recyclerViewComment.visibility = View.VISIBLE
                noComment.visibility = View.GONE
            }
            commentAdapter.addAt(0, comment)
            commentAdapter.notifyDataSetChanged()
        }
    }

    override fun addCommentFailure(status: Int, message: String?) {
        ToastUtils2.show(message)
    }

    /**
     * Overload that only shows the given text.
     */
    override fun addCommentSuccess(comment: String?) {
        ToastUtils2.show(comment)
    }

    /**
     * position carries the new praise count here, not a row index; updateCommentPraise writes it
     * as praiseNum.
     */
    override fun praiseSuccess(position: Int, type: Int, commentId: String) {
        updateCommentPraise(commentId, position, 1)
    }

    override fun delPraiseSuccess(position: Int, type: Int, commentId: String) {
        updateCommentPraise(commentId, position, 0)
    }

    // 辅助方法
    private fun updatePraiseState(isPraise: Int, addPraise: Boolean) {
        articleDetail?.apply {
            this.addPraise(addPraise)
            this.isPraise = isPraise
            mBottomBar.setPraiseInfo(praiseCount, isPraise, openPraise)
            val article = this
            EventBus.getDefault().post(StateEvent().apply {
                setPraiseCount(article.praiseCount)
                setId(article.id)
                setPraiseState(isPraise)
            })
        }
    }

    /**
     * i is the inner adapter index; getAdapterPosition(false, i) maps it to the wrapper's
     * position. Every row with a matching id is updated, and the payload 1 is passed with the
     * change.
     */
    private fun updateCommentPraise(commentId: String, position: Int, isPraise: Int) {
        for (i in 0 until commentAdapter.items.size) {
            val bean = commentAdapter.items[i] as CommentBean
            if (TextUtils.equals(bean.id, commentId)) {
                bean.isPraise = isPraise
                bean.praiseNum = position
                commentWrapperAdapter.notifyItemChanged(
                    commentWrapperAdapter.getAdapterPosition(false, i),
                    1
                )
            }
        }
    }

    /**
     * Sending from the dialog submits the text with commentId as the reply target.
     */
    private fun showCommentMenu(username: String?, commentId: String?, firstCommentId: String?) {
        CommentDialog(context, username)
            .apply { setOnSendListener { view, content ->
                submitComment(commentId, content, firstCommentId)
            } }
            .show()
    }

    /**
     * Shows txt, or content when txt is empty. The popup's action leads to the delete
     * confirmation.
     */
    private fun showCommentOptions(commentBean: CommentBean) {
        val showTxt = if (TextUtils.isEmpty(commentBean.txt)) commentBean.content else commentBean.txt
        CommentPopup(showTxt) {
            showDeleteCommentDialog(commentBean)
        }.showDialog(supportFragmentManager)
    }

    /**
     * Checks run in order and each stops the send. An invalid user id opens the login prompt, an
     * incomplete profile routes to "/me/bindPhone", and empty text shows a toast. Only then is the
     * comment sent; the list changes later in addCommentSuccess.
     */
    private fun submitComment(replyId: String?, content: String?, firstCommentId: String?) {
        if (!UserManager.getInstance().isIdValid) {
            AppNavigator.promptLogin(activity)
            return
        }
        if (!UserManager.getInstance().isProfileComplete) {
            ARouter.getInstance().build("/me/bindPhone").navigation()
            return
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtils2.show(getString(R.string.comment_empty_prompt))
            return
        }
        val params = AddCommentParams().apply {
            setTxt(content)
            // Null when the detail has not loaded. The bottom-bar path returns earlier in that
            // case.
            setContentId(articleDetail?.id)
            setReplyId(replyId)
            setFirstCommentId(firstCommentId)
        }
        commentPresenter?.addNormalComment2(params)
        PageInfoReporter.reportView(this.buildPageInfo())

        articleDetail?.let {
            EventTracker.getInstance().trackCommentPublishInfo(
                it.id, it.channelId, it.channelName, it.title, it.url
            )
        }
    }

    override fun handleRelatedContent(contentResult: NewsContentResult) {
        showRelatedList(contentResult.list)
    }

    /**
     * Passes the local commentCount as the total, so the comments screen starts from the number
     * this page shows.
     */
    fun gotoCommentDetail() {
        val commentActionBean = CommentActionBean()
        commentActionBean.setArticleDetailResult(articleDetail)
        commentActionBean.commentTotal = commentCount
        AppNavigator.openNewsComments(
            commentActionBean,
            activity,
            buildPageInfo()
        )
    }

    fun handleShare() {
        val shareInfo = ShareInfo.getShareInfo(articleDetail)
        ShareHelper.getInstance().showShareWithCopy(this, shareInfo, false)
    }

    /**
     * The referrer is the page info stamped on the launching item, as related-list clicks do;
     * without an item it is null. Read count and read integral events are posted only when a
     * detail exists.
     */
    fun reportPageView() {
        val currentPageView = buildPageInfo()
        val referrerView = newsItem?.pageInfoBean
        PageInfoReporter.reportTransition(currentPageView, referrerView)
        articleDetail?.let {
            EventBus.getDefault().post(AddCountEvent(it.id, it.contentType, AddCountEvent.OPT_READ))
            EventBus.getDefault().post(AddIntegralEvent(it.id, it.contentType, AddIntegralEvent.OPT_READ))
        }
    }

    /**
     * Only request code 10001 with result code 10002 and a "comment_article" extra is handled. The
     * returned total goes into both commentCount and the detail. If a comment came back, each row
     * with the same id takes its replies, child count and praise state.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (10001 == requestCode && 10002 == resultCode && data != null) {
            val commentActionBean = data.getParcelableExtra<CommentActionBean>("comment_article")
                ?: return
            commentCount = commentActionBean.commentTotal
            articleDetail!!.commentCount = commentCount
            mBottomBar.setCommentNum(commentCount)
            // Without a returned comment, only the total is updated.
            val comment = commentActionBean.commentBean ?: return
            val adapter = commentAdapter
            if (adapter != null && adapter.getItems().size > 0) {
                for (i in 0 until adapter.getItems().size) {
                    val bean = adapter.getItems()[i] as CommentBean
                    if (TextUtils.equals(bean.id, comment.id)) {
                        bean.setList(comment.list)
                        bean.setChildNum(comment.childNum)
                        bean.setIsPraise(comment.isPraise)
                        bean.praiseNum = comment.praiseNum
                        commentAdapter.notifyItemChanged(i)
                    }
                }
            }
        }
    }

    /**
     * The intent is replaced before initViews, so injection and initFromIntent read the new
     * extras.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        initViews()
    }

    /**
     * While fullscreen is showing, the press is consumed and the page stays. The shared player is
     * released only if this page holds it and no float window is showing, so a floating player
     * keeps playing after the page closes.
     */
    override fun onBackPressed() {
        if (XYVideoManager.isFullscreenShowing(this)) return
        //释放所有
        if (!FloatWindow.isShowing() && XYVideoManager.getInstance().playTag == getSimpleClassName()) {
            XYVideoManager.completeAndRelease()
        }
        super.onBackPressed()
    }

    /**
     * Reports the stay duration since enterTime, releases the player under the same conditions as
     * onBackPressed, then releases CommentManager.
     */
    override fun onDestroy() {
        super.onDestroy()
        PageInfoReporter.reportDuration(buildPageInfo(), 1.0, enterTime)
        //释放所有
        if (!FloatWindow.isShowing() && XYVideoManager.getInstance().playTag == getSimpleClassName()) {
            XYVideoManager.completeAndRelease()
        }
        if (commentPresenter != null) {
            commentPresenter!!.release()
            commentPresenter = null
        }
    }

    /**
     * Remembers whether anything was playing, but pauses only when the manager's tag is this
     * page's. The advert video is paused and a stay-end event is tracked when a detail exists.
     */
    override fun onPause() {
        super.onPause()
        val videoManager = XYVideoManager.getInstance()
        resumePlayback = videoManager.isPlaying()
        if (resumePlayback && videoManager.playTag == getPlayTag3()) {
            XYVideoManager.pauseVideoIfNotAudio()
        }
        if (viewAdvert != null) {
            viewAdvert.pauseVideo()
        }
        articleDetail?.apply {
            EventTracker.getInstance().trackPageStay(
                false,
                id,
                title,
                url,
                channelId,
                channelName
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Resumes only if something was playing at pause time and the tag still matches this page.
        if (resumePlayback) {
            val videoManager = XYVideoManager.getInstance()
            if (videoManager.playTag == getPlayTag3()) {
                XYVideoManager.resumeVideoIfNotAudio()
            }
        }

        if (viewAdvert != null) {
            viewAdvert.resumeVideo()
        }
        articleDetail?.apply {
            EventTracker.getInstance().trackPageStay(
                true,
                id,
                title,
                url,
                channelId,
                channelName
            )
        }
    }

    /**
     * Share needs a loaded detail. Follow needs login, a loaded detail and media info. The action
     * depends on isSubScribe as loaded, where 0 means follow and anything else unfollow. The
     * status report flag is true for a follow.
     */
    @OnClick(R.id.left_btn, R.id.iv_audio_detail_share, R.id.follow_btn)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.left_btn -> onBackPressed()
            R.id.iv_audio_detail_share -> {
                articleDetail?.run {
                    handleShare()
                }
            }

            R.id.follow_btn -> {
                if (AppNavigator.needLogin()) {
                    return
                }
                articleDetail ?: return
                if (articleDetail!!.mediaInfoApiVo == null) return
                val pgcDetailData = articleDetail!!.mediaInfoApiVo
                val followMediaParams = FollowMediaParams()
                followMediaParams.mediaId = pgcDetailData.mediaId
                followMediaParams.userId = UserManager.getInstance().getUserId()
                if (pgcDetailData.isSubScribe == 0) {
                    //未关注请求关注接口
                    presenter.requestFollowMedia(followMediaParams)
                } else {
                    presenter.requestDelMedia(followMediaParams)
                }
                PageInfoReporter.reportStatus(
                    pgcDetailData.isSubScribe == 0,
                    1,
                    pgcDetailData.mediaId
                )
            }
        }
    }

    override fun getStatusBarColor(): String {
        return "#000000"
    }

    override fun isEventBus(): Boolean {
        return true
    }

    override fun getContentView(): Int {
        return R.layout.activity_video_detail
    }

    /**
     * Any presenter that is not a NewsDetailPresenter makes this cast throw ClassCastException.
     */
    override fun setPresenter(presenter: DetailWrapper.Presenter) {
        this.presenter = presenter as NewsDetailPresenter
    }

    fun getSimpleClassName(): String {
        return javaClass.simpleName
    }

    /**
     * A "newsItemBean" extra overrides the routed id and type. If it carries an article with a
     * non-empty play URL and a payAmount of 0 or less, the title, time and player are filled from
     * it at once and previewPlayed is set. Otherwise the loading state is shown. Both paths then
     * request the full detail.
     */
    fun initFromIntent() {
        newsItem = intent.getParcelableExtra("newsItemBean")
        var articleBean: NewsArticleBean? = null
        if (newsItem != null) {
            contentId = newsItem!!.id
            contentType = newsItem!!.contentType
            articleBean = newsItem!!.articleBean
        }
        initRequestParams()
        if (newsItem != null && articleBean != null && !TextUtils.isEmpty(articleBean.playUrl)
            && !(articleBean.payAmount > 0)
        ) {

            // longTitle may contain HTML markup; null becomes empty.
            tvTitle.setText(Html.fromHtml(articleBean.longTitle ?: ""))
            val sourceName = articleBean.sourceName
            val publishTime =
                DateUtil.convertDate(articleBean.publishTime, "yyyy-MM-dd HH:mm:ss")
            tvTime.setText(if (!TextUtils.isEmpty(sourceName)) "$sourceName  $publishTime" else publishTime)
            // A partial detail built from the list item's cover, video paths, duration and
            // channel, used only to set up the player early.
            val result = ArticleDetailResult()
            result.mCoverImg_s = articleBean.coverImg_s
            result.moVideoPath = articleBean.moVideoPath
            result.m3u8Url = articleBean.m3u8Url
            result.duration = articleBean.duration
            result.channelId = articleBean.channelId
            setupVideoPlayer(result)
            previewPlayed = true
            requestNewsDetail()
        } else {
            emptyView.setErrorType(EmptyLayout.STATE_LOADING)
            requestNewsDetail()
        }
    }

    /**
     * The loadComments call here runs while articleDetail is still null on first launch and after
     * an error, so it shows only the empty comment state. The real load follows from
     * refreshBottomBar.
     */
    fun requestNewsDetail() {
        val params = NewsDetailParams()
        params.setId(contentId)
        params.setContentType(contentType)
        presenter.requestNewsDetailResult(params)
        loadComments()
    }

    /**
     * Requests page pageIndex only for a loaded detail with isShield 0. Otherwise it stops both
     * spinners and shows the no-comment text. Once a detail exists, it applies the same container
     * rule as updateCommentContainerVisibility.
     */
    fun loadComments() {
        val detail = articleDetail
        if (detail != null && detail.isShield == 0) {
            val params = GetFirstCommentListParams()
            params.setId(contentId)
            params.setPageNum(pageIndex)
            params.setPageSize(pageSize)
            commentPresenter?.requestNormalComments2(params)
        } else {
            noComment.visibility = View.VISIBLE
            mRefreshLayout.finishLoadMore()
            mRefreshLayout.finishRefresh()
            recyclerViewComment.visibility = View.GONE
            if (detail != null) {
                llCommentContainer?.visibility =
                    if (detail.isComment == 0 && detail.isShield == 1) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * Before the detail loads, the bean comes back empty. Afterwards it carries the detail's
     * channel, id, title, url, publish time and type, with the default parent id.
     */
    fun buildPageInfo(): PageInfoBean {
        return PageInfoBean().apply {
            articleDetail?.let {
                setChannelId(it.channelId)
                setContentId(it.id)
                setTitle(it.title)
                setUrl(it.url)
                setPubTime(it.publishTime)
                setContentType(it.contentType)
                setParentId(AppConstants.defaultString)
            }
        }
    }

    companion object {
        /**
         * Starts this activity with "web_url" and "article_id" extras.
         */
        @JvmStatic
        fun startAction(context: Context, url: String?, articleId: String?) {
            val intent = Intent(context, VideoDetailActivity::class.java)
            intent.putExtra("web_url", url)
            intent.putExtra("article_id", articleId)
            context.startActivity(intent)
        }

        /**
         * Reporters without a media id are ignored.
         */
        @JvmStatic
        fun openReporterMedia(reporter: ReporterArrBean) {
            if (!TextUtils.isEmpty(reporter.reporterMediaId)) {
                AppNavigator.openMediaById(reporter.reporterMediaId)
            }
        }
    }
}
