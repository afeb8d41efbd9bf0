/*
 * Shows one channel's news items as a vertical stack of cards and plays the current card's video
 * through the shared video manager. List pages come from newsPresenter into handleNewsListResult,
 * which filters them and either replaces or extends the adapter. When the pager settles on a card,
 * its detail is requested through detailPresenter, cached in detailMap by DetailCallback, and
 * passed to itemUpdateCallback. Share, praise and comment actions always work on the current card
 * and read its cached detail. Playback is paused, resumed and released only when the manager's
 * play tag matches videoPlayerTag, so playback owned by other screens is left alone.
 */
package com.dravator.basic.main.fragment

import app.analytics.EventTracker
import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.home.adapter.FlyCardListAdapter
import app.comment2.CommentDialog3
import com.blankj.utilcode.util.SizeUtils
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.core.base.BaseViewBindingFragment
import com.dravator.basic.core.base.launchActivityForResultWithOptions
import com.dravator.basic.core.utils.AppNavigator
import com.dravator.basic.core.utils.ShareHelper
import com.dravator.basic.core.utils.StatusBarUtils
import com.dravator.basic.core.widget.media.SwitchDetailActivity
import com.dravator.basic.dao.model.events.AddCountEvent
import com.dravator.basic.dao.model.events.AddIntegralEvent
import com.dravator.basic.dao.model.events.StateEvent
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams
import com.dravator.basic.dao.model.params.news.NewsDetailParams
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.news.ArticleDetailResult
import com.dravator.basic.dao.model.response.news.NewsCollectBean
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsDetailResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.NewsPraiseBean
import com.dravator.basic.dao.model.response.news.OtherSiteResult
import com.dravator.basic.dao.model.response.subscribe.MediaBean
import com.dravator.basic.dao.presenter.main.NewsFragmentPresenter
import com.dravator.basic.dao.presenter.main.NewsShortVideoFragmentPresenter
import com.dravator.basic.dao.wrapper.main.NewsShortVideoFragmentWrapper
import com.dravator.basic.dao.wrapper.news.NewsFragmentWrapper
import com.dravator.basic.main.databinding.FragmentFlyCardListBinding
import com.dravator.module_uar.bean.param.PageInfoBean
import emptyload.EmptyLoadService
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.support.v4.intentFor
import pagetransform.StackPageTransformer
import app.media.SwitchVideoHolder
import app.media.XYVideoManager

open class FlyCardListFragment : BaseViewBindingFragment<FragmentFlyCardListBinding>(), NewsFragmentWrapper.View {

    /**
     * Read from the "channel" argument; when it is null, loadNewsData shows the empty state and
     * videoPlayerTag falls back to this instance's hash code.
     */
    private val channel by lazy { arguments?.getParcelable<ChannelBean>("channel") }
    /**
     * List results come back to this fragment through its NewsFragmentWrapper.View methods.
     */
    private val newsPresenter by lazy { NewsFragmentPresenter(context, this) }
    private val detailCallback by lazy { DetailCallback() }
    /**
     * Detail and praise results from this presenter arrive on DetailCallback, not on the fragment.
     */
    private val detailPresenter by lazy { NewsShortVideoFragmentPresenter(context, detailCallback) }

    // Loaded details keyed by item id; a null value marks a request that is still pending
    private val detailMap by lazy { hashMapOf<String, Any?>() }
    /**
     * One-based page number; page 1 replaces the adapter's list and any later page is appended to
     * it.
     */
    private var page = 1

