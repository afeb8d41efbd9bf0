/*
 * Shows a ranked list of news items from one channel in a recycler view that uses
 * HotNewsRankAdapter, with a header image, a back button and an empty/loading overlay. initWidget
 * runs the router injection that fills styleCardBean2 and shareChannel from the intent, and
 * initData then takes channelId from the card and starts the first load. loadNews picks one of two
 * sources: when shareChannel is true it calls the site-channel API directly through Retrofit and
 * RxJava; otherwise it asks a NewsListPresenter for the channel's page. Both sources end in
 * handleNewsListResponse, which replaces or appends adapter data depending on mIsRefresh. Failures
 * show a toast and switch the overlay to no-data only while the list is still empty.
 */
package com.dravator.basic.news.detail

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.api.NewsApi
import app.channel.AppConfig
import app.channel.LifecycleBinder
import app.channel.ResponseParser
import app.channel.ThemeImageLoader
import app.di.AppComponent
import app.label.HotNewsRankAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.utils.AppNavigator
import com.dravator.basic.core.utils.StatusBarUtils
import com.dravator.basic.dao.logic.news.RequestNewsListLogic
import com.dravator.basic.dao.model.params.news.GetNewsBySiteCodeParams
import com.dravator.basic.dao.model.params.news.NewsContentListParams
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.StyleCardBean
import com.dravator.basic.dao.model.response.subscribe.AudioBean
import com.dravator.basic.dao.presenter.news.NewsListPresenter
import com.dravator.basic.dao.wrapper.news.NewsListWrapper
import com.dravator.basic.news.R
import com.dravator.xinhuasdk.base.activity.HBaseRecyclerViewActivity
import com.dravator.xinhuasdk.smartrefresh.RecyclerMode
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import io.reactivex.disposables.Disposable
import router.RouterManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import io.reactivex.Observer
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import butterknife.BindView
import butterknife.OnClick

/**
 * 嘉修·贵阳热榜
 */
@Route(path = "/news/JiaXiuGuiYangHotDetailActivity")
class JiaXiuGuiYangHotDetailActivity : HBaseRecyclerViewActivity(), NewsListWrapper.View {

    /**
     * Shown as loading in initData and hidden on every response; it is set to no-data only when
     * the adapter holds no items.
     */
    @BindView(R.id.emptyView)
    lateinit var emptyView: EmptyLayout

    /**
     * Filled from the "styleCardBean" parcelable extra; initData dereferences it with !!, so this
     * route must be opened with that extra.
     */
    @JvmField
    @Autowired
    var styleCardBean2: StyleCardBean? = null

    /**
     * Copied from styleCardBean2 in initData, then used both as the request channel and as the
     * channel passed to an opened item.
     */
    var channelId: String? = null

    @BindView(R.id.iv_back)
    lateinit var ivBack: ImageView

    /**
     * Created lazily in loadNews on the first presenter-path load; setPresenter can replace it.
     */
    private var presenter: NewsListWrapper.Presenter? = null
    /**
     * Kept across loads; channelId, pageNum and pageSize are reassigned before each request.
     */
    var listParams: NewsContentListParams? = null
    var total = 0

    @BindView(R.id.iv_top)
    lateinit var ivTop: ImageView
    @BindView(R.id.iv_text)
    lateinit var ivText: ImageView

    /**
     * Read from the "isShareChannel" extra and false when that extra is absent; it decides which
     * source loadNews uses.
     */
    @JvmField
    @Autowired
    var shareChannel: Boolean = false

