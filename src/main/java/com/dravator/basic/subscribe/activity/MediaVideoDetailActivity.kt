/*
 * Shows one subscribed-media video with its author header, bottom action bar, related reading,
 * related topics, reward supporters and a paged comment list. ARouter injection supplies the
 * starting MediaBean and cId; the presenter then fetches the full detail, and handleContentDetail
 * fills the screen and starts comment loading through CommentManager, whose callbacks feed the
 * comment adapter. Most state lives in mediaBean, which user actions and server callbacks both
 * change, and in pageIndex, which refresh, load-more and handleMComments share. Playback goes
 * through the shared XYVideoManager, and this page acts on it only when the manager's play tag is
 * this page's tag. Read, collect and praise changes go out as EventBus events so other screens can
 * stay in sync.
 */
package com.dravator.basic.subscribe.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter

import butterknife.BindView
import butterknife.OnClick

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.widget.CustomerScrollView
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.CoreApplication
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.core.utils.AppNavigator
import com.dravator.basic.core.utils.ListDividerUtils
import com.dravator.basic.core.utils.NewsPropertiesUtils
import com.dravator.basic.core.utils.PageInfoReporter
import com.dravator.basic.core.utils.ImageLoaderHelper
import com.dravator.basic.core.utils.ShareHelper
import com.dravator.basic.core.utils.PermissionUtils
import com.dravator.basic.core.widget.AppreciatesLayout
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
import com.dravator.basic.dao.logic.subscribe.RequestMediaContentDetailLogic
import com.dravator.basic.dao.model.events.AddCollectionEvent
import com.dravator.basic.dao.model.events.AddCountEvent
import com.dravator.basic.dao.model.events.AddIntegralEvent
import com.dravator.basic.dao.model.events.CancelCollectionEvent
import com.dravator.basic.dao.model.events.MediaFollowEvent
import com.dravator.basic.dao.model.events.StateEvent
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams
import com.dravator.basic.dao.model.params.subscribe.MAddChildCommentParams
import com.dravator.basic.dao.model.params.subscribe.MAddFirstCommentParams
import com.dravator.basic.dao.model.params.subscribe.MCommentPraiseParams
import com.dravator.basic.dao.model.params.subscribe.MQueryCommentsParams
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams
import com.dravator.basic.dao.model.response.news.CommentActionBean
import com.dravator.basic.dao.model.response.news.GetArticlesTxtInfoResponse
import com.dravator.basic.dao.model.response.news.NewsCollectBean
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.NewsPraiseBean
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentListResponse
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse
import com.dravator.basic.dao.model.response.subscribe.MediaBean
import com.dravator.basic.dao.model.response.user.RwdUserBean
import com.dravator.basic.dao.presenter.subscribe.MediaContentDetailPresenter
import com.dravator.basic.dao.wrapper.subscribe.MediaContentDetailWrapper
import com.dravator.basic.subscribe.R
import com.dravator.module_uar.bean.param.GetRelatedRecomListParams
import com.dravator.module_uar.bean.param.PageInfoBean

import app.media.XYVideoManager
import app.util.GlideImageLoader
import app.util.AppContextHolder
import app.util.ViewUtils2
import app.util.ToastUtils2
import app.ui.widget.DividerDecoration
import app.comment.CommentManager
import app.ui.adapter.NewsCommentAdapter
import app.ui.adapter.NewsTextListAdapter
import app.user2.UserManager
import app.core.AppConstants
import app.analytics.EventTracker
import app.dialog2.CommonDialog
import app.channel.IntegralManager
import app.channel.DeviceIdHelper
import pay.PayController
import app.comment3.CommentPopup
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import event.DelCommentEvent
import com.yhao.floatwindow.FloatWindow
import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList
import java.util.Arrays

import org.greenrobot.eventbus.ThreadMode

/**
 * 功能：视频详情页
 */
@Route(path = "/subscribe/videoDetailActivity")
class MediaVideoDetailActivity : BaseActivity<MediaContentDetailPresenter>(), MediaContentDetailWrapper.View, CommentManager.MCommentCallback, CommentManager.MListListener, CommentManager.PraiseCallback, OnRefreshLoadMoreListener {

    /**
     * Filled by ARouter from the "live_media_bean" extra. loadContentDetail dereferences it with
     * !!, so the route has to pass it. handleContentDetail later replaces it with the server's
     * copy, and actions on this page change that copy in place.
     */
    @Autowired(name = "live_media_bean")
    @JvmField
    var mediaBean: MediaBean? = null
    /**
     * Forwarded unchanged into the detail request by loadContentDetail.
     */
    @Autowired(name = "cId")
    @JvmField
    var cId: String? = null
    @BindView(R.id.video_player)
    lateinit var videoPlayer: XYVideoPlayer
    @BindView(R.id.tv_title)
    lateinit var tvTitle: TextView
    @BindView(R.id.tv_desc)
    lateinit var tvDesc: FolderTextView
    @BindView(R.id.recyclerViewTopic)
    lateinit var recyclerViewTopic: LRecyclerView
    /**
     * Nullable because it is only created in initAdapters. updateCommentPraise uses it to turn a
     * data index into a row position inside the wrapper.
     */
    private var commentRecyclerAdapter: LRecyclerViewAdapter? = null
    private lateinit var topicAdapter: LRecyclerViewAdapter
    private lateinit var aboutAdapter: LRecyclerViewAdapter
    @BindView(R.id.recyclerviewAbout)
    lateinit var recyclerviewAbout: LRecyclerView
    @BindView(R.id.rlRelatedContent)
    lateinit var rlRelatedContent: RelativeLayout
    @BindView(R.id.left_btn)
    lateinit var left_btn: ImageButton
    @BindView(R.id.follow_btn)
    lateinit var follow_btn: FollowButton

    @BindView(R.id.iv_subscribe_logo)
    @JvmField
    var iv_subscribe_logo: ImageView? = null

    @BindView(R.id.tv_subscribe_name)
    @JvmField
    var tv_subscribe_name: TextView? = null

    @BindView(R.id.tv_subscribe_sign)
    @JvmField
    var tv_subscribe_sign: TextView? = null

    @BindView(R.id.ll_subscribe_info)
    @JvmField
    var ll_subscribe_info: LinearLayout? = null


    @BindView(R.id.mBottomBar)
    lateinit var mBottomBar: BottomBar
    /**
     * 功能：相关话题
     */
    @BindView(R.id.rlSpecialLayout)
    lateinit var rlSpecialLayout: RelativeLayout

    @BindView(R.id.rl_reward)
    lateinit var rl_reward: RelativeLayout

    @BindView(R.id.base_appreciates_layout)
    lateinit var base_appreciates_layout: LinearLayout

