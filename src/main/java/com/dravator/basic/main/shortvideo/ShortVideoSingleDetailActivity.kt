/*
 * Plays one vertical short video full screen and handles its praise, comment, share and collect
 * actions. Detail data comes from one of two places. If the intent's "newsItemBean" already holds
 * a free video path, it is used directly; otherwise a detail request goes through presenter8 and
 * its answer arrives in handleNewsDetailResult. Both paths end in bindDetailData, which reports
 * the view and configures and starts the player. The player's buttons call the ViewClickAction
 * overrides, which send requests; the presenter's handle callbacks then update articleDetail and
 * the player widgets. Lifecycle methods swap the global player and cache factories, pause and
 * resume playback, and report page stay.
 */
package com.dravator.basic.main.shortvideo

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View

import butterknife.BindView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.core.utils.PageInfoReporter
import com.dravator.basic.core.utils.ShareHelper
import com.dravator.basic.core.utils.StatusBarUtils
import com.dravator.basic.core.widget.media.XYVerticalPlayer
import com.dravator.basic.dao.logic.news.AddCollectLogic
import com.dravator.basic.dao.logic.news.CancelCollectLogic
import com.dravator.basic.dao.logic.news.NewsAddPraiseLogic
import com.dravator.basic.dao.logic.news.NewsCancelPraiseLogic
import com.dravator.basic.dao.logic.news.RequestNewsDetailLogic
import com.dravator.basic.dao.model.events.AddCollectionEvent
import com.dravator.basic.dao.model.events.AddCountEvent
import com.dravator.basic.dao.model.events.AddIntegralEvent
import com.dravator.basic.dao.model.events.CancelCollectionEvent
import com.dravator.basic.dao.model.events.PaiPraiseStateEvent
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.params.news.AddCollectParams
import com.dravator.basic.dao.model.params.news.CancelCollectParams
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams
import com.dravator.basic.dao.model.params.news.NewsDetailParams
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams
import com.dravator.basic.dao.model.response.news.ArticleDetailResult
import com.dravator.basic.dao.model.response.news.NewsArticleBean
import com.dravator.basic.dao.model.response.news.NewsCollectBean
import com.dravator.basic.dao.model.response.news.NewsDetailResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.NewsPraiseBean
import com.dravator.basic.dao.model.response.subscribe.MediaBean
import com.dravator.basic.dao.presenter.subscribe.VerticalVideoPresenter
import com.dravator.basic.dao.wrapper.subscribe.VerticalVideoWrapper
import com.dravator.basic.main.R
import com.dravator.basic.main.R2
import com.dravator.module_uar.bean.param.PageInfoBean

import app.media.FullBottomSheetDialog
import app.media.VerticalPlayerCallbacks
import app.media.XYVideoManager

import app.util.ToastUtils2
import imageutil.LogUtils

import app.comment2.CommentDialog3

import org.greenrobot.eventbus.ThreadMode

import com.shuyu.gsyvideoplayer.cache.ICacheManager
import com.shuyu.gsyvideoplayer.cache.CacheFactory

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager
import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager

import app.player.listener.VideoPlayCallback

import com.shuyu.gsyvideoplayer.player.IPlayerManager
import com.shuyu.gsyvideoplayer.player.PlayerFactory

import net.NetworkUtils2

import app.analytics.EventTracker

/**
 * initViews calls ARouter inject, which fills the contentId and contentType extras into the fields
 * below.
 */
