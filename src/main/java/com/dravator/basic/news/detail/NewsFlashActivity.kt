/*
 * Shows a paged news-flash list under a collapsing header, filling its routed fields from the
 * intent and then choosing one of two data sources. With a non-empty channelCode, the header image
 * comes from a channel lookup and pages come from a site-code request; otherwise styleCardBean
 * supplies the channel id and header image, and pages go through a NewsListPresenter. Both paths
 * end in handleNewsListResponse, which stores the total and hands the page to appendNewsItems,
 * where the adapter is refreshed and pageIndex advances. Load-more and network retry re-run the
 * same request with the current pageIndex, and a scroll listener sets the title to the day of the
 * top visible item. Video in rows follows the activity's pause, resume and destroy, and is
 * released when its row scrolls away.
 */
package com.dravator.basic.news.detail

import app.user2.UserManager
import app.label.TodayNewsAdapter
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.MainApi
import app.api.NewsApi
import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.core.utils.AppNavigator
import com.dravator.basic.core.widget.media.XYVideoPlayer
import com.dravator.basic.dao.logic.news.RequestNewsListLogic
import com.dravator.basic.dao.model.params.news.GetNewsBySiteCodeParams
import com.dravator.basic.dao.model.params.news.NewsContentListParams
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.StyleCardBean
import com.dravator.basic.dao.model.response.subscribe.AudioBean
import com.dravator.basic.dao.presenter.news.NewsListPresenter
import com.dravator.basic.dao.wrapper.news.NewsListWrapper
import com.dravator.basic.news.R
import com.dravator.luck.picture.lib.tools.ScreenUtils
import app.ui.widget.DividerDecoration
import io.reactivex.functions.Function
import app.channel.AppConfig
import app.channel.DateUtil
import app.channel.LifecycleBinder
import app.channel.ResponseParser
import io.reactivex.disposables.Disposable
import kotlin.math.abs
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observer
import router.RouterManager
import okhttp3.ResponseBody
import io.reactivex.schedulers.Schedulers
import app.util.GlideImageLoader
import com.dravator.basic.core.utils.StatusBarUtils
import app.util.ToastUtils2
import app.media.XYVideoManager
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter

@Route(path = "/news/NewsFlashActivity")
class NewsFlashActivity : BaseActivity<NewsListPresenter>(), NewsListWrapper.View {

    /**
     * Used only on the styleCardBean path; setPresenter can supply it, and otherwise
     * requestNewsList2 creates it on first use.
     */
    private var presenter12: NewsListWrapper.Presenter? = null
    /**
     * 关闭按钮
     */
    @BindView(com.dravator.basic.news.R.id.ib_close_normal)
    lateinit var ibCloseNormal: ImageButton
    /**
     * 标题栏背景
     */
    @BindView(com.dravator.basic.news.R.id.toolbar)
    lateinit var toolbar: Toolbar
    /**
     * 标题
     */
    @BindView(com.dravator.basic.news.R.id.title_tv)
    lateinit var titleTv: TextView
    /**
     * 背景图
     */
    @BindView(com.dravator.basic.news.R.id.iv_bg)
    lateinit var mIvBg: ImageView
    /**
     * RecyclerView
     */
    @BindView(com.dravator.basic.news.R.id.recyclerview)
    lateinit var recyclerView: LRecyclerView

    /**
     * 左侧按钮
     */
    @BindView(com.dravator.basic.news.R.id.ib_back)
    lateinit var leftBtn: ImageButton

    @BindView(com.dravator.basic.news.R.id.empty_layout)
    lateinit var emptyView: EmptyLayout
    /**参数*/
    private var listParams: NewsContentListParams? = null
    /**
     * Holds only the latest non-empty page, because handleNewsListResponse clears it before adding
     * each response's list.
     */
    private var newsItems: MutableList<NewsItemBean> = mutableListOf()
    /**总条数*/
    private var total: Int = 0
    /**加载更多的绑定*/
    private lateinit var wrapperAdapter: LRecyclerViewAdapter
    /**适配器*/
    private lateinit var newsAdapter: TodayNewsAdapter

    /**
     * Filled by RouterManager.inject at the start of initViews; a missing extra leaves the current
     * value.
     */
    @JvmField
    @Autowired
    var contentId: String? = null
    /**
     * Required whenever channelCode is empty, since initViews then dereferences it with !! and
     * throws if no bean was routed.
     */
    @JvmField
    @Autowired
    var styleCardBean: StyleCardBean? = null
    /**
     * A non-empty value selects the channel-background lookup in initViews and the site-code
     * request in requestNewsList2.
     */
    @JvmField
    @Autowired
    var channelCode: String? = null

