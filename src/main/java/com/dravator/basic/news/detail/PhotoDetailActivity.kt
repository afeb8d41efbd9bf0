/*
 * Shows a photo gallery for an article as a swipeable pager of image pages, with a bottom bar for
 * comments, praise, collecting and sharing, and lets the user save the current image. It builds
 * pages from a comma-separated list of image URLs passed in the launch intent, or from the
 * article's picture list once the presenter returns the article detail, or from both. Bottom-bar
 * taps go to NewsDetailPresenter, whose handle* callbacks update the bar and post EventBus events.
 * Comment counts come from CommentManager callbacks, from the comment screen's result and from a
 * reload after a comment is deleted. The current page index, tracked by the pager listener,
 * decides which image is saved.
 */
package com.dravator.basic.news.detail

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import butterknife.OnClick
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.core.utils.AppNavigator
import com.dravator.basic.core.utils.NewsPropertiesUtils
import com.dravator.basic.core.utils.PageInfoReporter
import com.dravator.basic.core.utils.ShareHelper
import com.dravator.basic.core.utils.StatusBarUtils
import com.dravator.basic.core.widget.BottomBar
import com.dravator.basic.dao.logic.news.AddCollectLogic
import com.dravator.basic.dao.logic.news.CancelCollectLogic
import com.dravator.basic.dao.logic.news.NewsAddPraiseLogic
import com.dravator.basic.dao.logic.news.NewsCancelPraiseLogic
import com.dravator.basic.dao.logic.news.RequestNewsDetailLogic
import com.dravator.basic.dao.model.events.AddCollectionEvent
import com.dravator.basic.dao.model.events.AddCountEvent
import com.dravator.basic.dao.model.events.AddIntegralEvent
import com.dravator.basic.dao.model.events.CancelCollectionEvent
import com.dravator.basic.dao.model.events.PhotoClickEvent
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.params.news.AddCollectParams
import com.dravator.basic.dao.model.params.news.AddCommentParams
import com.dravator.basic.dao.model.params.news.CancelCollectParams
import com.dravator.basic.dao.model.params.news.GetFirstCommentListParams
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams
import com.dravator.basic.dao.model.params.news.NewsDetailParams
import com.dravator.basic.dao.model.response.news.ArticleDetailResult
import com.dravator.basic.dao.model.response.news.CommentActionBean
import com.dravator.basic.dao.model.response.news.CommentBean
import com.dravator.basic.dao.model.response.news.CommentListResult
import com.dravator.basic.dao.model.response.news.NewsCollectBean
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsDetailResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.NewsPraiseBean
import com.dravator.basic.dao.model.response.news.PictureBean
import com.dravator.basic.dao.presenter.news.NewsDetailPresenter
import com.dravator.basic.dao.wrapper.news.DetailWrapper
import com.dravator.basic.news.R
import com.dravator.basic.news.widget.PhotoBottomLayout
import com.dravator.basic.news.widget.ViewPagerFixed
import com.dravator.module_uar.bean.param.PageInfoBean
import app.news.view.DetailViewUpdater
import app.util.GlideImageLoader
import images.ImageSaver
import app.util.ToastUtils2
import app.comment2.ScreenUtils2
import app.user2.UserManager
import app.comment.CommentManager
import app.ui.adapter.TabFragmentAdapter
import app.channel.IntegralManager
import app.channel.AppConfig
import app.analytics.EventTracker
import router.RouterManager
import live.gift.DelNormalCommentEvent
import org.greenrobot.eventbus.ThreadMode
import java.util.Collections

/**
 *
 * @description 图集详情
 */
@Route(path = "/news/photoDetail")
class PhotoDetailActivity : BaseActivity<NewsDetailPresenter>(), DetailWrapper.View {
    /**
     * Article id; when set, initViews requests the article detail and collect, praise and comment
     * requests are built from it.
     */
    @Autowired
    @JvmField
    var mArticleId: String? = null

    /**
     * Only the value 1 lets a PhotoClickEvent fade the comment bar in or out.
     */
    @Autowired(name = "mPhotoType")
    @JvmField
    var photoType: Int = 0

    /**
     * Comma-separated image URLs; each non-empty entry after the split becomes one page.
     */
    @Autowired(name = "picString")
    @JvmField
    var picString: String? = null

    /**
     * When true, URL-based pages show a plain "n/total" counter as the user swipes.
     */
    @Autowired(name = "isBottomNumShow")
    @JvmField
    var bottomNumShow: Boolean = false