    private val adapter: FlyCardListAdapter by lazy {
        // The click lambda receives a card's player and url; detailOpened is set first so onPause
        // leaves playback running while the detail screen takes over the same player.
        FlyCardListAdapter(videoPlayerTag) { player, url ->
            detailOpened = true
            // The player is the shared element, under the transition name "view".
            val optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, player, "view")
            launchActivityForResultWithOptions(intentFor<SwitchDetailActivity>("url" to url), optionsCompat) {
                // On RESULT_OK the player takes back the playback state held by SwitchVideoHolder
                // and resumes; the held state is cleared only after that.
                if (it.resultCode == Activity.RESULT_OK) {
                    SwitchVideoHolder.restoreSwitchState(player)
                    player.resumeAfterSwitch()
                    SwitchVideoHolder.clearSwitch()
                }
            }
        }
    }

    /**
     * Receives the current card's cached detail (an ArticleDetailResult, a MediaBean, or null
     * while still pending), or a bare Any() from onResumeLoaded when the list is empty.
     */
    private var itemUpdateCallback: ((Any?) -> Unit)? = null

    private var commentDialog: CommentDialog3? = null
    /**
     * Set by loadNextPage and cleared in handleNewsListResult, so only one next-page request is in
     * flight.
     */
    private var loadingMore = false
    /**
     * Captured in onPause and read in onResume to decide between resuming and restarting.
     */
    private var wasPlaying = false
    /**
     * Cleared in onResume, so it covers only the pause caused by opening the detail screen.
     */
    private var detailOpened = false

    /**
     * Page states over rlEmpty, built on first use.
     */
    private val emptyLoad by lazy { getEmptyLoadX() }

    override fun getEmptyLoadX(): EmptyLoadService =
        EmptyLoadService.builder().target(viewBinding.rlEmpty).reloadListener { onClickEmptyLayout() }.build()

    private fun loadNewsData() {
        // apply returns the channel, so the elvis branch runs only when there is no channel.
        channel?.apply {
            newsPresenter.requestNewsData(false, false, false, this, page)
        }
            ?: emptyLoad.showEmpty()
    }

    private fun playCurrentVideo() {
        // Does nothing on an empty list, which also keeps the index below in range.
        if (adapter.itemCount == 0) return
        if (adapter.data[viewBinding.viewPager2.currentItem].isVideo) {
            // Notifies the current position with payload 999, which the adapter handles; posting
            // defers this until pending layout has run.
            viewBinding.viewPager2.post { adapter.notifyItemChanged(viewBinding.viewPager2.currentItem, 999) }
        }
    }

    override fun onPause() {
        super.onPause()
        val videoManager = XYVideoManager.getInstance()
        wasPlaying = videoManager.isPlaying
        if (wasPlaying) {
            // Pauses only when the pause isn't caused by the detail screen, that screen isn't on
            // top, and the playing video belongs to this fragment.
            if (!detailOpened && !isDetailActivityOnTop() && TextUtils.equals(videoManager.playTag, videoPlayerTag)) {
                XYVideoManager.pauseVideoIfNotAudio()
            }
        }
    }

    private fun isDetailActivityOnTop(): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Reads the top activity of the most recent task and compares it with SwitchDetailActivity
        // by class name.
        val foregroundActivity: ComponentName = activityManager.getRunningTasks(1)[0].topActivity!!
        val foregroundActivityClass: String = foregroundActivity.className
        return foregroundActivityClass == SwitchDetailActivity::class.java.name
    }

    override fun onResume() {
        super.onResume()
        detailOpened = false
        // Resumes the paused video only if it was playing at pause time and is still this
        // fragment's; otherwise the current card is started through playCurrentVideo.
        if (wasPlaying && !isDetailActivityOnTop() && TextUtils.equals(XYVideoManager.getInstance().playTag, videoPlayerTag)) {
            XYVideoManager.resumeVideoIfNotAudio()
        } else playCurrentVideo()
    }

    override fun onResumeLoaded() {
        super.onResumeLoaded()
        if (adapter.itemCount <= 0) {
            // With no items there is no detail, so listeners get a placeholder object.
            itemUpdateCallback?.invoke(Any())
        } else {
            // Re-sends the current card's cached detail; nothing is sent if it was never
            // requested.
            dispatchDetailResult(adapter.getItem(viewBinding.viewPager2.currentItem).id)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val videoManager = XYVideoManager.getInstance()
        // The manager is shared, so it is released only when its current play tag belongs to this
        // fragment.
        if (videoManager.playTag == videoPlayerTag) {
            XYVideoManager.completeAndRelease()
        }
    }

    private fun loadNextPage() {
        if (loadingMore) return
        // Incremented before the request and never rolled back.
        page++
        loadingMore = true
        newsPresenter.requestNewsData(false, false, false, channel, page)
    }

    override fun onLazyLoadResume() {
        super.onLazyLoadResume()
        // The request is issued first; handleNewsListResult later replaces the loading view with
        // content or the empty state.
        loadNewsData()
        emptyLoad.showLoading()
    }

    private fun requestCurrentDetail() {
        // Nothing to request for an empty list.
        if (adapter.itemCount == 0) return
        val item = adapter.getItem(viewBinding.viewPager2.currentItem)
        requestDetail(item.contentId, item.id, item.contentType)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        adapter.setOnItemClickListener { _, _, position ->
            AppNavigator.openNewsItem(context, adapter.getItem(position))
        }
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        viewBinding.viewPager2.apply {
            orientation = ViewPager2.ORIENTATION_VERTICAL
            // Keeps two pages on each side laid out, so the stack transformer has neighbouring
            // cards to draw.
            offscreenPageLimit = 2
            setPageTransformer(StackPageTransformer())
            adapter = this@FlyCardListFragment.adapter
            (getChildAt(0) as? RecyclerView)?.run {
                clipToPadding = false
                // Top padding is 106dp plus the status bar height; for example, on a 3x screen
                // with a 72 px status bar this gives 318 + 72 = 390 px.
                setPadding(0, SizeUtils.dp2px(106F) + StatusBarUtils.getStatusBarHeight(this@apply.context), 0, SizeUtils.dp2px(20F))
            }
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Starts at -1, so the first onPageSelected always counts as a change.
                var currentPage = -1
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    if (state == ViewPager2.SCROLL_STATE_IDLE) {
                        //页面跳转
                        if (this@FlyCardListFragment.adapter.itemCount - currentItem < 5) {
                            loadNextPage()
                        }
                        // Uses the last selected page, which also posts the read events and fills
                        // detailMap for that card.
                        this@FlyCardListFragment.adapter.getItem(currentPage).apply { requestDetail(contentId, id, contentType) }
                        playCurrentVideo()
                    }
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Only a real page change releases the playing video; the new card starts when
                    // scrolling reaches idle.
                    if (currentPage != position) {
                        currentPage = position
                        // Releases whatever the shared manager is playing, not only this
                        // fragment's video.
                        XYVideoManager.completeAndRelease()
                    }
                }
            })
        }
    }

    open fun share() {
        // Shares only a loaded detail; a pending null entry or an unknown id does nothing.
        if (adapter.itemCount == 0) return
        val id = adapter.getItem(viewBinding.viewPager2.currentItem).id
        if (detailMap.containsKey(id)) {
            when (val data = detailMap[id]) {
                is ArticleDetailResult -> {
                    ShareHelper.getInstance().showShareWithCopy(activity, ShareInfo.getShareInfo(data), false)
                }
                is MediaBean -> {
                    ShareHelper.getInstance().showShareWithCopy(activity, ShareInfo.getShareInfo(data), false)
                }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // Returning true consumes back while a fullscreen video is showing.
        return if (XYVideoManager.isFullscreenShowing(context)) true else super.onBackPressed()
    }

    fun togglePraise() {
        if (adapter.itemCount == 0) return
        adapter.getItem(viewBinding.viewPager2.currentItem).let { item ->
            if (NewsItemBean.isSubscribe(item.contentType)) {
                val params = AddPraiseParams()
                params.contentId = item.id
                // A value of 1 means the item is praised now, so this call removes the praise;
                // local praise state changes only when the presenter's callback arrives.
                if ((item.isPraise() == 1))
                    detailPresenter.mediaDelPraise(params)
                else {
                    detailPresenter.mediaAddPraise(params)
                    // Count and integral events are posted only when adding praise, with content
                    // type 0.
                    EventBus.getDefault().post(AddCountEvent(item.id, 0, AddCountEvent.OPT_PRAISE))
                    EventBus.getDefault().post(AddIntegralEvent(item.id, 0, AddIntegralEvent.OPT_PRAISE))
                }
            } else {
                val params = NewsAddPraiseParams()
                params.id = item.id
                if ((item.isPraise() == 1))
                    detailPresenter.cancelPraise(params)
                else {
                    detailPresenter.addPraise(params)
                    EventBus.getDefault().post(AddCountEvent(item.id, 0, AddCountEvent.OPT_PRAISE))
                    EventBus.getDefault().post(AddIntegralEvent(item.id, 0, AddIntegralEvent.OPT_PRAISE))
                }
            }
        }
    }

    private fun requestPageTransformLater() {
        // Posted so the transformer is applied again after newly added pages are laid out.
        viewBinding.viewPager2.post {
            viewBinding.viewPager2.requestTransform()
        }
    }

    private fun requestDetail(contentId: String, id: String, contentType: Int) {
        // Read count and integral events are posted on every call, including for details already
        // cached.
        EventBus.getDefault().post(AddCountEvent(contentId, contentType, AddCountEvent.OPT_READ))
        EventBus.getDefault().post(AddIntegralEvent(contentId, contentType, AddIntegralEvent.OPT_READ))
        // Marks the id as pending before the request, so settling on the card again doesn't send a
        // second request.
        if (!detailMap.containsKey(id)) {
            detailMap[id] = null
            if (NewsItemBean.isSubscribe(contentType)) {
                val params = MediaContentDetailParams()
                // The media request takes the item id as contentId and the item's contentId as its
                // cId.
                params.contentId = id
                params.setCId(contentId)
                detailPresenter.requestMediaDetail(params)
            } else {
                val params = NewsDetailParams()
                params.id = id
                params.contentType = contentType
                detailPresenter.requestNewsDetailResult(params)
            }
        } else {
            // Already cached or pending, so the stored value is re-sent instead.
            dispatchDetailResult(id)
        }
    }

    private fun dispatchDetailResult(id: String) {
        // Forwards a pending null as well, but nothing for an id that was never requested.
        if (detailMap.containsKey(id)) {
            itemUpdateCallback?.invoke(detailMap[id])
        }
    }

    open fun setItemUpdateListener(callback: (Any?) -> Unit) {
        // Replaces any earlier listener; only one is kept.
        itemUpdateCallback = callback
    }

    fun showCommentDialog() {
        if (adapter.itemCount == 0) return
        // Any earlier dialog is dismissed before a new one is created.
        commentDialog?.run {
            dismiss()
            commentDialog = null
        }
        val item = adapter.getItem(viewBinding.viewPager2.currentItem)
        val any = this.detailMap[item.id]
        // Without a loaded detail, the dialog opens with 0 comments, isShield 1 and no page info.
        var commentNum = 0
        var isShield = 1
        val pageInfo: PageInfoBean? = when (any) {
            is ArticleDetailResult -> {
                commentNum = any.isComment
                isShield = any.isShield
                any.toArticlePageInfo()
            }
            is MediaBean -> {
                commentNum = any.isComment
                isShield = any.isShield
                any.toMediaPageInfo()
            }
            else -> null
        }
        commentDialog = CommentDialog3.newInstance(item.id, commentNum, isShield, pageInfo)
        // Adjusts the cached detail's commentCount and re-sends it; for example, 12 with isAdd and
        // a count of 1 becomes 13.
        commentDialog!!.setCountListener { isAdd, commentCount ->
            when (any) {
                is ArticleDetailResult -> {
                    any.commentCount = if (isAdd) any.commentCount + commentCount else any.commentCount - commentCount
                }
                is MediaBean -> {
                    any.commentCount = if (isAdd) any.commentCount + commentCount else any.commentCount - commentCount
                }
            }
            dispatchDetailResult(item.id)
        }
        commentDialog!!.showCommentDialog(childFragmentManager)
    }

    private fun ArticleDetailResult?.toArticlePageInfo(): PageInfoBean {
        // A null receiver yields an empty PageInfoBean, not null.
        val pageInfoBean = PageInfoBean()
        if (this != null) {
            pageInfoBean.setContentType(contentType)
            pageInfoBean.setContentId(id)
            pageInfoBean.setTitle(title)
            pageInfoBean.setUrl(url)
            pageInfoBean.setPubTime(publishTime)
            pageInfoBean.setChannelId(channelId)
            pageInfoBean.setChannelName(channelName)
        }
        return pageInfoBean
    }

    private fun MediaBean?.toMediaPageInfo(): PageInfoBean {
        // Copies the same fields as toArticlePageInfo, but from a MediaBean.
        val pageInfoBean = PageInfoBean()
        if (this != null) {
            pageInfoBean.setContentType(contentType)
            pageInfoBean.setContentId(id)
            pageInfoBean.setTitle(title)
            pageInfoBean.setUrl(url)
            pageInfoBean.setPubTime(publishTime)
            pageInfoBean.setChannelId(channelId)
            pageInfoBean.setChannelName(channelName)
        }
        return pageInfoBean
    }

    override fun handleNewsListResult(result: NewsContentResult?) {
        loadingMore = false
        // Content is shown before filtering, so an empty first page switches straight to the empty
        // state.
        emptyLoad.showContent()
        result?.apply {
            val list = list?.filter {
                // Channels of type 2 keep only list pattern 10; other channels keep content types
                // 1 and 11 with pattern 1, and videos with pattern 10.
                if (channel?.channelType == 2) {
                    it.mListpattern == 10
                } else when {
                    it.contentType == 1 && it.mListpattern == 1 -> true
                    it.contentType == 11 && it.mListpattern == 1 -> true
                    it.isVideo && it.mListpattern == 10 -> true
                    else -> false
                }
            }
            if (list == null || list.isEmpty()) {
                // An empty later page leaves the list as it is.
                if (page == 1) {
                    emptyLoad.showEmpty()
                }
            } else {
                if (page == 1) {
                    adapter.setList(list)
                    requestCurrentDetail()
                    playCurrentVideo()
                    // A short first page, for example 3 kept items, immediately requests page 2;
                    // loadingMore was already reset above, so loadNextPage goes ahead.
                    if (list.size <= 5) {
                        loadNextPage()
                    }
                } else adapter.addData(list)
                requestPageTransformLater()
            }
        }
            ?: emptyLoad.showEmpty()
    }

    override fun handleError(isNetError: Boolean, msg: String?, errorCode: Int, defaultMsg: String?) {
    }

    override fun setPresenter(presenter: NewsFragmentWrapper.Presenter?) {
    }

    /**
     * These View callbacks are left empty; this screen acts only on list results.
     */
    override fun handleChannelListByCode(result: com.dravator.basic.dao.model.response.ChannelListResult?) {}
    override fun handleBannerResult(newsContentResult: NewsContentResult?) {}
    override fun handleChannelInfo(result: com.dravator.basic.dao.model.response.main.ChannelInfoResponse?) {}
    override fun handleMergeEPGNewsListResult(newsContentResult: NewsContentResult?) {}
    override fun handleNewsLiveProgramList(newsLiveProgramResponse: com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse?) {}
    override fun updateStyleCardData(cardData: String?) {}
    override fun handleLeaderCardData(data: com.dravator.basic.dao.model.response.news.LeaderHomeCardBean?) {}
    override fun handleStyleCardContents(newsContentResult: NewsContentResult?) {}
    override fun handleAddFollowSubscribe(response: CommonResponse?, params: FollowMediaParams?) {}
    override fun handleCancelFollowSubscribe(response: CommonResponse?, params: FollowMediaParams?) {}
    override fun handleSignInActivity(operator: Int, signInActivityResponse: com.dravator.basic.dao.model.response.user.SignInActivityResponse?, rule: com.dravator.basic.dao.model.response.user.ActivitySignInRuleBean?) {}

    /**
     * Praise state changes posted on the event bus are handled on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeItemPraiseCount(event: StateEvent) {
        val id = event.id
        handleNewsPraise(id, event.praiseState)
    }

    /**
     * Praise changes from elsewhere are replayed through the news praise callbacks; praiseState 0
     * cancels and any other value adds. A media item's detail is left unchanged here, because
     * those callbacks only act on ArticleDetailResult.
     */
    private fun handleNewsPraise(id: String, praiseState: Int) {
        if (praiseState == 0) {
            detailCallback.handleCancelPraise(null, NewsAddPraiseParams().apply { this.id = id })
        } else {
            detailCallback.handleAddPraise(null, NewsAddPraiseParams().apply { this.id = id })
        }
    }

    override fun onClickEmptyLayout() {
        // Reloads whatever page number is current.
        super.onClickEmptyLayout()
        loadNewsData()
        emptyLoad.showLoading()
    }

    private val videoPlayerTag: String
        get() = channel?.alias ?: hashCode().toString()

    /**
     * Receives detailPresenter results; only the detail, error and praise callbacks change state.
     */
    inner class DetailCallback : NewsShortVideoFragmentWrapper.View {
        override fun setPresenter(presenter: NewsShortVideoFragmentWrapper.Presenter?) {

        }

        override fun handleError(isNetError: Boolean, msg: String?, errorCode: Int, defaultMsg: String?) {
            // A failed request doesn't say which id it was for, so every pending entry is dropped.
            detailMap.values.removeAll { it == null }
        }

        override fun handleBannerResult(result: NewsContentResult?) {

        }

        override fun handleOtherSiteInfo(result: OtherSiteResult?, id: String?) {

        }

        override fun handleNewsListResult(result: NewsContentResult?) {

        }

        override fun handleNewsDetailResult(result: NewsDetailResult?) {
            val id = result?.articleDetailResult?.id.orEmpty()
            Log.e("TAG", "handleNewsDetailResult: id:$id")
            Log.e("TAG", "handleNewsDetailResult: result:$result")
            // Stored under the id in the response; if the response has no article, the pending
            // entry for the requested id stays null.
            detailMap[id] = result?.articleDetailResult
            if (adapter.itemCount == 0) return
            val item = adapter.getItem(viewBinding.viewPager2.currentItem)
            // Dispatched only when the result is for the card currently shown; otherwise it just
            // waits in the cache.
            if (TextUtils.equals(item.id, id)) {
                dispatchDetailResult(item.id)
            }
        }

        override fun handleAddPraise(result: NewsPraiseBean?, params: NewsAddPraiseParams?) {
            val id = params?.id
            if (id != null) {
                // The list item is marked even when its detail isn't cached.
                adapter.data.find { it.id == id }?.setNewsIsPraise(1)
                val any = detailMap[id]
                (any as? ArticleDetailResult)?.apply {
                    setIsPraise(1)
                    praiseCount = addPraise(true)
                    dispatchDetailResult(id)
                    EventTracker.getInstance().trackPraise(this.id, title, url, channelId, channelName)
                }
            }
        }

        override fun handleAddCollect(result: NewsCollectBean?, id: String?) {

        }

        override fun handleCancelCollect(result: NewsCollectBean?, id: String?) {

        }

        override fun handleCancelPraise(result: NewsPraiseBean?, params: NewsAddPraiseParams?) {
            val id = params?.id
            if (id != null) {
                // Mirrors handleAddPraise: the list item is unmarked, then the cached article's
                // state and count are updated and re-sent.
                adapter.data.find { it.id == id }?.setNewsIsPraise(0)
                val any = detailMap[id]
                (any as? ArticleDetailResult)?.apply {
                    setIsPraise(0)
                    praiseCount = addPraise(false)
                    dispatchDetailResult(id)
                }
            }
        }

        override fun handleMediaDetail(result: MediaBean?) {
            // Stored under the MediaBean's own id and dispatched only when it matches the current
            // card.
            val id = result?.id.orEmpty()
            detailMap[id] = result
            if (adapter.itemCount == 0) return
            val item = adapter.getItem(viewBinding.viewPager2.currentItem)
            if (TextUtils.equals(item.id, id)) {
                dispatchDetailResult(item.id)
            }
        }

        override fun handleMediaAddPraise(result: NewsPraiseBean?) {
            // Unlike the news praise callbacks, the id comes from the result rather than from the
            // request params.
            val id = result?.id
            if (id != null) {
                adapter.data.find { it.id == id }?.setNewsIsPraise(1)
                val any = detailMap[id]
                (any as? MediaBean)?.apply {
                    setIsPraise(1)
                    praiseCount = addPraise(true)
                    dispatchDetailResult(id)
                    EventTracker.getInstance().trackPraise(this.id, title, url, channelId, channelName)
                }
            }
        }

        override fun handleMediaAddCollect(result: CommonResponse?, id: String?) {

        }

        override fun handleMediaDelPraise(result: NewsPraiseBean?) {
            // Mirrors handleMediaAddPraise, setting the praise state to 0 and lowering the count
            // through addPraise(false).
            val id = result?.id
            if (id != null) {
                adapter.data.find { it.id == id }?.setNewsIsPraise(0)
                val any = detailMap[id]
                (any as? MediaBean)?.apply {
                    setIsPraise(0)
                    praiseCount = addPraise(false)
                    dispatchDetailResult(id)
                }
            }
        }

        override fun handleMediaDelCollect(result: CommonResponse?, id: String?) {

        }

        override fun handleFollowMedia(response: CommonResponse?, params: FollowMediaParams?) {

        }
    }
}