    @BindView(R.id.appreciates_layout)
    lateinit var appreciates_layout: AppreciatesLayout

    @BindView(R.id.appreciates_tv)
    lateinit var appreciates_tv: TextView

    @JvmField
    @BindView(R.id.tv_reward)
    var tv_reward: TextView? = null

    /**
     * 功能：相关话题适配器
     */
    private lateinit var topicListAdapter: NewsTextListAdapter
    /**
     * 功能：相关阅读适配器
     */
    private lateinit var aboutListAdapter: NewsTextListAdapter

    /**
     * One decoration instance is created in initAdapters and added to both the related-reading
     * list and the topic list. showTopicContent adds it to the topic list again.
     */
    private lateinit var itemDecoration: RecyclerView.ItemDecoration

    /**
     * Set in onPause from the shared manager's playing flag. onResume resumes playback only when
     * this is true, so a video the user had paused stays paused.
     */
    private var wasPlayingOnPause = false

    @BindView(R.id.recyclerViewComment)
    lateinit var recyclerViewComment: LRecyclerView
    private lateinit var commentInteractor: CommentManager
    private lateinit var commentAdapter: NewsCommentAdapter<Any>
    /**
     * Local comment count, seeded from commentCount when the detail arrives. It is adjusted after
     * replies, after deletions and by the result of the comments screen. It drives the bottom-bar
     * number and is passed to the comment screens this page opens.
     */
    private var commentTotal: Int = 0
    /**
     * Lets sendComment choose between a reply and a top-level comment. The reply icon sets it to
     * true before opening the input dialog, and the bottom-bar input sets it to false, so it must
     * be set before sendComment runs.
     */
    var replyToChild: Boolean = false
    /**
     * Holds the reward payment controller. It is created only by setupRewardDialog when rewards
     * are enabled, and it is released in onDestroy.
     */
    private var commentDialog: PayController? = null
    /**
     * 功能：空数据
     */
    @BindView(R.id.empty_view)
    @JvmField
    var emptyView: EmptyLayout? = null

    @BindView(R.id.llCommentContainer)
    @JvmField
    var llCommentContainer: LinearLayout? = null

    @BindView(R.id.tvNoComment)
    @JvmField
    var tvNoComment: TextView? = null

    @BindView(R.id.iv_audio_detail_share)
    @JvmField
    var iv_audio_detail_share: ImageView? = null
    @BindView(R.id.lottie_animation_view)
    @JvmField
    var lottieAnimationView: LottieAnimationView? = null
    @JvmField
    @BindView(R.id.mIvVipLogo)
    var mIvVipLogo: ImageView? = null
    @JvmField
    @BindView(R.id.mRefreshLayout)
    var mRefreshLayout: SmartRefreshLayout? = null
    @BindView(R.id.scrollView)
    lateinit var scrollView: CustomerScrollView
    @JvmField
    @BindView(R.id.tvAuthor)
    var tvAuthor: TextView? = null

    override fun setPresenter(presenter: MediaContentDetailWrapper.Presenter) {
        // The cast fails with ClassCastException if any other presenter implementation is handed
        // in.
        this.presenter = presenter as MediaContentDetailPresenter
    }

    override fun getContentView(): Int = R.layout.activity_media_video_detail

    /**
     * The class name serves as the play tag on the shared XYVideoManager. onPause, onResume and
     * onDestroy compare the manager's tag with it so they only touch playback that this screen
     * started.
     */
    fun getPlayTag(): String = javaClass.name

    /**
     * True when the routed bean already carries a play URL. In that case the player is set up
     * before the detail request returns, and a failed detail request does not replace the page
     * with the network-error view.
     */
    private var hasPlayUrl = false

    /**
     * Makes sure the video integral is requested only once per activity instance, on the first
     * prepare.
     */
    private var autoPlayStarted = false

    /**
     * ARouter injection has to come first because every later step reads mediaBean. initAdapters
     * also has to run before loadContentDetail, since the detail callback loads comments through
     * the CommentManager that initAdapters creates.
     */
    override fun initViews() {
        ARouter.getInstance().inject(this)
        // For example, a bean whose playUrl is empty gives false here: the loading state is shown,
        // and the player waits until handleContentDetail calls initVideoPlayer.
        hasPlayUrl = mediaBean != null && !TextUtils.isEmpty(mediaBean!!.playUrl)
        if (hasPlayUrl) {
            initVideoPlayer()
        } else {
            emptyView!!.setErrorType(EmptyLayout.STATE_LOADING)
        }
        initAdapters()
        loadContentDetail()
        videoPlayer.setPlayBtnSupportPos(Arrays.asList(1, 2))

        // Retrying resets paging and fetches the detail again. That success path loads comments
        // again, starting from page 1.
        emptyView!!.setOnLayoutClickListener {
            pageIndex = 1
            loadContentDetail()
        }
        mBottomBar.setBottomClickListener(object : BottomBar.BottomClickListener {

            override fun skipToCommentList() {}

            override fun commentIconListener() {
                // Ignores the tap until a bean exists, because the comments screen needs it.
                mediaBean ?: return
                gotoCommentDetail()
            }

            // isCollect 0 means the item is not yet collected, so the tap adds it; any other value
            // removes it. The bar's collect icon changes only in handleAddCollect or
            // handleDelCollect, after the server answers.
            override fun collectClickListener(isCollect: Int) {
                val paramsMedia = MediaAddCollectParams()
                paramsMedia.userId = UserManager.getInstance().userId
                paramsMedia.contentId = mediaBean!!.id
                paramsMedia.mediaId = mediaBean!!.mediaId
                if (isCollect == 0) {
                    PageInfoReporter.onReport(buildPageInfo())
                    presenter.mediaAddCollect(paramsMedia)
                } else {
                    presenter.mediaDelCollect(paramsMedia)
                }
                val media = mediaBean
                if (media != null) {
                    EventTracker.getInstance().trackCollect(
                        isCollect == 0,
                        media.id,
                        media.title,
                        media.url,
                        media.channelId,
                        media.channelName
                    )
                }
            }

            override fun praiseClickListener(isPraise: Int) {
                handlePraiseClick(isPraise)
            }

            override fun addCommentListener(input: String) {
                // Input from the bottom bar always becomes a top-level comment, so the reply id
                // and the parent id are both passed empty.
                replyToChild = false
                sendComment("", input, "")
            }

            override fun share() {
                if (mediaBean != null) {
                    handleShare()
                }
            }
        })
        // The activity is its own listener here: pull-down calls onRefresh and scrolling to the
        // end calls onLoadMore.
        mRefreshLayout!!.setOnRefreshLoadMoreListener(this)
    }