@Route(path = "/main/shortVideoSingleDetail")
class ShortVideoSingleDetailActivity :
    BaseActivity<VerticalVideoPresenter>(),
    VerticalVideoWrapper.View, XYVerticalPlayer.ViewClickAction {

    @BindView(R2.id.video_vertical_player)
    lateinit var videoPlayer: XYVerticalPlayer

    /**
     * Set from the "contentId" extra, then replaced by loadIntentData when a newsItemBean is
     * present. It is the id sent with the detail, praise and collect requests.
     */
    @JvmField
    @Autowired
    var contentId: String? = null

    /**
     * Stays 0 when neither the extra nor a newsItemBean supplies a value.
     */
    @JvmField
    @Autowired
    var contentType = 0

    private var dialog: FullBottomSheetDialog? = null

    private var collectId: String? = null
    /**
     * The list item passed in the intent, or null; bindVideoData also hands its article bean to
     * the player.
     */
    private var newsItem: NewsItemBean? = null
    /**
     * Central state for every handler. It stays null until the detail is built locally or returned
     * by the server, and most click and response handlers dereference it with !!.
     */
    private var articleDetail: ArticleDetailResult? = null
    /**
     * Created in initViews unless setPresenter already supplied one; destroyed and cleared in
     * onDestroy.
     */
    private var presenter8: VerticalVideoWrapper.Presenter? = null

    private var commentDialog: CommentDialog3? = null

    /**
     * The factories' original managers, saved so releaseCaches can restore their classes.
     */
    private var playerManager: IPlayerManager? = null
    private var cacheManager: ICacheManager? = null

    override fun initViews() {
        StatusBarUtils.setStatusBarColor(this, Color.BLACK)
        StatusBarUtils.setDarkMode(this)
        // Injection must run before loadIntentData, so that the extras are in place when no
        // newsItemBean overrides them.
        ARouter.getInstance()
            .inject(this)
        // The presenter must exist before loadIntentData, because requestNewsDetail uses it
        // straight away.
        if (presenter8 == null) {
            presenter8 = VerticalVideoPresenter(context, this)
        }
        presenter8!!.setContentType(1)
        loadIntentData()
        setupVideoPlayer()
    }

    /**
     * Saves the global player and cache managers once, then switches both to the Exo
     * implementations for this screen.
     */
    private fun initPlayerCache() {
        // onStart runs on every return to the foreground. Saving only on the first call keeps
        // later calls from recording the Exo classes as the originals.
        if (playerManager == null) {
            playerManager = PlayerFactory.getPlayManager()
            cacheManager = CacheFactory.getCacheManager()
        }
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
        CacheFactory.setCacheManager(ExoPlayerCacheManager::class.java)
    }

    /**
     * The answer arrives in handleNewsDetailResult; a failure reaches handleError tagged with
     * RequestNewsDetailLogic's class name.
     */
    private fun requestNewsDetail() {
        val newsDetailParams = NewsDetailParams()
        newsDetailParams.setId(contentId)
        newsDetailParams.setContentType(contentType)
        presenter8!!.requestNewsDetailResult(newsDetailParams)
    }

    private fun loadIntentData() {
        newsItem = intent.getParcelableExtra("newsItemBean")
        var articleBean: NewsArticleBean? = null
        // Values from the item override the injected contentId and contentType.
        if (newsItem != null) {
            articleBean = newsItem!!.getArticleBean()
            contentId = newsItem!!.getId()
            contentType = newsItem!!.getContentType()
        }
        /*有视频直接视频播放，无视频走接口*/if (newsItem == null || articleBean == null || TextUtils.isEmpty(
                articleBean.getMoVideoPath()
            ) || articleBean.getPayAmount() > 0
        ) {
            // Only a free item with a non-empty video path is built locally. For example, an item
            // with a path but a payAmount of 5 still takes this request.
            requestNewsDetail()
        } else {
            // Fields not copied here, such as isCollect, url, channel and isShield, keep
            // ArticleDetailResult's defaults.
            articleDetail = ArticleDetailResult()
            articleDetail!!.setId(contentId)
            articleDetail!!.setContentType(contentType)
            articleDetail!!.setMCoverImg_s(articleBean.getCoverImg_s())
            articleDetail!!.setMoVideoPath(articleBean.getMoVideoPath())
            articleDetail!!.setPayAmount(articleBean.getPayAmount())
            articleDetail!!.setIsPaid(articleBean.getIsPaid())
            articleDetail!!.setDescription(articleBean.getDescription())
            articleDetail!!.setTitle(articleBean.getLongTitle())
            articleDetail!!.setUserName(articleBean.getUserName())

            articleDetail!!.setCreatetime(articleBean.getCreatetime())
            articleDetail!!.setPublishTime(articleBean.getPublishTime())
            articleDetail!!.setOpenPraise(articleBean.getOpenPraise())
            articleDetail!!.setPraiseCount(articleBean.getPraiseCount())
            articleDetail!!.setIsPraise(articleBean.getIsPraise())
            articleDetail!!.setCommentCount(articleBean.getCommentCount())
            articleDetail!!.setIsComment(articleBean.getIsComment())
            articleDetail!!.setShareCount(articleBean.getShareCount())
            // Posting defers binding until after initViews has also run setupVideoPlayer, which
            // comes after loadIntentData.
            videoPlayer.post { bindDetailData() }
        }
    }

    override fun backClick(view: View) {
        finish()
    }

    /**
     * Returns an empty PageInfoBean while articleDetail is null, for example when the screen is
     * destroyed before the detail request answers.
     */
    fun buildPageInfo(): PageInfoBean {
        val pageInfo = PageInfoBean()
        if (articleDetail != null) {
            pageInfo.setContentType(articleDetail!!.getContentType())
            pageInfo.setContentId(articleDetail!!.getId())
            pageInfo.setTitle(articleDetail!!.getTitle())
            pageInfo.setUrl(articleDetail!!.getUrl())
            pageInfo.setPubTime(articleDetail!!.getPublishTime())
            pageInfo.setChannelId(articleDetail!!.getChannelId())
            pageInfo.setChannelName(articleDetail!!.getChannelName())
        }
        return pageInfo
    }

    override fun commentClick(view: View) {
        showCommentDialog()
    }

    /**
     * Reached from the local path in loadIntentData or from handleNewsDetailResult; both set a
     * non-null articleDetail first.
     */
    private fun bindDetailData() {
        EventBus.getDefault().post(AddCountEvent(articleDetail!!.getId(), contentType, AddCountEvent.OPT_READ))
        EventBus.getDefault().post(AddIntegralEvent(articleDetail!!.getId(), contentType, AddIntegralEvent.OPT_READ))
        PageInfoReporter.reportView(buildPageInfo())
        bindVideoData(articleDetail!!)
        ensureCommentDialog()
    }

    private fun refreshPraiseView() {
        videoPlayer.updatePraise(
            articleDetail!!.getPraiseCount(),
            articleDetail!!.getIsPraise()
        )
    }

    /**
     * The dialog is built once per article and only when the detail exists. onNewIntent clears it
     * so the next article gets its own.
     */
    private fun ensureCommentDialog() {
        if (commentDialog == null) {
            if (articleDetail != null) {
                commentDialog = CommentDialog3.newInstance(
                    articleDetail!!.getId(),
                    articleDetail!!.getIsComment(),
                    articleDetail!!.getIsShield(),
                    buildPageInfo()
                )
                commentDialog!!.setCountListener { increase, count -> updateCommentCount(increase, count) }
            }
        }
    }

    /**
     * The dialog reports a delta, not a total. With 10 shown, (true, 2) gives 12 and (false, 2)
     * gives 8.
     */
    private fun updateCommentCount(increase: Boolean, count: Int) {
        val oldCount = videoPlayer.getCommentNum()
        val newCount = if (increase) oldCount + count else oldCount - count
        videoPlayer.updateCommentNum(newCount)
    }

    override fun getContentView(): Int {
        return R.layout.activity_short_video_single_detail
    }

    public override fun isFullScreen(): Boolean {
        return true
    }

    /**
     * The start button is hidden, so playback is started by code: the performClick in
     * bindVideoData and in oneClick.
     */
    private fun setupVideoPlayer() {
        videoPlayer.getStartButton().setVisibility(View.GONE)
        videoPlayer.getTopLayout().setVisibility(View.VISIBLE)

        StatusBarUtils.addStatusBarPadding(context, videoPlayer.getTopLayout())
        // These callbacks show the progress view when playback stops, completes or fails to start,
        // and hide it once prepared or resumed.
        videoPlayer.setVideoAllCallBack(object : VideoPlayCallback() {
            override fun onClickStartIcon(url: String, vararg objects: Any) {
                LogUtils.debug(this.hashCode().toString() + "onClickStartIcon: ")
                // The state is read during the click, so a click that pauses a playing video shows
                // the progress view.
                if (videoPlayer.getGSYVideoManager()
                        .isPlaying()
                ) videoPlayer.getProgress().setVisibility(View.VISIBLE) else videoPlayer.getProgress()
                    .setVisibility(
                        View.GONE
                    )
            }

            override fun onPrepared(url: String, vararg objects: Any) {
                LogUtils.debug(this.hashCode().toString() + "onPrepared: ")
                videoPlayer.getProgress().setVisibility(View.GONE)
            }

            override fun onAutoComplete(url: String, vararg objects: Any) {
                LogUtils.debug(this.hashCode().toString() + "onAutoComplete: ")
                videoPlayer.getProgress().setVisibility(View.VISIBLE)
            }

            override fun onClickStop(url: String, vararg objects: Any) {
                super.onClickStop(url, *objects)
                LogUtils.debug(this.hashCode().toString() + "onClickStop: ")
                videoPlayer.getProgress().setVisibility(View.VISIBLE)
            }

            override fun onClickStartError(url: String, vararg objects: Any) {
                super.onClickStartError(url, *objects)
                LogUtils.debug(this.hashCode().toString() + "onClickStartError: ")
                videoPlayer.getProgress().setVisibility(View.VISIBLE)
            }

            override fun onPlayError(url: String, vararg objects: Any) {
                LogUtils.debug(this.hashCode().toString() + "onPlayError: ")
            }

            override fun onClickResume(url: String, vararg objects: Any) {
                LogUtils.debug(this.hashCode().toString() + "onClickResume: ")
                videoPlayer.getProgress().setVisibility(View.GONE)
            }

            // The top bar is shown again after leaving fullscreen.
            override fun onQuitFullscreen(url: String, vararg objects: Any) {
                super.onQuitFullscreen(url, *objects)
                videoPlayer.getTopLayout().setVisibility(View.VISIBLE)
            }

            override fun onClickBlank(url: String, vararg objects: Any) {
                LogUtils.debug(this.hashCode().toString() + "onClickBlank: ")
            }

            override fun onClickStartThumb(url: String, vararg objects: Any) {
                LogUtils.debug(this.hashCode().toString() + "onClickStartThumb: ")
            }

            override fun onStartPrepared(url: String, vararg objects: Any) {
                super.onStartPrepared(url, *objects)
                LogUtils.debug(this.hashCode().toString() + "onStartPrepared: ")
            }
        })
    }

    /**
     * Replaces any presenter created in initViews; initViews only creates one when this field is
     * still null.
     */
    override fun setPresenter(presenter: VerticalVideoWrapper.Presenter) {
        presenter8 = presenter
    }

    /**
     * Setting isCollect to 1 makes the next share-sheet selection cancel the collection instead of
     * adding it.
     */
    override fun handleAddCollect(responseBean: NewsCollectBean) {
        articleDetail!!.setIsCollect(1)
        ToastUtils2.show(getString(R.string.coll_success))
        EventBus.getDefault()
            .post(AddCollectionEvent(contentId))
        EventBus.getDefault()
            .post(AddIntegralEvent(contentId, 0, AddIntegralEvent.OPT_COLLECT))
    }

    /**
     * The count and the state change only after the server confirms; praiseClick itself does not
     * touch the view.
     */
    override fun handleAddPraise(responseBean: NewsPraiseBean) {
        articleDetail!!.addPraise(true)
        articleDetail!!.setIsPraise(1)
        refreshPraiseView()
    }

    override fun handleAddComment(responseBeanResult: CommonResponse) {
    }

    override fun handleDeletePai(response: CommonResponse) {
    }

    override fun handleCancelCollect(collectBeanResult: NewsCollectBean) {
        articleDetail!!.setIsCollect(0)
        ToastUtils2.show(getString(R.string.coll_cancel))
        EventBus.getDefault()
            .post(
                CancelCollectionEvent(
                    collectId
                )
            )
    }

    override fun handleCancelPraise(praiseBeanResult: NewsPraiseBean) {
        articleDetail!!.addPraise(false)
        articleDetail!!.setIsPraise(0)
        refreshPraiseView()
    }

    /**
     * The tag is matched case-insensitively against the request logic class names. Each known tag
     * shows the message, and any other tag is ignored.
     */
    override fun handleError(refresh: Boolean, tag: String, count: Int, msg: String) {
        if (RequestNewsDetailLogic::class.java.name.equals(
                tag,
                ignoreCase = true
            )
        ) {
            ToastUtils2.show(msg)
        } else if (AddCollectLogic::class.java.name.equals(tag, ignoreCase = true)) {
            ToastUtils2.show(msg)
        } else if (CancelCollectLogic::class.java.name.equals(tag, ignoreCase = true)) {
            ToastUtils2.show(msg)
        } else if (NewsAddPraiseLogic::class.java.name.equals(tag, ignoreCase = true)) {
            ToastUtils2.show(msg)
        } else if (NewsCancelPraiseLogic::class.java.name.equals(tag, ignoreCase = true)) {
            ToastUtils2.show(msg)
        }
    }

    override fun handleFollowMedia(response: CommonResponse, params: FollowMediaParams) {
    }

    /**
     * A response without an article leaves the screen unbound, with no video set up.
     */
    override fun handleNewsDetailResult(newsDetailResult: NewsDetailResult) {
        articleDetail = newsDetailResult.getArticleDetailResult()
        if (articleDetail != null) {
            bindDetailData()
        }
    }

    override fun handleMediaAddPraise(responseBean: NewsPraiseBean) {
    }

    override fun handleMediaContentDetail(mediaBeanResult: MediaBean) {
    }

    override fun handleMediaDelPraise(responseBean: NewsPraiseBean) {
    }

    private fun bindVideoData(result: ArticleDetailResult) {
        videoPlayer.setItemId(result.getId())
        videoPlayer.setLooping(true)
        videoPlayer.setPlayTag(result.getId())
        videoPlayer.setImageUrl(
            result.getMCoverImg_s(),
            R.drawable.vc_default_image_9_16
        )
        // The video source is set lazily here; the performClick at the end starts playback.
        videoPlayer.setUpLazy(result.getMoVideoPath(), true, null, null, null)
        videoPlayer.setDetailed(false)
        if (newsItem != null) videoPlayer.setArticleData(newsItem!!.getArticleBean())
        videoPlayer.setArticleDetail(result)
        videoPlayer.setViewClickActionInterface(this)
        videoPlayer.setAutoFullWithSize(true)
        videoPlayer.setShowPauseCover(true)
        //音频焦点冲突时是否释放
        videoPlayer.setReleaseWhenLossAudio(true)
        //全屏动画
        videoPlayer.setShowFullAnimation(false)
        //不可滑动界面改变进度、声音等
        videoPlayer.setIsTouchWiget(false)
        // The amount is passed as text. A payAmount of 3 gives paid = true and "3"; an isPaid of 0
        // gives false.
        videoPlayer.setPayInfo(
            result.getPayAmount() > 0, result.getIsPaid() > 0,
            "" + result.getPayAmount(), result.getContentType(), result.getId()
        )
        videoPlayer.getStartButton().performClick()
    }

    /**
     * Depends on initPlayerCache having run in onStart, so that both saved managers are non-null.
     */
    public fun releaseCaches() {
        PlayerFactory.setPlayManager(playerManager!!.javaClass)
        CacheFactory.setCacheManager(cacheManager!!.javaClass)
    }

    // 暂停前是否在播放
    private var wasPlaying = false

    /**
     * While a fullscreen player is showing, the back press is consumed and the activity stays
     * open.
     */
    override fun onBackPressed() {
        if (XYVideoManager.isFullscreenShowing(context)) {
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Players are released here only when NetworkUtils2 reports networking as disabled.
        if (!NetworkUtils2.isEnabled()) {
            XYVideoManager.completeAndReleaseAll()
        }
        // The duration is reported even without a detail, using the empty page info.
        PageInfoReporter.reportDuration(buildPageInfo(), 1.0, enterTime)
        if (articleDetail != null) {
            // Sends the leave event, paired with the enter event sent from onResume.
            EventTracker.getInstance().trackPageStay(
                false,
                articleDetail!!.getId(),
                articleDetail!!.getTitle(),
                articleDetail!!.getUrl(),
                articleDetail!!.getChannelId(),
                articleDetail!!.getChannelName()
            )
        }
        if (presenter8 != null) {
            presenter8!!.destroy()
            presenter8 = null
        }
        // Restores the factories' original managers after the presenter is gone.
        releaseCaches()
    }

    /**
     * setIntent must come before initViews, so that injection and loadIntentData read the new
     * extras rather than the old ones.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        commentDialog = null
        initViews()
    }

    override fun onPause() {
        super.onPause()
        if (dialog != null) {
            dialog!!.dismiss()
        }
        // The playing state is recorded before pausing, so onResume resumes only a video that was
        // actually playing.
        wasPlaying = XYVideoManager.getInstance().isPlaying()
        if (wasPlaying) XYVideoManager.pauseVideoIfNotAudio()
    }

    override fun onResume() {
        super.onResume()
        if (skipResume) {
            skipResume = false
        } else if (wasPlaying) {
            XYVideoManager.resumeVideoIfNotAudio()
        }
        // Sends the page-stay enter event each time the screen resumes with a detail loaded.
        if (articleDetail != null) {
            EventTracker.getInstance().trackPageStay(
                true,
                articleDetail!!.getId(),
                articleDetail!!.getTitle(),
                articleDetail!!.getUrl(),
                articleDetail!!.getChannelId(),
                articleDetail!!.getChannelName()
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs before any playback starts from this screen, so the player uses the Exo managers.
        initPlayerCache()
    }

    private var skipResume = false

    fun showCommentDialog() {
        ensureCommentDialog()
        commentDialog!!.showCommentDialog(supportFragmentManager)
    }

    public override fun isEventBus(): Boolean {
        return true
    }

    /**
     * Keeps articleDetail and the player counts in sync with events posted elsewhere. Nothing
     * changes while isTopActivity is true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleState(event: PaiPraiseStateEvent?) {
        if (isTopActivity) {
            return
        }
        // A negative comment or praise count leaves that value unchanged; a share count of 0 is
        // also ignored.
        if (event!!.getCommentCount() >= 0) {
            articleDetail!!.setCommentCount(event.getCommentCount())
            videoPlayer.updateComments(
                event.getCommentCount(),
                articleDetail!!.getIsComment(),
                articleDetail!!.getIsShield()
            )
        }
        if (event.getPraiseCount()>=0) {
            articleDetail!!.setPraiseCount(event.getPraiseCount())
            articleDetail!!.setIsPraise(event.getIsPraise())
            videoPlayer.updatePraise(event.getPraiseCount(), event.getIsPraise())
        }
        if (event.getShareCount()>0) {
            articleDetail!!.setShareCount(event.getShareCount())
            videoPlayer.updateShare(event.getShareCount())
        }
    }

    /**
     * Chooses cancel when isPraise is 1 and add otherwise. The praise count on screen changes in
     * handleAddPraise or handleCancelPraise.
     */
    override fun praiseClick(view: View?) {
        val newsAddPraiseParams = NewsAddPraiseParams()
        newsAddPraiseParams.setId(contentId)
        if (articleDetail!!.getIsPraise() == 1) {
            presenter8!!.cancelPraise(newsAddPraiseParams)
        } else {
            presenter8!!.addPraise(newsAddPraiseParams)
            val id =
                if (articleDetail != null) articleDetail!!.getId() else newsAddPraiseParams.getId()
            EventBus.getDefault()
                .post(AddIntegralEvent(id, 0, AddIntegralEvent.OPT_PRAISE))
            if (articleDetail != null) {
                EventTracker.getInstance().trackPraise(
                    articleDetail!!.getId(),
                    articleDetail!!.getTitle(),
                    articleDetail!!.getUrl(),
                    articleDetail!!.getChannelId(),
                    articleDetail!!.getChannelName()
                )
            }
        }
        // The flag is true when isPraise currently reads 0.
        PageInfoReporter.reportWithFlag(
            articleDetail!!.getIsPraise() == 0,
            buildPageInfo()
        )
    }

    /**
     * The share sheet also carries the collect toggle, handled in onItemSelected.
     */
    override fun shareClick(view: View?) {
        val shareInfo = ShareInfo.getShareInfo(articleDetail)
        shareInfo.setmListPattern(8)
        ShareHelper.getInstance().setCallback2(object : ShareHelper.ShareCallback {
            override fun onItemSelected(which: Int) {
                // Whether this adds or cancels depends on the current isCollect; handleAddCollect
                // and handleCancelCollect flip it after the server answers.
                if (articleDetail!!.getIsCollect() == 1) {
                    val cancelCollectParams = CancelCollectParams()
                    cancelCollectParams.setContentIds(contentId)
                    presenter8!!.cancelCollect(cancelCollectParams)
                } else {
                    val params = AddCollectParams()
                    params.setContentId(contentId)
                    presenter8!!.addCollect(params)
                    PageInfoReporter.onReport(buildPageInfo())
                }
                if (articleDetail != null) {
                    // Passes true unless isCollect reads 1 at this point.
                    EventTracker.getInstance().trackCollect(
                        articleDetail!!.getIsCollect() != 1,
                        articleDetail!!.getId(),
                        articleDetail!!.getTitle(),
                        articleDetail!!.getUrl(),
                        articleDetail!!.getChannelId(),
                        articleDetail!!.getChannelName()
                    )
                }
            }

            // Counts a share every time the sheet is dismissed, whichever item was picked; for
            // example 5 becomes 6.
            override fun onDismissed() {
                articleDetail!!.setShareCount(articleDetail!!.getShareCount() + 1)
                videoPlayer.updateShare(articleDetail!!.getShareCount())
            }
        })
        ShareHelper.getInstance().showShareWithCopy(activity, shareInfo, false)
    }

    override fun followClick(v: View?) {
    }

    override fun mediaClick(view: View?) {
    }

    /**
     * Toggles playback through the hidden start button, the same path bindVideoData uses.
     */
    override fun oneClick() {
        videoPlayer.getStartButton().performClick()
    }

    override fun startTracking() {}
    override fun stopTracking() {}
    override fun afterReleaseStopTracking(progress: Long) {}
    /**
     * Delegates to VerticalPlayerCallbacks with this activity and the clicked view.
     */
    override fun onChannelHome(view: View?) {
        VerticalPlayerCallbacks.onHideAction(this, view)
    }

    override fun onAlreadyPraise(view: View?) {
        VerticalPlayerCallbacks.onShowAction(this, view)
    }
}
