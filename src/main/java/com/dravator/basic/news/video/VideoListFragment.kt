/*
 * Shows a paged list of video news, optionally filtered by a search keyword. initRecyclerView
 * fills searchKey through ARouter and creates the presenter and the request parameters. loadData,
 * onRefresh and loadMoreData all go through requestVideoList, and the presenter answers with
 * handleVideoNewsList or handleError. pageNum is shared state: it is reset to 1 on refresh and
 * advanced only after a page that brought items.
 */
package com.dravator.basic.news.video

import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BaseLRecyclerViewFragment
import com.dravator.basic.core.utils.AppNavigator
import com.dravator.basic.dao.model.params.news.VideoNewsParams
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.NewsVideoListResult
import com.dravator.basic.dao.presenter.news.VideoListPresenter
import com.dravator.basic.dao.wrapper.news.VideoListWrapper
import app.media.XYVideoManager
import com.alibaba.android.arouter.launcher.ARouter
import app.ui.adapter.BaseQuickMultiAdapter
import app.ui.adapter.NewsListAdapter
import net.NetworkUtils2

@Route(path = "/news/videoFragment")
class VideoListFragment: BaseLRecyclerViewFragment<NewsItemBean, com.dravator.basic.core.holder.XYBaseViewHolder>(), VideoListWrapper.View {
    private var presenter: VideoListWrapper.Presenter? = null
    private lateinit var videoParams: VideoNewsParams
    private lateinit var listAdapter: NewsListAdapter
    @Autowired
    @JvmField
    var searchKey:String? = null

    /**
     * Requires initRecyclerView to have run, since videoParams and presenter are set there. The
     * keyword is applied only for a non-empty key other than the text "null", and it is never
     * cleared from the reused videoParams.
     */
    private fun requestVideoList() {
        if (!TextUtils.isEmpty(searchKey) && (searchKey != "null")) {
            videoParams.setKeyword(searchKey)
        }
        videoParams.pageNum = pageNum
        videoParams.pageSize = pageSize
        presenter!!.requestVideoNewsList(videoParams)
    }

    /**
     * Hides the empty layout before passing code and detail on; flag and msg are not forwarded.
     */
    override fun handleError(flag: Boolean, msg: String?, code: Int, detail: String?) {
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN)
        super.handleError(code, detail)
    }

    override fun handleVideoNewsList(result: NewsVideoListResult) {
        recyclerView.refreshComplete(pageSize)
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN)

        var newsItemBeans= mutableListOf<NewsItemBean>()
        val list = result.list
        if (list != null && list.isNotEmpty()) {
            for (articleBean in list) {
                val newsItemBean = NewsItemBean()
                newsItemBean.articleBean = articleBean
                newsItemBean.id = articleBean.id
                // Every item from this list is marked with content type 4.
                newsItemBean.contentType = 4
                newsItemBeans.add(newsItemBean)
            }
            // A short page ends paging: with pageSize 20, a reply of 12 items turns load-more off,
            // while a reply of 20 keeps it on.
            recyclerView.setNoMore(list.size < pageSize)
        } else {
            recyclerView.setNoMore(true)
        }
        // The first argument is true only when the reply is for page 1.
        adapter.refresh(pageNum == 1, newsItemBeans)
        // An empty reply leaves pageNum as it is, so the next load asks for the same page again.
        if (newsItemBeans.isNotEmpty()) {
            pageNum += 1
        }
        if (adapter.itemCount == 0) {
            // Only an empty or null key counts as no search here, so the text "null", which is
            // ignored as a keyword, still shows the no-search state.
            if (TextUtils.isEmpty(searchKey)) {
                emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA)
            } else{
                emptyLayout.setErrorType(EmptyLayout.STATE_NO_SEARCH)
            }
        }
    }

    override fun itemClick(position: Int, `object`: NewsItemBean?, view: View?) {
        AppNavigator.openNewsItem(context2, `object`)
    }

    override fun loadData() {
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING)
        requestVideoList()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destroys the presenter once and drops the reference, so a second onDestroy does nothing.
        presenter?.run {
            destroy()
            presenter = null
        }
    }

    override fun onRefresh() {
        pageNum = 1
        requestVideoList()
    }

    override fun createAdapter(): BaseQuickMultiAdapter<NewsItemBean, com.dravator.basic.core.holder.XYBaseViewHolder> {
        // Kept in listAdapter as well as returned, and switched to the video list layout.
        listAdapter = NewsListAdapter(context2)
        listAdapter.setListMode(NewsListAdapter.VIEW_TYPE_VIDEO_LIST)
        return listAdapter
    }

    override fun initRecyclerView() {
        super.initRecyclerView()
        // Injection runs after super, so searchKey is in place before any request. The presenter
        // made here can later be replaced through setPresenter.
        ARouter.getInstance().inject(this@VideoListFragment)
        presenter = VideoListPresenter(context2, this)
        videoParams = VideoNewsParams()
    }

    override fun setUserVisibleHint(isVisible: Boolean) {
        super.setUserVisibleHint(isVisible)
        // Playback is released only when the fragment is hidden and keep-playing is off.
        if (!userVisibleHint && !NetworkUtils2.isPlayAllowed()) XYVideoManager.completeAndRelease()
    }

    override fun loadMoreData() {
        requestVideoList()
    }

    override fun setPresenter(presenter: VideoListWrapper.Presenter?) {
        this.presenter = presenter
    }

    /**
     * Returns false, so this fragment never consumes the back press.
     */
    override fun onBackPressed(): Boolean {
        return false
    }
}