    /**
     * The result comes back through handleContentDetail. A failure comes back through handleError
     * with RequestMediaContentDetailLogic's class name.
     */
    fun loadContentDetail() {
        val paramsDetail = MediaContentDetailParams()
        paramsDetail.contentId = mediaBean!!.id
        paramsDetail.setCId(cId)
        presenter.requestContentDetail(paramsDetail)
    }

    /**
     * Same fields as buildPageInfo plus a default parentId; it is only used when opening the
     * comments screen. If mediaBean is null, it returns a bean with nothing set.
     */
    fun buildDetailPageInfo(): PageInfoBean {
        val bean = PageInfoBean()
        mediaBean?.apply {
            bean.contentId = id
            bean.contentType = contentType
            bean.title = title
            bean.url = url
            bean.pubTime = publishTime
            bean.mediaId = mediaId
            bean.parentId = AppConstants.defaultString
        }
        return bean
    }

    /**
     * Builds the page record used by the PageInfoReporter calls and by navigation to comment
     * detail. Its fields stay unset while mediaBean is null.
     */
    fun buildPageInfo(): PageInfoBean {
        val bean = PageInfoBean()
        mediaBean?.apply {
            bean.contentId = id
            bean.url = url
            bean.title = title
            bean.pubTime = publishTime
            bean.mediaId = mediaId
            bean.contentType = contentType
        }
        return bean
    }

    override fun handleContentDetail(result: MediaBean) {
        // Hides the loading or error view first, then replaces the routed bean with the server
        // result, which every later line reads.
        emptyView!!.setErrorType(EmptyLayout.STATE_HIDDEN)
        mediaBean = result
        // Load-more follows the comment container's visibility at this moment. The container's own
        // visibility is recalculated about 100 ms later, in updateCommentVisibility or
        // refreshCommentVisibility.
        mRefreshLayout!!.setEnableLoadMore(llCommentContainer!!.visibility == View.VISIBLE)
        PageInfoReporter.reportExit(buildPageInfo())
        // Read count and read integral are posted once per successful detail response. A retry or
        // onNewIntent posts them again.
        EventBus.getDefault().post(AddCountEvent(mediaBean!!.id, mediaBean!!.contentType, AddCountEvent.OPT_READ))
        EventBus.getDefault().post(AddIntegralEvent(mediaBean!!.id, mediaBean!!.contentType, AddIntegralEvent.OPT_READ))
        commentTotal = mediaBean!!.commentCount
        mIvVipLogo!!.visibility = if(mediaBean!!.isVipAuthentication ==1)View.VISIBLE else View.GONE
        // The follow button is hidden when the user owns this media. Otherwise it shows only for
        // same-site media, and isSubScribe == 1 marks it as followed.
        if (!UserManager.getInstance().hasMedia(result.mediaId)) {
            follow_btn.visibility = if (result.fromSameSite()) View.VISIBLE else View.GONE
            follow_btn.setFollowed(mediaBean!!.isSubScribe == 1)
        } else {
            follow_btn.visibility = View.GONE
        }

        //底部功能
        mBottomBar.visibility = View.VISIBLE
        mBottomBar.setIsCollect(mediaBean!!.isCollect)
        mBottomBar.setPraiseInfo(
            mediaBean!!.praiseCount,
            mediaBean!!.isPraise,
            mediaBean!!.openPraise
        )//设置点赞点赞开关
        mBottomBar.setCommentInfo(commentTotal,false,mediaBean!!.isShield,mediaBean!!.isComment)

        //详情布局
        ll_subscribe_info!!.visibility = View.VISIBLE

        GlideImageLoader.displayWithSize(
            3, context,iv_subscribe_logo!!,
            mediaBean!!.mediaHeadImg, R.drawable.ic_circle_replace, R.drawable.ic_circle_replace
        )
        tv_subscribe_name!!.text = mediaBean!!.sourceName
        tv_subscribe_sign!!.text = mediaBean!!.publishTime

        tvTitle.text = mediaBean!!.longTitle

        tvDesc.text = mediaBean!!.description

        // When the routed bean had no URL, the player is first set up here with the server's
        // playUrl. This way each initViews run sets it up once.
        if (!hasPlayUrl) {
            initVideoPlayer()
        }

        // A non-empty related list goes to showRelatedContent. Otherwise the section is hidden,
        // and the comment container's visibility is checked after a 100 ms delay. If
        // llCommentContainer is null, nothing is scheduled.
        if (result.relatedContentList?.isNotEmpty() == true) {
            showRelatedContent(result.relatedContentList)
        } else {
            //相关内容为空
            rlRelatedContent.visibility = View.GONE
            recyclerviewAbout.visibility = View.GONE
            llCommentContainer?.postDelayed({ updateCommentVisibility() }, 100L)
        }
        showTopicContent(result.relatedTopicList)
        //加载评论
        loadComments()

        // The reward panel appears only when the content allows rewards (isReward not 0) and the
        // app's payAbility is not 0. setupRewardDialog then creates the payment controller and
        // draws the current supporters.
        if (mediaBean!!.isReward == 0 || AppThemeInstance.getInstance().payAbility == 0) {

            rl_reward.visibility = View.GONE
        } else {
            rl_reward.visibility = View.VISIBLE
            setupRewardDialog()
        }

        // Marks this item as read through NewsPropertiesUtils, keyed by id and contentType.
        NewsPropertiesUtils.trackNewsRead(NewsItemBean(mediaBean!!.id, mediaBean!!.contentType))
    }

    override fun handleFollowMedia(response: CommonResponse) {
        // onViewClicked has already set isSubScribe before sending the request. This confirms the
        // value and updates the button once the server succeeds.
        mediaBean!!.isSubScribe = 1
        follow_btn.setFollowed(true)
    }

    override fun handleDelMedia(commonResponse: CommonResponse?) {
        // Confirms the unfollow after the server succeeds and sets the button back to not
        // followed.
        mediaBean!!.isSubScribe = 0
        follow_btn.setFollowed(false)
    }

    override fun handleAddCollect(response: NewsCollectBean) {
        mBottomBar.setIsCollect(1)
        ToastUtils2.showToast(getString(R.string.coll_success))
        // The icon and toast are updated even when the bean is missing, but the collection and
        // integral events need its id. The integral event passes 0 as its second argument.
        mediaBean ?: return
        EventBus.getDefault().post(AddCollectionEvent(mediaBean!!.id))
        EventBus.getDefault().post(
            AddIntegralEvent(
                mediaBean!!.id,
                0,
                AddIntegralEvent.OPT_COLLECT
            )
        )
    }

    override fun handleDelCollect(response: NewsCollectBean) {
        mBottomBar.setIsCollect(0)
        ToastUtils2.showToast(getString(R.string.coll_cancel))
        // The cancel event tells other screens to drop this id from their collected state.
        EventBus.getDefault().post(CancelCollectionEvent(mediaBean!!.id))
    }

