/*
 * Shows one channel's header and a three-column grid of its short videos, both loaded through a
 * presenter that onCreate creates before any request. Each list page arrives in
 * handleNewsListResponse, which fills the adapter and then asks for per-item properties using the
 * page's ids. handleNewsProperties stores those properties in propertiesMap, the same map the
 * adapter was built with, and redraws every row. On a failed load-more, handleError steps the page
 * index back.
 */
package com.dravator.basic.main.shortvideo

import app.home.adapter.ShortVideoChannelAdapter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.core.base.BaseRecyclerViewActivity
import com.dravator.basic.core.utils.AppNavigator
import com.dravator.basic.core.utils.StatusBarUtils
import com.dravator.basic.dao.logic.news.RequestChannelListContentLogic
import com.dravator.basic.dao.model.params.main.ChannelInfoParams
import com.dravator.basic.dao.model.params.news.NewsContentListParams
import com.dravator.basic.dao.model.response.main.ChannelInfoResponse
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult
import com.dravator.basic.dao.presenter.news.VideoChannelPresenter
import com.dravator.basic.dao.wrapper.news.ChannelInfoWrapper
import com.dravator.basic.main.R
import com.dravator.basic.main.databinding.ActivityShortVideoChannelHomeBinding
import ui.decoration.GridSpacingItemDecoration2
import com.scwang.smart.refresh.layout.api.RefreshLayout
import org.jetbrains.anko.sdk27.coroutines.onClick

@Route(path = "/main/ShortVideoChannelHomeActivity")
class ShortVideoChannelHomeActivity :
    BaseRecyclerViewActivity<ActivityShortVideoChannelHomeBinding>(), ChannelInfoWrapper.View {

    /**
     * Read from the intent once; a missing extra yields null, which is passed unchanged into both
     * requests.
     */
    private val channelIdLazy by lazy {
        intent.getStringExtra("channelId")
    }
    /**
     * Must be assigned through setPresenter before loadChannelInfo or loadNewsList runs, or the
     * lateinit access throws.
     */
    lateinit var mPresenter: ChannelInfoWrapper.Presenter
    /**
     * Keyed by beanId and shared by reference with the adapter, so entries added here are visible
     * to it without a new setter call.
     */
    lateinit var propertiesMap: HashMap<String, NewsPropertiesBean>

    override fun createItemDecoration(): RecyclerView.ItemDecoration? {
        // Adds spacing only while the list has no decoration, so a repeated call does not stack
        // gaps.
        return if (binding.recyclerView.itemDecorationCount == 0) {
            GridSpacingItemDecoration2(SizeUtils.dp2px(2f))
        } else null
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(this, 3)
    }

    override fun createAdapter(): BaseQuickAdapter<NewsItemBean, *> {
        // A fresh map is created with each adapter, so the map and adapter always belong together.
        propertiesMap = hashMapOf()
        return ShortVideoChannelAdapter(propertiesMap)
    }

    override fun isFullScreen() = true

    override fun setPresenter(presenter: ChannelInfoWrapper.Presenter) {
        mPresenter = presenter
    }

    override fun handleChannelInfo(result: ChannelInfoResponse) {
        binding.channelNameTv.text = result.name
        Glide.with(this).load(result.thumb).error(R.mipmap.icon).into(binding.channelLogoIv)
    }

    override fun handleNewsListResponse(result: NewsContentResult) {
        finishLoading()
        emptyLoadView.hide()
        // An empty page clears the grid and shows the empty state only on refresh; on load-more
        // the current items stay.
        if (result.list.isEmpty()) {
            if (isRefreshing) {
                adapter.setList(null)
                if (adapter.itemCount == 0) {
                    emptyLoadView.showEmpty(R.drawable.ic_no_data, "当前暂无内容呢~")
                }
            }
        } else {
            // Ids are joined as "id_contentType" pairs separated by commas
            val sb = StringBuilder()
            result.list.forEach {
                // Uses id when contentId is empty: contentId "a" with type 1, then id "b" with
                // type 2, builds "a_1,b_2,", and the next line drops the trailing comma.
                sb.append(if (TextUtils.isEmpty(it.contentId)) it.id else it.contentId)
                sb.append("_")
                sb.append(it.contentType)
                sb.append(",")
            }
            val substring = sb.substring(0, sb.length - 1)
            // Properties are requested before the items are added, and their reply is handled
            // later in handleNewsProperties.
            mPresenter.requestNewsProperties(substring)
            if (isRefreshing) {
                adapter.setList(result.list)
            } else {
                (adapter as ShortVideoChannelAdapter).addData(result.list)
            }
        }
    }

    override fun handleNewsProperties(result: NewsPropertiesResult?) {
        if (result == null) return
        // A null or empty property list leaves the map and rows untouched.
        if (result.list.isNullOrEmpty()) return
        result.list.forEach {
            // Entries without a beanId are skipped; a repeated beanId keeps the last entry.
            it.beanId?.let { beanId ->
                propertiesMap[beanId] = it
            }
        }
        // Rebinds every row with payload 666 so the adapter can read the updated map.
        adapter.notifyItemRangeChanged(0, adapter.data.size, 666)
    }

    override fun handleError(isSilent: Boolean, url: String?, code: Int, msg: String?) {
        finishLoading()
        // A failed load-more steps the page back, so the next pull asks for the same page.
        if (!isRefreshing && url == RequestChannelListContentLogic::class.java.name) {
            pageIndex2--
        }
        // After any error, the empty state appears only if nothing is shown yet.
        if (adapter.itemCount == 0) {
            emptyLoadView.showEmpty(R.drawable.ic_no_data, "当前暂无内容呢~")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initHeaderViewTop()
        // Comes before the two loads because they call mPresenter.
        VideoChannelPresenter(this, this).start()
        loadChannelInfo()
        loadNewsList()
    }

    fun getChannelId(): String? {
        return channelIdLazy
    }

    fun loadChannelInfo() {
        val params = ChannelInfoParams()
        params.id = getChannelId()
        mPresenter.requestChannelInfo(params)
    }

    fun loadNewsList() {
        val params = NewsContentListParams()
        params.channelId = getChannelId()
        // The page size of 15 matches the 15 handed on in onItemClick.
        params.pageNum = pageIndex2
        params.pageSize = 15
        mPresenter.requestNewsList(params)
    }

    fun initHeaderViewTop() {
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(this)
        val lp = binding.closePageIv.layoutParams as RelativeLayout.LayoutParams
        // The activity is full screen, so the close button is pushed below the status bar by its
        // height plus dimen18.
        lp.topMargin = statusBarHeight + resources.getDimensionPixelSize(R.dimen.dimen18)
        binding.closePageIv.onClick {
            finish()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast assumes the adapter's data is backed by an ArrayList.
        val newsList = adapter.data as ArrayList<NewsItemBean>
        // Passes the loaded items, tapped position, channel id and name, page size and current
        // page so the opened list can go on from here.
        AppNavigator.openShortVideoList(newsList, position, getChannelId(), binding.channelNameTv.text.toString(), false,
            15, pageIndex2, 0)
    }

    override fun onRefresh(refreshlayout: RefreshLayout) {
        super.onRefresh(refreshlayout)
        // pageIndex2 is read after the base refresh or load-more handling has run.
        loadNewsList()
    }

    override fun onLoadMore(refreshlayout: RefreshLayout) {
        super.onLoadMore(refreshlayout)
        loadNewsList()
    }
}