    /**
     * Index of the page on screen; the save button reads it, and the pager listener updates it on
     * each page change.
     */
    @Autowired(name = "photo_index")
    @JvmField
    var photoIndex = 0

    @BindView(10841)
    lateinit var mBottomBar: BottomBar

    @BindView(10852)
    lateinit var bottomContainer: PhotoBottomLayout

    @BindView(11744)
    lateinit var ll_detail_comment: RelativeLayout

    @BindView(12942)
    lateinit var viewpager: ViewPagerFixed

    @BindView(12700)
    lateinit var tvNum: TextView

    @BindView(12759)
    lateinit var tvSavePic: TextView

    @BindView(12483)
    lateinit var topLayout: RelativeLayout

    @BindView(11683)
    lateinit var leftBtn: ImageButton
    @BindView(12106)
    lateinit var right_btn: ImageView

    /**
     * Pages given to the pager adapter; the page indicator text uses its size as the total.
     */
    val fragments = mutableListOf<Fragment>()
    val imageUrls = arrayListOf<String>()
    /**
     * Stays null until handleNewsDetailResult runs, so the !! uses elsewhere in the class need the
     * detail to have loaded first.
     */
    private var articleDetail: ArticleDetailResult? = null
    /**
     * Built by initParams from mArticleId, so the bottom-bar actions need initViews to have run
     * first.
     */
    private lateinit var praiseParams: NewsAddPraiseParams
    private lateinit var addCollectParams: AddCollectParams
    private lateinit var cancelCollectParams: CancelCollectParams
    private var commentHelper: CommentManager? = null
    /**
     * Comment count shown on the bottom bar; the detail result, a comment list reload and each new
     * comment on an unshielded article change it.
     */
    private var commentCount = 0

    override fun getContentView(): Int {
        return R.layout.activity_photo_detail
    }

    @BindView(11824)
    lateinit var lottieAnimationView: LottieAnimationView

    /**
     * Picture list from the article detail; when non-null and non-empty, save and the indicator
     * use it instead of imageUrls.
     */
    private var pictures: List<PictureBean>? = arrayListOf()

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun initViews() {
        StatusBarUtils.setTranslucentStatusBar(this)
        StatusBarUtils.setStatusBarColor(this, Color.BLACK)
        // The @Autowired fields must be injected before initParams and the URL parsing read them.
        RouterManager.getInstance().inject(this)
        setTopPadding()
        presenter.setContentType(1)
        initParams()
        mBottomBar.applyDarkTheme()
        //图片地址
        if (!TextUtils.isEmpty(picString)) {
            // The regex split keeps empty strings, and dropLastWhile removes only the trailing
            // ones: "a,b," gives [a, b] and "a,,b" gives [a, "", b].
            val urls = picString!!.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            Collections.addAll(imageUrls, *urls)
        }
        // Reads the same key the injector uses, from the current intent, falling back to 0.
        photoIndex = intent.getIntExtra("photo_index", 0)
        // The detail request and the URL pages are independent: with both an id and URLs, the URL
        // pages are built now and the detail pages are appended later.
        if (!TextUtils.isEmpty(mArticleId)) {
            requestNewsDetail()
            //增加阅读的积分
            IntegralManager.addReadIntegral(this, mArticleId)
        }
        if (imageUrls.size > 0) {
            setupFromImageUrls()
        }
        //底部编辑框监听器
        mBottomBar.setBottomClickListener(object : BottomBar.BottomClickListener {
            override fun skipToCommentList() {
            }

            override fun addCommentListener(content: String) {
                sendComment("", content)

            }

            // Type 0 means the item is not collected yet, so it adds a collection; any other type
            // cancels it. The tracker gets the same add/cancel flag.
            override fun collectClickListener(type: Int) {
                if (type == 0) {
                    presenter.addCollect(addCollectParams)
                    PageInfoReporter.onReport(buildPageInfo(articleDetail))
                } else {
                    presenter.cancelCollect(cancelCollectParams)
                }
                articleDetail?.let {
                    EventTracker.getInstance().trackCollect((type == 0), it.id, it.title, it.url, it.channelId, it.channelName)
                }
            }

            override fun praiseClickListener(type: Int) {
                handlePraise(type)
            }

            override fun commentIconListener() {
                gotoCommentDetail()
            }

            override fun share() {
                handleShare()
            }
        })
        commentHelper = CommentManager(activity)
        commentHelper?.setNormalCommentCallback(object : CommentManager.NormalCommentCallback {
            override fun addCommentSuccess(msg: String?) {
                ToastUtils2.show(msg)
            }

            override fun addCommentFailure(responseCode: Int, msg: String?) {
                ToastUtils2.show(msg)
            }

            override fun addCommentSuccess(msg: String, bean: CommentBean, contentId: String) {
                // The count shown rises by one only on unshielded articles; articleDetail must
                // already be loaded here.
                if (articleDetail!!.isShield == 0) {
                    commentCount++
                    mBottomBar.setCommentNum(commentCount)
                }
            }
        })
        commentHelper?.setNormalListListener(object : CommentManager.NormalListListener {
            override fun handleNormalComments(result: CommentListResult?) {
                if (result == null) return
                // The total from the list result replaces the local count, so a reload after a
                // deletion corrects the shown number.
                commentCount = result.total
                mBottomBar.setCommentNum(commentCount)
            }

            override fun handleNormalChildComments(result: CommentListResult?) {
            }

            override fun handleRequestError(responseCode: String, requestCode: Int) {

            }

        })

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        // initViews runs again on a new intent, so imageUrls gets the new entries appended to the
        // old ones. The pages are built again for all of them, so the page count covers both sets.
        fragments.clear()
        initViews()
    }