    /**
     * Copied from styleCardBean in initViews, sent as the list request's channel id, and passed on
     * when an item is opened.
     */
    private var channelId: String? = null
    @BindView(com.dravator.basic.news.R.id.app_bar)
    lateinit var app_bar: AppBarLayout
    private var mediaPresenter: DividerDecoration? = null
    private var lastUpdateTime: Long = 0

    /**是否加载了第一页*/
    private var firstPageLoaded: Boolean = false


    /**
     * The status bar is styled here, before the layout id is returned to the base class.
     */
    override fun getContentView(): Int {
        StatusBarUtils.setStatusBarColor(this, 0)
        StatusBarUtils.setLightMode(this)
        return com.dravator.basic.news.R.layout.activity_news_flash_more
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent is stored so that injection reads its extras, and its list starts again
        // from page one, since initViews sets up fresh adapters and another offset listener.
        setIntent(intent)
        pageIndex = 1
        firstPageLoaded = false
        initViews()
    }

    /**
     * Injection runs first because every branch below reads channelCode or styleCardBean. The
     * header image comes from the channel lookup or from headImg, falling back to ic_news_flash_bg
     * when headImg is empty; the list is then built, the loading state is shown and the page in
     * pageIndex is requested.
     */
    public override fun initViews() {
        RouterManager.getInstance().inject(this)
        if (!TextUtils.isEmpty(channelCode)) {
            loadChannelBackground(channelCode!!)
        } else {
            channelId = styleCardBean!!.channelId
            if (TextUtils.isEmpty(styleCardBean!!.headImg)) {
                mIvBg.setBackgroundResource(com.dravator.basic.news.R.drawable.ic_news_flash_bg)
            } else {
                GlideImageLoader.displayWithTargetSize(
                0, mIvBg.context, mIvBg, styleCardBean!!.headImg, 0f, null, com.dravator.basic.news.R.drawable.ic_news_flash_bg, com.dravator.basic.news.R.drawable.ic_news_flash_bg)

            }
        }
        initRecyclerView()
        emptyView.setErrorType(EmptyLayout.STATE_LOADING)
        requestNewsList2()
        /** 设置toolbar布局 */
        val mLayoutParams = toolbar.layoutParams as CollapsingToolbarLayout.LayoutParams
        // Moves the toolbar down by the status bar height so that in the collapsed state it sits
        // below the status bar.
        mLayoutParams.setMargins(0, ScreenUtils.getStatusBarHeight(activity), 0, 0)
        toolbar.layoutParams = mLayoutParams
        app_bar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            /**
             * 滑动时，获取范围
             * @param appBarLayout
             * appBarLayout
             * @param offset
             * 偏移量
             */
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
                // The ratio reaches 1 only when the bar is fully collapsed. With a scroll range of
                // 300, an offset of -300 gives 1.0, and the solid toolbar, status bar colour and
                // dark back icon are applied; an offset of -150 gives 0.5, so the toolbar is
                // hidden over a transparent status bar.
                if (abs(offset).toFloat() / appBarLayout.totalScrollRange >= 1f) {
                    leftBtn.setImageResource(com.dravator.basic.news.R.drawable.ic_left_back_black)
                    val window: Window = getWindow()
                    //取消设置透明状态栏,使 ContentView 内容不再覆盖状态栏
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    //设置状态栏颜色
                    val color = resources.getColor(R.color.login_register_bg)
                    window.statusBarColor = color
                    StatusBarUtils.setLightMode(activity)
                    toolbar.setBackgroundColor(getResources().getColor(R.color.login_register_bg))
                    toolbar.visibility = View.VISIBLE
                } else {
                    toolbar.visibility = View.INVISIBLE
                    val window: Window = getWindow()
                    //取消设置透明状态栏,使 ContentView 内容不再覆盖状态栏
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    //设置状态栏颜色
                    window.statusBarColor = Color.parseColor("#00000000")
                    StatusBarUtils.setLightMode(activity)
                }
            }

        })
        ibCloseNormal.setOnClickListener { v -> onCloseClicked(v) }
    }

    /**
     * 组装关注媒体的请求参数
     */
    fun followMedia(mediaId: String, isSubScribe: Boolean) {
        val subscribeRequestParams = FollowMediaParams()
        subscribeRequestParams.mediaId = mediaId
        subscribeRequestParams.userId = UserManager.getInstance().userId
    }

    /**
     * 更新关注状态
     *
     * @param subscribed
     */
    fun updateSubscribeState(mediaId: String, subscribed: Boolean) {
         // Only items flagged isSubscribe are checked. Each one whose media id matches gets
         // subscription state 1 or 0 and has row i redrawn; an empty list returns at once.
         if (newsItems == null || newsItems.isEmpty()) {
             return
         }
        for (i in 0 until newsItems!!.size) {
            val item = newsItems!![i]
            if (item.isSubscribe) {
                val mediaBean = item.mediaBean
                if (mediaId.equals(mediaBean.mediaId)){
                    mediaBean.setIsSubScribe(if (subscribed) 1 else 0)
                    newsAdapter!!.notifyItemChanged(i)
                }
            }
        }
    }
    fun loadChannelBackground(channelCode: String) {
        // The channel code is formatted into the channel JSON address. The result's thumb becomes
        // the header image, with ic_news_flash_bg as both placeholder and error image, and a
        // failed request falls back to that drawable.
        RetrofitManager.getInstance().createService(MainApi::class.java)
            .getBaseChannel(String.format("https://cms.example/json/channel/%s.channeljson", channelCode))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(LifecycleBinder.bindContext(activity))
            .subscribe(object : Observer<ChannelBean> {
                override fun onNext(t: ChannelBean) {
                    if (t != null) {
                        GlideImageLoader.displayWithTargetSize(0, mIvBg.context, mIvBg, t.thumb, 0f, null, com.dravator.basic.news.R.drawable.ic_news_flash_bg, com.dravator.basic.news.R.drawable.ic_news_flash_bg)
                    } else {
                        mIvBg.setBackgroundResource(com.dravator.basic.news.R.drawable.ic_news_flash_bg)
                    }
                }

                override fun onError(e: Throwable) {
                    mIvBg.setBackgroundResource(com.dravator.basic.news.R.drawable.ic_news_flash_bg)
                }

                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {
                }
            })
    }

    override fun handleError(
    isRefresh: Boolean,
    logicName: String?,
    errorCode: Int,
    errorMessage: String?
    ) {
        // Only failures from RequestNewsListLogic, matched by class name ignoring case, are
        // handled; errors from any other logic are ignored here.
        if (RequestNewsListLogic::class.java.name.equals(logicName, ignoreCase = true)) {
            recyclerView.refreshComplete(pageSize)
            // With no rows, the no-data state is shown. With rows, the footer's network-error
            // retry re-requests the same pageIndex, which only advances after a page has been
            // shown.
            if (newsAdapter.itemCount <= 0) {
                emptyView.setErrorType(EmptyLayout.STATE_NO_DATA)
            } else {
                recyclerView.setOnNetWorkErrorListener { this.retryNetwork() }
            }
            ToastUtils2.show(errorMessage)
        }
    }

    override fun handleNewsListResponse(rsp: NewsContentResult) {
        // appendNewsItems compares the adapter's row count with this total to decide when no more
        // pages remain.
        total = rsp.getTotal()
        if (pageIndex == 1) {
            // Enables the title updates in the scroll listener, which index into the adapter's
            // items.
            firstPageLoaded = true
        }
        // A non-empty page replaces newsItems and is passed to appendNewsItems; pageIndex is
        // advanced there, not here.
        if (rsp.getList() != null && rsp.getList().size > 0) {
            newsItems.clear()
            newsItems.addAll(rsp.getList())
            recyclerView.refreshComplete(pageSize)
            appendNewsItems(rsp)
        } else {
            recyclerView.refreshComplete(pageSize)
            emptyView.setErrorType(EmptyLayout.STATE_HIDDEN)
            // An empty result on an empty adapter shows the empty state. With rows already shown,
            // further loading is stopped instead.
            if (newsAdapter.itemCount == 0) {
                emptyView.setErrorType(EmptyLayout.STATE_NO_DATA)
            } else {
                recyclerView.setNoMore(true)
            }
        }

    }

    /**
     * Both branches read pageIndex and pageSize at call time, so load-more, retry and refresh
     * differ only in what pageIndex holds when they call this.
     */
    fun requestNewsList2() {
        if (!TextUtils.isEmpty(channelCode)) {
            requestNewsBySiteCode()
        } else {
            // listParams is reused between calls, with its channel id and page number overwritten
            // each time.
            if (presenter12 == null) {
                presenter12 = NewsListPresenter(context, this)
            }
            if (listParams == null) {
                listParams = NewsContentListParams()
            }
            listParams!!.setChannelId(channelId)
            listParams!!.setPageNum(pageIndex)
            listParams!!.setPageSize(pageSize)
            presenter12!!.requestNewsList(listParams!!)
        }
    }

    private fun retryNetwork() {
        requestNextPage()
    }

    private fun onCloseClicked(view: View?) {
        finish()
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun loadMore() {
        requestNextPage()
    }

    private fun onRefresh() {
        resetAndRequest()
    }

    private fun onItemClick(position: Int, item: Any?, childView: View?) {
        // The item is opened together with an AudioBean that carries this list's channelId.
        val bean = item as NewsItemBean?
        val audioBean = AudioBean(2)
        audioBean.channelId = channelId
        AppNavigator.openNewsItem(context, bean, audioBean)
    }

    /**
     * 加载控制绑定
     */
    fun initRecyclerView() {
        // Runs on every initViews call, including after onNewIntent, so each call builds a new
        // TodayNewsAdapter and wrapper and adds its listeners again.
        leftBtn.setOnClickListener { view -> onBackClicked(view) }
        newsAdapter = TodayNewsAdapter(context)
        wrapperAdapter = LRecyclerViewAdapter(newsAdapter)
        recyclerView.setAdapter(wrapperAdapter)
        // With pull-to-refresh off, new pages arrive through the load-more listener, which
        // requests the current pageIndex.
        recyclerView.setPullRefreshEnabled(false)
        recyclerView.setLayoutManager(LinearLayoutManager(context))
        recyclerView.setRefreshProgressStyle(23)
        recyclerView.setArrowImageView(com.dravator.basic.news.R.drawable.ic_pulltorefresh_arrow)
        recyclerView.setLoadingMoreProgressStyle(23)
        recyclerView.setFooterViewHint(getString(com.dravator.basic.news.R.string.list_footer_loading), getString(com.dravator.basic.news.R.string.list_footer_end), getString(com.dravator.basic.news.R.string.list_footer_network_error))
        recyclerView.setOnLoadMoreListener { loadMore() }
        recyclerView.setOnRefreshListener { onRefresh() }
        recyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {

            }

            override fun onChildViewDetachedFromWindow(view: View) {
                // When a row holding a video player leaves the window and that player is not
                // fullscreen, video that is playing is completed and released, unless some player
                // in this activity is fullscreen.
                val xyVideoPlayer = view.findViewById<XYVideoPlayer>(com.dravator.basic.news.R.id.video_play)
                if (xyVideoPlayer != null && !xyVideoPlayer.isIfCurrentIsFullscreen) {
                    if (XYVideoManager.hasFullscreenPlayer(activity)) {
                        return
                    }
                    if (xyVideoPlayer.isInPlayingState) {
                        XYVideoManager.completeAndRelease()
                    }
                }
            }
        })
        newsAdapter.setItemClickListener { position, item, childView -> onItemClick(position, item, childView) }

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Skipped until a first page has arrived, so the item lookup below has something
                // to read.
                if (firstPageLoaded) {
                    val layoutManager = recyclerView.layoutManager
                    if (layoutManager is LinearLayoutManager) {
                        val linearLayoutManager = layoutManager
                        // A first visible position of 0 or 1 reads item 0, and larger positions
                        // read one item earlier, so position 5 reads item 4.
                        var itemPosition = 0
                        if (linearLayoutManager.findFirstVisibleItemPosition() != 0) {
                            if (linearLayoutManager.findFirstVisibleItemPosition() > 1) {
                                itemPosition = linearLayoutManager.findFirstVisibleItemPosition() - 1
                            }
                        }
                        val contentType = newsAdapter!!.items[itemPosition] as NewsItemBean
                        // Types 6 and 7 take the topic and live publish times, and 11, 13, 14, 15
                        // and 17 take the media time. Other types of 6 or more, apart from 8, 9
                        // and 10, leave the title unchanged, for example 12. Everything else, for
                        // example 3 or 9, takes the article time.
                        if (contentType.contentType >= 6 && contentType.contentType != 8 && contentType.contentType != 9 && contentType.contentType != 10) {
                            if (contentType.contentType == 6) {
                                titleTv.text = DateUtil.formatDayLabel((newsAdapter!!.items[itemPosition] as NewsItemBean).topicBean.publishTime)
                            } else if (contentType.contentType == 7) {
                                titleTv.text = DateUtil.formatDayLabel((newsAdapter!!.items[itemPosition] as NewsItemBean).liveBean.publishTime)
                            } else if (contentType.contentType == 11
                                               || contentType.contentType == 13
                                                   || contentType.contentType == 14
                                                       || contentType.contentType == 15
                                                           || contentType.contentType == 17) {
                                titleTv.text = DateUtil.formatDayLabel((newsAdapter!!.items[itemPosition] as NewsItemBean).mediaBean.publishTime)
                            }
                        } else {
                            titleTv.text = DateUtil.formatDayLabel((newsAdapter!!.items[itemPosition] as NewsItemBean).articleBean.publishTime)
                        }
                    }
                }
            }

    })
    }

    override fun onPause() {
        super.onPause()
        // Video is paused while the screen is in the background, resumed on return, and completed
        // and released in onDestroy.
        XYVideoManager.pauseVideoIfNotAudio()
    }

    override fun onResume() {
        super.onResume()
        XYVideoManager.resumeVideoIfNotAudio()
    }

    override fun onDestroy() {
        super.onDestroy()
        XYVideoManager.completeAndRelease()
    }

    override fun onBackPressed() {
        // Back is swallowed while a fullscreen video is showing; only otherwise does the default
        // handling run.
        if (XYVideoManager.isFullscreenShowing(this)) {
            return
        }
        super.onBackPressed()
    }

    fun requestNextPage() {
        requestNewsList2()
    }

    /**
     * 刷新回复初始值
     */
    fun resetAndRequest() {
        // Starting again at page one also clears the no-more state, so load-more works again after
        // the list was exhausted.
        pageIndex = 1
        recyclerView.setNoMore(false)
        requestNewsList2()
    }

    /**
     * 通过站点编码请求新闻列表
     */
    fun requestNewsBySiteCode() {
        val params = GetNewsBySiteCodeParams()
        // The site code follows the build's test flag, while the channel code is a fixed value,
        // not the injected channelCode.
        if (AppConfig.isTest()) {
            params.siteCode = "staging.example"
        } else {
            params.siteCode = "portal.example"
        }
        params.channelCode = "guiyangjiaxiu24h"
        params.pageNum = pageIndex
        params.pageSize = pageSize
        // sortType is added to the map taken from params, next to the page number and size.
        val map = params.map
        map["sortType"] = "2"
        RetrofitManager.getInstance().createService(NewsApi::class.java)
            .getSiteChannelListByCode1(map)
            .map(object  : Function<ResponseBody, NewsContentResult> {
                override fun apply(t: ResponseBody): NewsContentResult {
                    return ResponseParser.parseNewsContent(t)
                }
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(LifecycleBinder.bindContext(activity))
            .subscribe(object : Observer<NewsContentResult> {
                override fun onNext(t: NewsContentResult) {
                    handleNewsListResponse(t!!)
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {

                }
            })
    }

    /**
     * Called when the presenter registers itself, after which requestNewsList2 uses this one
     * instead of creating its own.
     */
    override fun setPresenter(presenter: NewsListWrapper.Presenter) {
        presenter12 = presenter
    }

    /**追加列表*/
    fun appendNewsItems(rsp: NewsContentResult) {
        // Collects the ids of the page's items. If no item has an id, the block below is skipped
        // and pageIndex stays, so the next load asks for the same page again.
        val topicBuilder = StringBuilder()
        for (newsItem in rsp.getList()){
            if (!TextUtils.isEmpty(newsItem.getId())) {
                topicBuilder.append(newsItem.getId()).append(",")
            }
        }
        if (topicBuilder.length > 0) {
            topicBuilder.substring(0, topicBuilder.length - 1)
        }
        if (!TextUtils.isEmpty(topicBuilder)) {
            emptyView.setErrorType(EmptyLayout.STATE_HIDDEN)
            // Otherwise the adapter receives this page, with a flag that is true only when
            // pageIndex is 1.
            if (newsItems.size == 0 && newsAdapter!!.itemCount == 0) {
                emptyView.setErrorType(EmptyLayout.STATE_NO_DATA)
            } else {
                newsAdapter!!.refresh(pageIndex == 1, newsItems)
            }

            // Load-more stops once the adapter holds total rows; for example, with a total of 25
            // and pages of 10, the third page brings the count to 25.
            if (newsAdapter!!.itemCount >= total) {
                recyclerView.setNoMore(true)
            }

            // The only place pageIndex advances, and only after a page with ids; after page 1
            // loads, the next load-more asks for page 2.
            pageIndex++

        }

    }
}