    override fun handleAddPraise(response: NewsPraiseBean) {
        // true with 1 means praised; handleDelPraise passes false with 0.
        updatePraiseState(true, 1)
    }

    override fun handleDelPraise(response: NewsPraiseBean) {
        updatePraiseState(false, 0)
    }

    /**
     * Callback for loadRelatedContent; the list is drawn the same way as the related list inside
     * the detail response.
     */
    override fun handleRelatedContent(result: NewsContentResult) {
        showRelatedContent(result.list)
    }

    /**
     * Shows or hides the related-reading section depending on whether the list is empty. Both
     * branches schedule refreshCommentVisibility after 100 ms, using the container's handler.
     */
    fun showRelatedContent(items: List<NewsItemBean>?) {
        if (items != null && items.size > 0) {
            rlRelatedContent.visibility = View.VISIBLE
            recyclerviewAbout.visibility = View.VISIBLE
            aboutListAdapter.refresh(true, items)
        } else {
            rlRelatedContent.visibility = View.GONE
            recyclerviewAbout.visibility = View.GONE
        }
        llCommentContainer?.postDelayed({ refreshCommentVisibility() }, 100L)
    }

    /**
     * praiseCount is read after addPraise, so the bar and the event both show the count that
     * addPraise leaves on the bean, together with the new state.
     */
    fun updatePraiseState(isPraise: Boolean, state: Int) {
        mediaBean!!.addPraise(isPraise)
        mediaBean!!.isPraise = state
        mBottomBar.setPraiseInfo(
            mediaBean!!.praiseCount,
            state,
            mediaBean!!.openPraise
        )//设置点赞点赞开关
        // The broadcast carries id, count and state so other screens that list this item can
        // update their praise display.
        val event = StateEvent()
        event.setPraiseCount(mediaBean!!.praiseCount)
        event.setId(mediaBean!!.id)
        event.setPraiseState(state)
        EventBus.getDefault().post(event)
    }

    override fun addMCommentSuccess(message: String) {
        ToastUtils2.showToast(message)
    }

    override fun addMCommentFailure(code: Int, message: String) {
        ToastUtils2.showToast(message)
    }

    /**
     * Both spinners are stopped on every response. When pageIndex has reached response.pages,
     * load-more is closed. For example, with pages = 3 and pageIndex = 3, the third page is shown,
     * no-more-data is set, and pageIndex becomes 4.
     */
    override fun handleMComments(response: MNewsCommentListResponse) {
        mediaBean?.let {
            commentAdapter.setShowAll(it.isComment)
        }
        mRefreshLayout!!.finishLoadMore()
        mRefreshLayout!!.finishRefresh()
        if (pageIndex >= response.pages) {
            mRefreshLayout!!.finishLoadMoreWithNoMoreData()
            mRefreshLayout!!.setEnableLoadMore(false)
        }
        if (response.list != null && response.list.size > 0) {
            recyclerViewComment.visibility = View.VISIBLE
            tvNoComment!!.visibility = View.GONE
            // The replace flag is true only for page 1, so the first page takes the place of
            // whatever the list held.
            commentAdapter.refresh(pageIndex == 1, response.list as List<Any>)
            if (pageIndex == 1) {
                mRefreshLayout!!.finishRefresh()
            }
        } else if (commentAdapter.itemCount > 0) {
            tvNoComment!!.visibility = View.GONE
            recyclerViewComment.visibility = View.VISIBLE
        } else {
            recyclerViewComment.visibility = View.GONE
            tvNoComment!!.visibility = View.VISIBLE
        }
        // This runs after every response, so the next request asks for the following page. A
        // reload sets pageIndex back to 1 first.
        pageIndex++
    }

    override fun handleMChildComments(response: MNewsCommentListResponse, commentId: String) {

    }

    override fun handleArticlesTxtInfo(response: GetArticlesTxtInfoResponse) {

    }

    /**
     * Finds the parent comment by firstId, puts the new reply at the front of its preview list and
     * raises childNum. For example, childNum 2 with preview [a, b] becomes [reply, a] with
     * childNum 3, so the preview stays at two entries.
     */
    override fun addMChildCommentSuccess(message: String, firstId: String, comment: MNewsCommentResponse) {
        ToastUtils2.showToast(message)
        commentTotal++//回复成功之后，写入评论
        mBottomBar.setCommentNum(commentTotal)

        // Every row is cast to MNewsCommentResponse, which is the only row type this screen puts
        // into the adapter.
        commentAdapter.items.forEachIndexed { index, any ->
            val itemBean = any as MNewsCommentResponse
            if (TextUtils.equals(itemBean.id, firstId)) {
                val list = itemBean.list
                var childNum = itemBean.childNum
                if (childNum >= 2) {
                    list.removeAt(1)
                }
                ++childNum
                list.add(0, comment)
                itemBean.list = list
                itemBean.childNum = childNum
                commentAdapter.notifyItemChanged(index)
            }
        }
    }

    override fun handleErrorMsg(code: Int, message: String) {
        ToastUtils2.showToast(message)
    }

    /**
     * Stops both spinners and keeps whatever rows are loaded. The no-comment label appears only
     * when the adapter is empty.
     */
    override fun handleRequestError(message: String, code: Int) {
        mRefreshLayout!!.finishRefresh()
        mRefreshLayout!!.finishLoadMore()
        ToastUtils2.showToast(message)
        if (commentAdapter.itemCount > 0) {
            tvNoComment!!.visibility = View.GONE
            recyclerViewComment.visibility = View.VISIBLE
        } else {
            recyclerViewComment.visibility = View.GONE
            tvNoComment!!.visibility = View.VISIBLE
        }
    }

    /**
     * Chooses the reaction by the failing logic class's name, compared without case. A failed
     * detail request shows the network-error view only when no play URL was available; the other
     * five named failures show a toast; any other name is ignored.
     */
    override fun handleError(isFromNull: Boolean, fromName: String?, requestCode: Int, message: String?) {
        when {
            RequestMediaContentDetailLogic::class.java.name.equals(fromName, ignoreCase = true) -> if (!hasPlayUrl) {
                emptyView!!.setErrorType(EmptyLayout.STATE_NETWORK_ERROR)
            }
            AddCollectLogic::class.java.name.equals(fromName, ignoreCase = true) -> ToastUtils2.showToast(message)
            CancelCollectLogic::class.java.name.equals(fromName, ignoreCase = true) -> ToastUtils2.showToast(message)
            AddCommentLogic::class.java.name.equals(fromName, ignoreCase = true) -> ToastUtils2.showToast(message)
            NewsAddPraiseLogic::class.java.name.equals(fromName, ignoreCase = true) -> ToastUtils2.showToast(message)
            NewsCancelPraiseLogic::class.java.name.equals(fromName, ignoreCase = true) -> ToastUtils2.showToast(message)
        }
    }