    /**
     * Opens the comment list with the article's own commentCount, which addCommentSuccess does not
     * raise, since it raises only the local commentCount.
     */
    private fun gotoCommentDetail() {
        val commentActionBean = CommentActionBean()
        commentActionBean.setArticleDetailResult(articleDetail)
        commentActionBean.commentTotal = articleDetail!!.commentCount
        AppNavigator.openNewsComments(commentActionBean, activity, buildPageInfo(articleDetail))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the 10001 request and 10002 result pair is handled. The article count only ever
        // grows: with 5 stored, a returned total of 7 sets 7, and a total of 3 leaves 5.
        if (10001 == requestCode && 10002 == resultCode) {
            if (data == null) return
            val commentActionBean = data.getParcelableExtra<CommentActionBean>("comment_article") ?: return
            if (commentActionBean.commentTotal > articleDetail!!.commentCount) {
                articleDetail!!.commentCount = (commentActionBean.commentTotal)
                mBottomBar.setCommentNum(articleDetail!!.commentCount)
            }
        }
    }

    /**
     * Type 1 means the item is already praised, so the tap cancels it. Otherwise it adds praise,
     * plays the Lottie animation and posts an integral event. The report flag is true only for the
     * add case.
     */
    private fun handlePraise(type: Int) {
        if (type == 1) {//已点赞
            presenter.cancelPraise(praiseParams)
        } else {
            presenter.addPraise(praiseParams)
            lottieAnimationView.visibility = View.VISIBLE
            lottieAnimationView.playAnimation()
            //积分
            EventBus.getDefault().post(AddIntegralEvent(articleDetail!!.id, 0, AddIntegralEvent.OPT_PRAISE))
            articleDetail?.let {
                EventTracker.getInstance().trackPraise(it.id, it.title, it.url, it.channelId, it.channelName)
            }
        }
        PageInfoReporter.reportWithFlag(type != 1, buildPageInfo(articleDetail))
    }

    /**
     * Shows the bottom bar and share button whenever a result arrives. Pages, counts, collect
     * state, exit report, read count and read integral events happen only when the picture list is
     * non-empty. Page-stay and read tracking run in both cases.
     */
    override fun handleNewsDetailResult(result: NewsDetailResult) {
        //数据获取成功
        mBottomBar.visibility = View.VISIBLE
        right_btn.visibility = View.VISIBLE
        val articleDetailTemp = result.articleDetailResult
        articleDetail = articleDetailTemp
        mBottomBar.setPraiseInfo(articleDetailTemp.praiseCount, articleDetailTemp.isPraise, articleDetailTemp.openPraise)
        pictures = result.articleDetailResult.picList
        if (pictures != null && !pictures!!.isEmpty()) {
            loadFragmentsFromPictures()
            setupViewPager()
            commentCount = articleDetailTemp.commentCount
            mBottomBar.setIsCollect(articleDetailTemp.isCollect)
            mBottomBar.setCommentInfo(commentCount, false, articleDetailTemp.isShield, articleDetailTemp.isComment)
            PageInfoReporter.reportExit(buildPageInfo(articleDetailTemp))
            //文章阅读数
            EventBus.getDefault().post(AddCountEvent(articleDetailTemp.id, articleDetailTemp.contentType, AddCountEvent.OPT_READ))
            //增加阅读的积分
            EventBus.getDefault().post(AddIntegralEvent(articleDetailTemp.id, articleDetailTemp.contentType, AddIntegralEvent.OPT_READ))
        }
        articleDetailTemp?.let {
            EventTracker.getInstance().trackPageStay(true, it.id, it.title, it.url, it.channelId, it.channelName)
        }
        NewsPropertiesUtils.trackNewsRead(NewsItemBean(articleDetailTemp.id, articleDetailTemp.contentType))
    }