    fun loadNews() {
        if (shareChannel) {
            loadSiteNews()
        } else {
            if (presenter == null) {
                presenter = NewsListPresenter(this, this)
            }

            if (null == listParams) {
                listParams = NewsContentListParams()
            }
            listParams?.apply {
                channelId = this@JiaXiuGuiYangHotDetailActivity.channelId
                // mPageNum comes from the base class, so the presenter path follows its paging,
                // with a page size fixed at 10.
                pageNum = mPageNum
                pageSize = 10
            }
            presenter?.requestNewsList(listParams)
        }
    }
    fun loadSiteNews(){
        val params = GetNewsBySiteCodeParams()
        // The site code depends on whether AppConfig reports a test environment.
        params.siteCode = if (AppConfig.isTestEnv()) "staging.portal.example" else "portal.example"
        params.channelCode = "guiyangjiaxiurebang"
        params.pageNum = 1
        params.pageSize = 10
        val map = params.map
        // Adds a sortType of "2" to the query map sent with the request.
        map["sortType"] ="2"

        val apiService = RetrofitManager.getInstance().createService(NewsApi::class.java)
        // The raw response is turned into a NewsContentResult by ResponseParser, the request runs
        // on the io scheduler, and results arrive on the main thread through a transformer from
        // LifecycleBinder tied to this activity.
        apiService.getSiteChannelListByCode1(map)
            .map<NewsContentResult> { ResponseParser.parseNewsContent(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(LifecycleBinder.bindContext(this))
            .subscribe(object : Observer<NewsContentResult> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(result: NewsContentResult) {
                    // Successful results are handled here; failures are reported in onError.
                    handleNewsListResponse(result)
                }

                // A failed request after items are already shown only toasts and keeps the list as
                // it is.
                override fun onError(e: Throwable) {
                    if (mAdapter.itemCount == 0) emptyView.setErrorType(EmptyLayout.STATE_NO_DATA)
                    ToastUtils.showShort(getString(R.string.network_request_error))

                }

                override fun onComplete() {

                }
            })
    }
    override fun getContentLayoutId(): Int {
        return R.layout.activity_jia_xiu_gui_yang_hot_detail
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    override fun setPresenter(presenter: NewsListWrapper.Presenter?) {
        this.presenter = presenter
    }

    /**
     * Only errors whose source matches RequestNewsListLogic's class name, ignoring case, can
     * switch the overlay to no-data, while every error shows msg as a toast.
     */
    override fun handleError(isShow: Boolean, source: String?, code: Int, msg: String?) {
        if (RequestNewsListLogic::class.java.name.equals(source, ignoreCase = true)) {
            if (mAdapter.itemCount == 0) emptyView.setErrorType(EmptyLayout.STATE_NO_DATA)
        }
        ToastUtils.showShort(msg)
    }

    override fun handleNewsListResponse(result: NewsContentResult?) {
        // This runs before the null check, so even a null result clears the loading state.
        emptyView.setErrorType(EmptyLayout.STATE_HIDDEN)
        result ?: return
        total = result.total
        val data = result.list
        // Example: a refresh that returns 10 items replaces the list, and a later load-more with
        // 10 appends to make 20. A refresh that returns no items clears the list and shows
        // no-data, while an empty load-more changes nothing.
        if (null != data && data.isNotEmpty()) {
            if (mIsRefresh) {
                mAdapter.setList(data)
            } else {
                mAdapter.addData(data)
            }
        } else {
            if (mIsRefresh) {
                mAdapter.setList(arrayListOf<NewsItemBean>())
                if (mAdapter.itemCount == 0) emptyView.setErrorType(EmptyLayout.STATE_NO_DATA)
            }
        }
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        channelId = styleCardBean2!!.channelId
        emptyView.setErrorType(EmptyLayout.STATE_LOADING)
        loadNews()
    }

    /**
     * Injection runs here, before initData reads the autowired fields.
     */
    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        RouterManager.getInstance().inject(this)
        StatusBarUtils.setTransparentStatusBar(this)
        ThemeImageLoader.setImageIcon(ivTop, "icon_hot_top_bg.png")
        ThemeImageLoader.setImageIcon(ivText, "icon_hot_top_text.png")
        // The cast requires ivBack to sit in a ConstraintLayout. Its top margin is set to the
        // status bar height so the button stays clear of the transparent status bar.
        val layoutParams: ViewGroup.MarginLayoutParams = ivBack.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(this)
        ivBack.layoutParams = layoutParams
        setRecyclerMode(RecyclerMode.NONE)
        mEmptyLayout.setErrorType(4)
    }

    @OnClick(R.id.iv_back)
    fun myClick(view: View) {
        when (view.id) {
            R.id.iv_back -> finish()
        }
    }

    override fun onItemClick(adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        // The item is cast to a nullable NewsItemBean and sent with an AudioBean that carries this
        // channel's id.
        val item = adapter.getItem(position)
        // passes the channel id along to the opened news item
        AppNavigator.openNewsItem(this, item as NewsItemBean?, AudioBean(2).apply {
            channelId = this@JiaXiuGuiYangHotDetailActivity.channelId
        })
    }

    /**
     * Refresh reloads through loadNews; on the site path the request always asks for page 1.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        loadNews()
    }

    override fun createAdapter(): com.chad.library.adapter.base.BaseQuickAdapter<*, *> {
        return HotNewsRankAdapter()
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        return HorizontalDividerItemDecoration.Builder(this)
            .colorResId(R.color.theme_big_bg_color)
            .sizeResId(R.dimen.size_1).showLastDivider().build()
    }
}