    /**
     * 功能：初始化RecycleView适配器
     */
    fun initAdapters() {
        // itemDecoration is built once here and then added to both related lists below.
        itemDecoration = ListDividerUtils.createListDivider(this)

        //相关内容
        aboutListAdapter = NewsTextListAdapter(context)
        aboutListAdapter.mode = 2
        aboutAdapter = LRecyclerViewAdapter(aboutListAdapter)
        recyclerviewAbout.adapter = aboutAdapter
        recyclerviewAbout.addItemDecoration(itemDecoration)
        recyclerviewAbout.setNoMore(true)
        recyclerviewAbout.setPullRefreshEnabled(false)
        recyclerviewAbout.layoutManager = LinearLayoutManager(context)
        // Both related lists are fixed-length, with no-more set and pull-to-refresh off, so the
        // wrapper's footer is removed.
        aboutAdapter.removeFooterView()

        aboutListAdapter.setItemClickListener { _, item, _ ->
            AppNavigator.openNewsItem(context, item as NewsItemBean)
        }

        //相关话题
        topicListAdapter = NewsTextListAdapter(context)
        topicListAdapter.mode = 3
        topicAdapter = LRecyclerViewAdapter(topicListAdapter)
        recyclerViewTopic.adapter = topicAdapter
        recyclerViewTopic.addItemDecoration(itemDecoration)
        recyclerViewTopic.setNoMore(true)
        recyclerViewTopic.setPullRefreshEnabled(false)
        recyclerViewTopic.layoutManager = LinearLayoutManager(context)
        topicAdapter.removeFooterView()
        topicListAdapter.setItemClickListener { _, item, _ ->
            AppNavigator.openNewsItem(context, item as NewsItemBean)
        }

        //评论列表
        commentAdapter = NewsCommentAdapter(context)
        commentAdapter.setType(NewsCommentAdapter.TYPE_M_COMMENT)
        recyclerViewComment.layoutManager = LinearLayoutManager(this)
        recyclerViewComment.addItemDecoration(DividerDecoration(activity))
        commentRecyclerAdapter = LRecyclerViewAdapter(commentAdapter)
        recyclerViewComment.adapter = commentRecyclerAdapter
        recyclerViewComment.setPullRefreshEnabled(false)
        recyclerViewComment.setLoadMoreEnabled(false)
        // Dispatches taps by the id of the view that was tapped. The reply icon opens input with
        // the comment's own id as both reply id and parent id. The child area opens comment detail
        // with the row position and the current total. Praise adds when isPraise is 0 and removes
        // otherwise. The more icon opens the menu.
        commentAdapter.setItemViewClickListener { _, view, position ->
            val commentBean = commentAdapter.items[position] as MNewsCommentResponse
            if (R.id.iv_comment_action == view!!.id) {
                replyToChild = true
                showCommentInputDialog(commentBean.userName, commentBean.id, commentBean.id)
            } else if (R.id.rlv_child_comment == view.id) {
                val commentActionBean = CommentActionBean()
                commentActionBean.position = position
                commentActionBean.setMediaBean(mediaBean)
                commentActionBean.commentTotal = commentTotal
                commentActionBean.mNewsCommentResponse = commentBean
                AppNavigator.openCommentsDetailActivity(commentActionBean, activity,buildPageInfo())
            } else if (R.id.tv_comment_praise == view.id) {
                val params = MCommentPraiseParams()
                params.level = commentBean.level
                params.id = commentBean.id
                commentInteractor.toggleMPraise(commentBean.isPraise == 0, params)
            } else if (R.id.iv_more == view.id) {
                showCommentMenu(commentBean)
            }
        }

        //评论交互
        commentInteractor = CommentManager(activity)
        commentInteractor.setMCommentCallback(this)
        commentInteractor.setMListListener(this)
        commentInteractor.setPraiseCallback(this)
    }

    /**
     * 功能：图文-视频的初始化
     */
    fun initVideoPlayer() {
        // Sizes the player and its cover image to a 16:9 ratio for a single column.
        ImageLoaderHelper.getInstance().setVideoPlayerRatioByColumns(context, videoPlayer, 1, "16:9", 0F)
        ImageLoaderHelper.getInstance().setImageRatioByColumns(context, videoPlayer.getmCoverImage(), 1, "16:9", 0)
        videoPlayer.setThumbPlay(true)
        videoPlayer.setPlayTag(getPlayTag())
        videoPlayer.setShowSmall(true)
        videoPlayer.loadCover(mediaBean!!.coverImg_s, R.drawable.vc_default_image_2_1)
        videoPlayer.setContentId(mediaBean!!.id)
        videoPlayer.setActivityMatchUrl(mediaBean!!.moVideoPath)
        // Lazy setup only stores the URL and options, so nothing plays until the user starts it or
        // the resume branch below calls startPlayLogic.
        videoPlayer.setUpLazy(mediaBean!!.playUrl, true, null, null, null)
        videoPlayer.backButton.visibility = View.GONE
        videoPlayer.shareImg.visibility = View.GONE
        // Replaces the default fullscreen action so the share image is hidden before the
        // fullscreen window opens.
        videoPlayer.fullscreenButton.setOnClickListener {
            videoPlayer.shareImg.visibility = View.GONE
            videoPlayer.startWindowFullscreen(context, false, true)
        }

        videoPlayer.isAutoFullWithSize = true
        videoPlayer.setShowPauseCover(true)
        videoPlayer.isReleaseWhenLossAudio = false
        videoPlayer.setShowFullAnimation(false)//进入动画
        videoPlayer.setIsTouchWiget(true)
        videoPlayer.setVideoAllCallBack(object : GSYSampleCallBack() {
            // When playback finishes, fullscreen is closed first and then the shared manager is
            // released.
            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                super.onAutoComplete(url, *objects)
                if (videoPlayer.isIfCurrentIsFullscreen) {
                    videoPlayer.onBackFullscreen()
                }
                XYVideoManager.completeAndRelease()
            }

            // The first prepare on this page requests the video integral for this content id and
            // URL. Later prepares skip it because autoPlayStarted stays true.
            override fun onStartPrepared(url: String?, vararg objects: Any?) {
                super.onStartPrepared(url, *objects)
                if (!autoPlayStarted) {
                    autoPlayStarted = true
                    IntegralManager.addVideoIntegral(this@MediaVideoDetailActivity, mediaBean!!.id, url)
                }

            }
        })
        // The small-window button does nothing without overlay permission. Otherwise it saves the
        // playback position, releases inline playback and continues the video in a floating player
        // built on the application context, then closes this page.
        videoPlayer.getmIvShowSmall().setOnClickListener {
            if (!PermissionUtils.checkFloatPermission(videoPlayer.context)) {
                return@setOnClickListener
            }

            val currentPosition = videoPlayer.gsyVideoManager.currentPosition
            XYVideoManager.completeAndRelease()
            val floatPlayerView = FloatPlayerView(AppContextHolder.getAppContext())
            floatPlayerView.playVideo(mediaBean!!.playUrl, mediaBean!!.id, mediaBean!!.contentType, mediaBean!!.title, currentPosition)
            // The window is 224×126 dp. x = screen width − 224 dp places it against the right
            // edge, and y = screen height − 226 dp places it 100 dp above the bottom.
            FloatWindow.with(AppContextHolder.getAppContext())
                .setView(floatPlayerView)
                .setWidth(ViewUtils2.dpToPx(224f))
                .setHeight(ViewUtils2.dpToPx(126f))
                .setX(ViewUtils2.getScreenWidth(AppContextHolder.getAppContext()) - ViewUtils2.dpToPx(224f))
                .setY(ViewUtils2.getScreenHeight(AppContextHolder.getAppContext()) - ViewUtils2.dpToPx(226f))
                .setMoveType(2)
                .setDesktopShow(false)
                .build()
            val networkUtils = FloatWindow.get()
            networkUtils.show()
            finish()
        }