    override fun handleError(isShowNetError: Boolean, flag: String, errCode: Int, errMsg: String?) {
        // Error flags are logic class names compared without case; a detail failure hides both
        // bottom views before showing the message.
        if (flag.equals(RequestNewsDetailLogic::class.java.name, ignoreCase = true)) {
            bottomContainer.visibility = View.GONE
            mBottomBar.visibility = View.GONE
            ToastUtils2.show(errMsg)
        }
        // A separate chain from the detail check above; collect and praise failures only show the
        // message.
        if (AddCollectLogic::class.java.name.equals(flag, ignoreCase = true)) {
            ToastUtils2.show(errMsg)
        } else if (CancelCollectLogic::class.java.name.equals(flag, ignoreCase = true)) {
            ToastUtils2.show(errMsg)
        } else if (flag.equals(NewsAddPraiseLogic::class.java.name, ignoreCase = true)) {
            ToastUtils2.show(errMsg)
        } else if (flag.equals(NewsCancelPraiseLogic::class.java.name, ignoreCase = true)) {
            ToastUtils2.show(errMsg)
        }
    }

    override fun setPresenter(presenter: DetailWrapper.Presenter?) {
        this.presenter = presenter as NewsDetailPresenter?
    }

    override fun handleAddPraise(bean: NewsPraiseBean?) {
        // The praise count becomes the value addPraise(true) returns, and the bar is set to
        // praised state 1, which matches handlePraise treating type 1 as praised.
        articleDetail!!.praiseCount = articleDetail!!.addPraise(true)
        mBottomBar.setPraiseInfo(articleDetail!!.praiseCount, 1, articleDetail!!.openPraise)
    }

    /**
     * The collection and integral events carry mArticleId, not the id from the loaded detail.
     */
    override fun handleAddCollect(bean: NewsCollectBean?) {
        mBottomBar.setIsCollect(1)
        ToastUtils2.show(getString(R.string.coll_success))
        EventBus.getDefault().post(AddCollectionEvent(mArticleId))
        //收藏增加积分
        EventBus.getDefault().post(AddIntegralEvent(mArticleId, 0, AddIntegralEvent.OPT_COLLECT))
    }

    override fun handleCancelCollect(bean: NewsCollectBean?) {
        mBottomBar.setIsCollect(0)
        ToastUtils2.show(getString(R.string.coll_cancel))
        EventBus.getDefault().post(CancelCollectionEvent(mArticleId))
    }

    override fun handleCancelPraise(bean: NewsPraiseBean?) {
        articleDetail!!.praiseCount = articleDetail!!.addPraise(false)
        mBottomBar.setPraiseInfo(articleDetail!!.praiseCount, 0, articleDetail!!.openPraise)
    }

    override fun handleRelatedContent(result: NewsContentResult?) {}


    /**
     * Tells the views apart by comparing the clicked id with R.id.left_btn, tv_save and right_btn.
     */
    @OnClick(11683, 12759, 12106)
    fun onViewClicked(view: View) {
        val i = view.id
        if (i == R.id.left_btn) {
            finish()
        } else if (i == R.id.tv_save) {
            // Articles with an id save from the detail pictures, whose list can still be empty
            // before the detail loads; URL galleries save from imageUrls. In both cases photoIndex
            // chooses the image, and any exception is printed and dropped.
            try {
                if (!TextUtils.isEmpty(mArticleId)) {
                    if (pictures != null && pictures!!.size > 0) {
                        val imgurl = pictures!![photoIndex].imgPath
                        saveImage(imgurl)
                    }
                } else {
                    val imgurl = imageUrls[photoIndex]
                    saveImage(imgurl)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else if (i == R.id.right_btn) {
            handleShare()

        }
    }

    /**
     * Does nothing until the article detail has loaded.
     */
    fun handleShare() {
        articleDetail?.let {
            val shareInfo: ShareInfo? = ShareInfo.getShareInfo(it)
            ShareHelper.getInstance().showShareWithCopy(this, shareInfo, false)
        }
    }

    override fun handleFollowMedia(response: CommonResponse?) {
        DetailViewUpdater.showDetailError(this, response)
    }

    override fun handleDelMedia(response: CommonResponse?) {
        DetailViewUpdater.showDetail(this, response)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the screen becomes visible, so the check stops EventBus from
        // registering the same subscriber twice; onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The duration report and the page-stay end event use whatever detail was loaded, and an
        // empty PageInfoBean when none was.
        PageInfoReporter.reportDuration(buildPageInfo(articleDetail), 1.0, enterTime)
        articleDetail?.let {
            EventTracker.getInstance().trackPageStay(false, it.id, it.title, it.url, it.channelId, it.channelName)
        }

        commentHelper?.release()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Each call replaces the three parameter objects, so after onNewIntent they carry the new
     * mArticleId.
     */
    private fun initParams() {
        addCollectParams = AddCollectParams()
        addCollectParams.contentId = mArticleId
        cancelCollectParams = CancelCollectParams()
        cancelCollectParams.contentIds = mArticleId
        praiseParams = NewsAddPraiseParams()
        praiseParams.id = mArticleId
    }

    private fun requestNewsDetail() {
        val params = NewsDetailParams()
        params.id = mArticleId
        params.contentType = 2
        presenter.requestNewsDetailResult(params)
    }

    /**
     * Checks run in order: a user who is not logged in gets the login prompt, one with an
     * incomplete profile gets a toast asking them to bind a phone number, and empty text gets the
     * empty-comment toast. Only then is the comment sent, with the loaded article's id.
     */
    private fun sendComment(replyId: String, content: String) {
        if (UserManager.getInstance().isIdValid()) {
            if (UserManager.getInstance().isProfileComplete()) {
                if (!TextUtils.isEmpty(content)) {
                    val commentParams = AddCommentParams()
                    commentParams.txt = content
                    commentParams.contentId = articleDetail!!.id
                    commentParams.replyId = replyId
                    commentHelper?.addNormalComment2(commentParams)
                    PageInfoReporter.reportView(buildPageInfo(articleDetail))
                    articleDetail?.let {
                        EventTracker.getInstance().trackCommentPublishInfo(it.id, it.channelId, it.channelName, it.title, it.url)
                    }
                } else {
                    ToastUtils2.show(getString(R.string.comment_empty_prompt))
                }
            } else {
                ToastUtils2.show("请绑定手机号")
            }
        } else {
            AppNavigator.promptLogin(activity)
        }
    }

    /**
     * A null detail gives a bean with no fields set, so reports sent before the detail loads carry
     * no article data.
     */
    private fun buildPageInfo(response: ArticleDetailResult?): PageInfoBean {
        val pageInfoBean = PageInfoBean()
        response?.let {
            pageInfoBean.setContentType(it.contentType)
            pageInfoBean.setContentId(it.id)
            pageInfoBean.setTitle(it.title)
            pageInfoBean.setUrl(it.url)
            pageInfoBean.setPubTime(it.publishTime)
            pageInfoBean.setChannelId(it.channelId)
        }
        return pageInfoBean
    }

    /**
     * Each call sets a new adapter on the shared fragments list and adds another page listener to
     * the pager.
     */
    private fun setupViewPager() {
        val adapter = TabFragmentAdapter(supportFragmentManager, fragments)
        viewpager.adapter = adapter
        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {

            }

            // Detail galleries show "n/total" plus title and description. URL galleries show only
            // the counter, and only when bottomNumShow is set; with both lists present both
            // updates run.
            override fun onPageSelected(i: Int) {
                photoIndex = i
                if (pictures != null && pictures!!.size > 0) {
                    updatePageIndicator(i)
                }
                if (imageUrls.size > 0) {
                    if (bottomNumShow) {
                        updatePageNum(i)
                    }
                }
            }

            override fun onPageScrollStateChanged(i: Int) {

            }

        })
    }

    private fun saveImage(imgurl: String) {
        // Loads the URL as a Bitmap through Glide and passes a Bitmap.createBitmap of the loaded
        // resource to ImageSaver when it is ready.
        GlideImageLoader.loadAs(Bitmap::class.java, 1, this, imgurl, object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val b = Bitmap.createBitmap(resource)
                ImageSaver.save(this@PhotoDetailActivity, b)
            }
        })
    }