        //同一内容继续之前的播放进度
        if (!TextUtils.isEmpty(CoreApplication.instance().contentId) && CoreApplication.instance().contentId == mediaBean!!.id) {
            FloatWindow.destroy()
            videoPlayer.setSeekOnStart(CoreApplication.instance().currentPosition)
            videoPlayer.startPlayLogic()
        }

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A new intent reruns the whole setup, injecting the new intent's extras.
        setIntent(intent)
        initViews()
    }

    /**
     * The isInitialized check covers a destroy that happens before initAdapters ran. The shared
     * player is released only when its tag is still this page's tag, so playback owned by another
     * page keeps going.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (commentDialog != null) {
            commentDialog!!.release()
        }
        if (this::commentInteractor.isInitialized) {
            commentInteractor.release()
        }
        if (XYVideoManager.getInstance().playTag == getPlayTag()) {
            XYVideoManager.completeAndRelease()
        }
    }

    /**
     * Pull-down starts again from page 1. handleMComments then replaces the list and moves
     * pageIndex on to 2.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageIndex = 1
        loadComments()
    }

    /**
     * Load-more asks for whatever pageIndex handleMComments left behind.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadComments()
    }

    /**
     * Comments are requested only when a bean exists and isShield is 0. Otherwise the no-comment
     * label is shown and both spinners are stopped, so the refresh layout does not keep spinning.
     */
    fun loadComments() {
        val item = mediaBean
        if (item != null && item.isShield == 0) {
            val params = MQueryCommentsParams()
            params.setId(item.id)
            params.setPageNum(pageIndex)
            params.setPageSize(pageSize)
            commentInteractor.requestMComments2(params)
        } else {
            tvNoComment!!.visibility = View.VISIBLE
            mRefreshLayout!!.finishLoadMore()
            mRefreshLayout!!.finishRefresh()
        }
    }

    /**
     * Requests up to five recommendations for this content, keyed by site id, device id and user
     * id. The answer arrives in handleRelatedContent.
     */
    fun loadRelatedContent() {
        val parms = GetRelatedRecomListParams()
        parms.appId = AppThemeInstance.getInstance().siteId2
        parms.platformId = ""
        parms.devId = DeviceIdHelper.getDeviceId3()
        parms.itemNumber = 5
        parms.userId = UserManager.getInstance().userId
        parms.contentId = mediaBean!!.id
        presenter.requestRelatedContent(parms)
    }

    /**
     * CommentManager callback: writes the server's count into the matching row and sets it to not
     * praised.
     */
    override fun delPraiseSuccess(praiseCount: Int, level: Int, id: String) {
        updateCommentPraise(id, praiseCount, 0)
    }

    /**
     * Same as delPraiseSuccess, but the row is marked as praised.
     */
    override fun praiseSuccess(praiseCount: Int, level: Int, id: String) {
        updateCommentPraise(id, praiseCount, 1)
    }

    @OnClick(R.id.left_btn, R.id.follow_btn, R.id.iv_subscribe_logo, R.id.tv_reward, R.id.iv_audio_detail_share)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.left_btn -> onBackPressed()
            R.id.follow_btn -> {

                // Follow actions stop here when needLogin reports that a login is required.
                if (AppNavigator.needLogin()) {
                    return
                }
                val media = mediaBean ?: return
                val param = FollowMediaParams()
                param.mediaId = media.mediaId
                param.userId = UserManager.getInstance().userId
                // The flag is flipped before the request returns, so reportStatus sees the new
                // value. For example, 0 sends a follow request, becomes 1, and reportStatus
                // receives false.
                if (media.isSubScribe == 0) {
                    presenter.requestFollowMedia(param)
                    media.isSubScribe = 1
                } else {
                    media.isSubScribe = 0
                    presenter.requestDelMedia(param)
                }

                PageInfoReporter.reportStatus(
                    media.isSubScribe == 0,
                    1,
                    media.mediaId
                )
            }
            // The logo opens the media's home page, chosen by mediaId and sourceType.
            R.id.iv_subscribe_logo -> //跳转订阅号主页
                AppNavigator.openMediaWithType(mediaBean!!.mediaId, mediaBean!!.sourceType)
            R.id.tv_reward -> //打赏
                commentDialog?.let {
                    it.showRewardDialog()
                }
            R.id.iv_audio_detail_share -> {
                mediaBean?.let {
                    handleShare()
                }
            }
        }
    }

    /**
     * 功能：底部工具栏点赞
     */
    fun handlePraiseClick(isPraise: Int) {
        val praiseParams = AddPraiseParams()
        praiseParams.contentId = mediaBean!!.id
        praiseParams.userId = UserManager.getInstance().userId
        if (isPraise == 1) {
            presenter.mediaDelPraise(praiseParams)
        } else {
            presenter.mediaAddPraise(praiseParams)
            lottieAnimationView!!.visibility = View.VISIBLE
            lottieAnimationView!!.playAnimation()
            //添加积分
            EventBus.getDefault().post(
                AddIntegralEvent(
                    mediaBean!!.id,
                    0,
                    AddIntegralEvent.OPT_PRAISE
                )
            )
            val media = mediaBean
            if (media != null) {
                EventTracker.getInstance().trackPraise(media.id, media.title, media.url, media.channelId, media.channelName)
            }
        }

        PageInfoReporter.reportWithFlag(isPraise != 1,buildPageInfo())
    }

    /**
     * 功能：分享
     */
    fun handleShare() {
        val shareInfo = ShareInfo.getShareInfo(mediaBean)
        ShareHelper.getInstance().showShareWithCopy(this, shareInfo, false)
    }

    /**
     * Page duration is reported and the player released only on a real exit. A back press that
     * only leaves fullscreen returns early.
     */
    public override fun onBackPressed() {
        //先返回正常状态
        if (XYVideoManager.isFullscreenShowing(this)) {
            return
        }
        XYVideoManager.completeAndRelease()
        PageInfoReporter.reportDuration(buildPageInfo(),1.0,enterTime)
        super.onBackPressed()
    }

    /**
     * Pauses the shared player only if it was playing and belongs to this page, and records that
     * in wasPlayingOnPause for onResume.
     */
    override fun onPause() {
        super.onPause()
        val videoManager = XYVideoManager.getInstance()
        wasPlayingOnPause = videoManager.isPlaying
        if (wasPlayingOnPause && videoManager.playTag == getPlayTag()) {
            XYVideoManager.pauseVideoIfNotAudio()
        }
        val media = mediaBean
        if (media != null) {
            EventTracker.getInstance().trackPageStay(false, media.id, media.title, media.url, media.channelId, media.channelName)
        }
    }

    override fun onResume() {
        super.onResume()
        if (wasPlayingOnPause && XYVideoManager.getInstance().playTag == getPlayTag()) {
            XYVideoManager.resumeVideoIfNotAudio()
        }
        val media = mediaBean
        if (media != null) {
            EventTracker.getInstance().trackPageStay(true, media.id, media.title, media.url, media.channelId, media.channelName)
        }
    }


    /**
     * 功能：话题内容
     */
    fun showTopicContent(topicContent: List<NewsItemBean>?) {
        // The topic list's adapter, decoration and layout are set again whenever topics exist.
        // refresh runs in both branches with the replace flag.
        if (topicContent != null && topicContent.size > 0) {
            rlSpecialLayout.visibility = View.VISIBLE
            recyclerViewTopic.adapter = topicAdapter
            recyclerViewTopic.addItemDecoration(itemDecoration)
            recyclerViewTopic.setNoMore(true)
            recyclerViewTopic.setPullRefreshEnabled(false)
            recyclerViewTopic.layoutManager = LinearLayoutManager(this)
        } else {
            rlSpecialLayout.visibility = View.GONE
        }
        topicListAdapter.refresh(true, topicContent)
    }

    /**
     * 功能：新增评论
     */
    override fun addMCommentSuccess(message: String?, comment: MNewsCommentResponse) {
        ToastUtils2.showToast(message)
        if (mediaBean!!.isShield == 1) {
            return
        }
        if (commentAdapter.items.isEmpty()) {
            recyclerViewComment.visibility = View.VISIBLE
            tvNoComment!!.visibility = View.GONE
        }
        //插入评论
        commentAdapter.addAt(0, comment)
        commentAdapter.notifyDataSetChanged()
        toggleSoftInput(false)
    }

    /**
     * 功能：更新评论点赞
     */
    fun updateCommentPraise(id: String, praiseCount: Int, praiseState: Int) {
        for (i in 0 until commentAdapter.items.size) {
            val commentBean = commentAdapter.items[i] as MNewsCommentResponse
            if (TextUtils.equals(commentBean.id, id)) {
                commentBean.isPraise = praiseState
                commentBean.praiseNum = praiseCount
                commentRecyclerAdapter?.notifyItemChanged(commentRecyclerAdapter!!.getAdapterPosition(false, i), 2)
            }
        }
    }

    /**
     * 功能：显示评论输入框
     */
    fun showCommentInputDialog(name: String, replyId: String, firstId: String) {
        val commentDialog = CommentDialog(context, name)
        commentDialog.setOnSendListener { _, content -> sendComment(replyId, content, firstId) }
        commentDialog.show()
    }

    /**
     * 功能：发表评论或回复
     */
    fun sendComment(replyId: String, content: String, firstId: String) {
        if (UserManager.getInstance().isIdValid) {
            if (UserManager.getInstance().isProfileComplete) {
                if (TextUtils.isEmpty(content)) {
                    ToastUtils2.showToast(getString(R.string.comment_empty_prompt))
                } else {
                    if (replyToChild) {
                        val params = MAddChildCommentParams()
                        params.content = content
                        params.contentId = mediaBean!!.id
                        params.replyId = replyId
                        params.firstCommentId = firstId
                        commentInteractor.addMChildComment2(params)
                    } else {
                        val params = MAddFirstCommentParams()
                        params.content = content
                        params.contentId = mediaBean!!.id
                        commentInteractor.addMComment2(params)
                    }
                    PageInfoReporter.reportClick(buildPageInfo())
                    val media = mediaBean
                    if (media != null) {
                        EventTracker.getInstance().trackCommentPublishInfo(media.id, media.channelId, media.channelName, media.title, media.url)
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
     * Shows the reward panel. Supporter avatars and the count text appear only when rwdUserList
     * has entries.
     */
    fun updateRewardView() {

        mediaBean?.let {

            rl_reward.visibility = View.VISIBLE

            if (it.rwdUserList == null || it.rwdUserList.size <= 0) {

                return
            }

            base_appreciates_layout.visibility = View.VISIBLE

            var urlList: MutableList<String> = ArrayList()

            for (rwdUserBean in it.rwdUserList) {

                urlList.add(rwdUserBean.headImg)
            }

            appreciates_layout.setUrls(urlList)

            var appreciateNum = it.rewardCount

            var appreciates_str = ""

            // Counts above 10000 use the 万 unit with one decimal: 12345 becomes "1.2万人已支持". A
            // count of exactly 10000 stays "10000人已支持".
            if (appreciateNum > 10000) {

                appreciates_str = "${format(appreciateNum.toDouble() / 10000)}万人已支持"
            } else {

                appreciates_str = "${appreciateNum}人已支持"
            }

            appreciates_tv.setText(appreciates_str)
        }
    }

    /**
     * Rounds to one decimal using the default locale, so 1.2345 gives "1.2". Some locales use a
     * comma as the separator.
     */
    fun format(d: Double): String? {

        return String.format("%.1f", d)
    }

    /**
     * On a successful payment the list is copied, the current user's own entries are removed and a
     * list longer than six is cut to subList(0, 5). The current user is then placed first and the
     * count raised by one. For example, eight other supporters become five, plus the current user,
     * six in all.
     */
    fun setupRewardDialog() {

        commentDialog = PayController(this, object : PayController.PayListener {
            override fun onCheckResult(response: CommonResponse?, isWexin: Boolean) {

                ToastUtils2.showToast(resources.getString(R.string.string_appreciate_success))

                mediaBean?.let {

                    //增加打赏人头像
                    var rwdUserBeans: MutableList<RwdUserBean> = ArrayList()

                    if (it.rwdUserList != null) {
                        rwdUserBeans.addAll(it.rwdUserList)
                    }

                    if (rwdUserBeans.size > 0) {

                        var i = 0
                        while (i < rwdUserBeans.size) {//删除本人

                            if (TextUtils.equals(UserManager.getInstance().userId, rwdUserBeans.get(i).userId)) {

                                rwdUserBeans.removeAt(i)
                            }
                            i++
                        }

                        if (rwdUserBeans.size > 6) {//删除后第六个
                            rwdUserBeans = rwdUserBeans.subList(0, 5)
                        }
                    }

                    var rwdUserBean: RwdUserBean? = RwdUserBean()

                    rwdUserBean!!.headImg = UserManager.getInstance().userInfo.headimg
                    rwdUserBean.userId = UserManager.getInstance().userId

                    rwdUserBeans.add(0, rwdUserBean)

                    it.rwdUserList = rwdUserBeans

                    it.rewardCount = it.rewardCount + 1

                    updateRewardView()
                }
            }

            override fun onMessage(message: String?, isWexin: Boolean) {

                ToastUtils2.showToast(message)
            }
        }, mediaBean!!.contentType, mediaBean!!.id, false)

        // Draws the supporters the server already sent, right after the controller is created.
        updateRewardView()
    }

    /**
     * 功能：跳转评论页面
     */
    fun gotoCommentDetail() {
        val commentActionBean: CommentActionBean? = CommentActionBean()
        commentActionBean?.setMediaBean(mediaBean)
        commentActionBean?.commentTotal = commentTotal
        AppNavigator.openCommentsActivity(commentActionBean, activity,buildDetailPageInfo())
    }

    /**
     * 功能：新增评论回复回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (10001 == requestCode && 10002 == resultCode && data != null) {
            val commentActionBean: CommentActionBean? = data.getParcelableExtra("comment_article")
            if (commentActionBean == null) return
            commentTotal = commentActionBean.commentTotal
            mediaBean?.commentCount = commentTotal
            mBottomBar.setCommentNum(commentTotal)
            val commentResponse: MNewsCommentResponse = commentActionBean.mNewsCommentResponse
                    ?: return
            if (commentAdapter.items.size > 0) {
                for (i in 0 until commentAdapter.items.size) {
                    val bean = commentAdapter.items[i] as MNewsCommentResponse
                    if (TextUtils.equals(bean.id, commentResponse.id)) {
                        bean.list = commentResponse.list
                        bean.childNum = commentResponse.childNum
                        bean.isPraise = commentResponse.isPraise
                        bean.praiseNum = commentResponse.praiseNum
                        commentAdapter.notifyItemChanged(i)
                    }
                }
            }
        }
    }

    override fun getStatusBarColor(): String? {
        return "#000000"
    }

    /**
     * 功能：删除评论
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleDelComment(event: DelCommentEvent?) {
        if (event == null) {
            return
        }
        val commentId = event.commentId
        if (TextUtils.isEmpty(commentId)) {
            return
        }
        //判断是否有评论数据，如果没有直接返回
        if (commentAdapter.items == null || commentAdapter.items.isEmpty()) {
            return
        }
        if (event.level == 1) { //如果删除的是一级评论，直接删除
            var position = -1
            var childNum = 0
            for (i in 0 until commentAdapter.items.size) {
                val bean = commentAdapter.getItem(i) as MNewsCommentResponse
                if (TextUtils.equals(bean.id, commentId)) {
                    position = i
                    childNum = bean.childNum
                    break
                }
            }
            if (position >= 0) {
                commentAdapter.removeAt(position)
                //刷新视图
                if (commentAdapter.items.isEmpty()) {
                    tvNoComment!!.visibility = View.VISIBLE
                    recyclerViewComment.visibility = View.GONE
                }
                commentTotal = commentTotal - 1 - childNum
                mBottomBar.setCommentNum(commentTotal)
            }
        } else { //二三级评论，刷新列表
            mRefreshLayout!!.postDelayed({ refreshComments() }, 500)
        }
    }

    /**
     * 功能：显示评论菜单
     */
    fun showCommentMenu(commentBean: MNewsCommentResponse) {
        val content = commentBean.content
        val commentPopup = CommentPopup(content) { showDeleteCommentDialog(commentBean) }
        commentPopup.showDialog(supportFragmentManager)
    }

    /**
     * 功能：显示删除评论对话框
     */
    private fun showDeleteCommentDialog(commentBean: MNewsCommentResponse) {
        val dialog = CommonDialog.Builder(this)
            .setContent(R.string.delete_comment_tips)
            .setContentTextColor2(R.color.black)
            .setContentMargin(SizeUtils.dp2px(15f), SizeUtils.dp2px(25f), SizeUtils.dp2px(15f), SizeUtils.dp2px(25f))
            .setCancelTextColor2(R.color.color_ios_blue)
            .setConfirmTextColor2(R.color.color_ios_blue)
            .setCancelText(R.string.cancel_delete_comment)
            .setConfirmText(R.string.string_delete)
            .setActionListener(object : CommonDialog.DialogActionListener {
                override fun onConfirm() {
                    //确认删除评论
                    commentInteractor.delMediaComment2(commentBean.id, commentBean.level)
                }
                override fun onCancel2() {}
                override fun onConfirmInput(content: String?) {}
            }).build()
        dialog.showDialog()
    }


    /**
     * Hides the comment container only when comments are closed (isComment 0) and shielded
     * (isShield 1). Any other pair shows it. Nothing changes while the container or the bean is
     * null.
     */
    private fun updateCommentVisibility() {
        llCommentContainer?.apply {
            mediaBean?.let {
                visibility = if (it.isComment == 0 && it.isShield == 1) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * Goes through the same path as pull-down, resetting to page 1.
     */
    private fun refreshComments() {
        onRefresh(mRefreshLayout!!)
    }

    /**
     * Same rule as updateCommentVisibility; this one is posted from showRelatedContent.
     */
    private fun refreshCommentVisibility() {
        llCommentContainer?.apply {
            mediaBean?.let {
                visibility = if (it.isComment == 0 && it.isShield == 1) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * Acts only on events for this page's media, and only while another page is on top. It then
     * sets the button to followed when the local recentlyUsedServiceDao has an entry for that
     * mediaId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun MediaFollowHandle(event: MediaFollowEvent) {
        if (mediaBean != null) {
            if (TextUtils.equals(mediaBean!!.mediaId, event.mediaId)) {
                if (!isTopActivity()) {
                    follow_btn.setFollowed(AppDataBase.getInstance(context).recentlyUsedServiceDao.getById(event.mediaId) != null)
                }
            }
        }
    }
}