    /**
     * Turns the zero-based index into one-based text: index 2 with 10 pages gives "3/10". The
     * title is appended unless AppConfig.isTitleHidden(), and the description is passed
     * separately. The index must be valid in pictures.
     */
    fun updatePageIndicator(pageIndex: Int) {
        tvNum.text = "${pageIndex + 1}/${fragments.size}"
        if (pictures != null) {
            bottomContainer.setContent(
                "${pageIndex + 1}/${fragments.size} ${if (AppConfig.isTitleHidden()) "" else "${pictures!![pageIndex].title}"}",
                pictures!![pageIndex].description
            )
        }
    }

    fun updatePageNum(pageIndex: Int) {
        tvNum.text = "${pageIndex + 1}/${fragments.size}"
    }

    /**
     * The activity is full screen with a translucent status bar, so the top bar is pushed down by
     * the status bar height plus 12dp.
     */
    fun setTopPadding() {
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(this)
        topLayout.setPadding(0, statusBarHeight + ScreenUtils2.dp2px(12f), 0, 0)
    }

    /**
     * URL galleries hide the comment bar and show the counter and save button. One routed
     * PhotoDetailFragment page is added per URL.
     */
    private fun setupFromImageUrls() {
        ll_detail_comment.visibility = View.GONE
        tvNum.visibility = View.VISIBLE
        tvSavePic.visibility = View.VISIBLE
        for (url in imageUrls) {
            val args = Bundle()
            args.putString("photo_detail_imgsrc", url)
            fragments.add(RouterManager.getInstance().build("/news/PhotoDetailFragment").with(args).navigation() as Fragment)
        }
        setupViewPager()
        // Jumps to the requested page only when the index fits: with 3 URLs, index 2 opens the
        // third page, while index 5 leaves the pager on page 0.
        if (photoIndex >= 0 && photoIndex < imageUrls.size) {
            viewpager.currentItem = photoIndex
        }
        if (bottomNumShow) updatePageNum(photoIndex)
    }

    /**
     * Appends one routed page per picture path after any existing pages, then fills the indicator
     * for page 0.
     */
    private fun loadFragmentsFromPictures() {
        for (picture in pictures!!) {
            val args = Bundle()
            args.putString("photo_detail_imgsrc", picture.imgPath)
            fragments.add(RouterManager.getInstance().build("/news/PhotoDetailFragment").with(args).navigation() as Fragment)
        }
        updatePageIndicator(0)
    }

    /**
     * Only galleries with photoType 1 react. A visible bar fades from 0.9 to 0.5 alpha and becomes
     * invisible; a hidden one fades from 0.5 to 0.9 and becomes visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(photoClickEvent: PhotoClickEvent) {
        if (photoType == 1 && ll_detail_comment != null) {
            if (ll_detail_comment.visibility == View.VISIBLE) {
                animateCommentBar(View.INVISIBLE, 0.9f, 0.5f)
            } else {
                animateCommentBar(View.VISIBLE, 0.5f, 0.9f)
            }
        }
    }

    /**
     * The visibility changes only when the 100 ms fade ends, and the counter and save button then
     * take the opposite state: hidden while the comment bar shows, shown while it is hidden.
     */
    private fun animateCommentBar(visibility: Int, start: Float, end: Float) {
        val animator = ObjectAnimator.ofFloat(ll_detail_comment, "alpha", start, end).setDuration(100)
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                if (ll_detail_comment != null) {
                    ll_detail_comment.visibility = visibility
                    if (ll_detail_comment.visibility == View.VISIBLE) {
                        tvNum.visibility = View.GONE
                        tvSavePic.visibility = View.GONE
                    } else {
                        tvNum.visibility = View.VISIBLE
                        tvSavePic.visibility = View.VISIBLE
                    }
                }
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        animator.start()
    }

    /**
     * On a deletion event with a non-empty comment id, the first page of comments for an
     * unshielded, loaded article is requested again. Its total reaches handleNormalComments, which
     * resets the shown count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleDelComment(delNormalCommentEvent: DelNormalCommentEvent?) {
        if (delNormalCommentEvent == null) return
        if (TextUtils.isEmpty(delNormalCommentEvent.commentId)) return
        val localCommentHelper = commentHelper
        if (localCommentHelper != null && articleDetail != null && articleDetail!!.isShield == 0) {
            val params = GetFirstCommentListParams()
            params.id = mArticleId
            params.pageNum = 1
            params.pageSize = pageSize
            localCommentHelper.requestNormalComments2(params)
        }
    }

    companion object {
        const val PHOTO_DETAIL = 1
    }
}
