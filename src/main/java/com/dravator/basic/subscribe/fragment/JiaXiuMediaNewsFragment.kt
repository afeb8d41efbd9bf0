/*
 * Shows one pull-to-refresh news list for a media code and picks the request by newsType. A value
 * of 1 asks the presenter for the media's news, 2 asks for the attention list, and any other value
 * requests nothing. initViews creates and starts the presenter, then requests the current page;
 * onRefresh and loadNextPage repeat the request after their base calls. The presenter's results
 * come back through handleNewsList, handleError and the subscribe handlers, which update the
 * adapter, the no-more-data flag and the empty layout. Tapping an item opens it, and tapping the
 * follow button toggles the subscription or prompts login.
 */
package com.dravator.basic.subscribe.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.core.base.BaseSmartRefreshFragment
import com.dravator.basic.core.holder.XYBaseViewHolder
import com.dravator.basic.core.utils.AppNavigator
import com.dravator.basic.core.utils.NewsSubscribeUtils
import com.dravator.basic.core.utils.ListDividerUtils
import com.dravator.basic.core.utils.PageInfoReporter
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.subscribe.AudioBean
import com.dravator.basic.dao.model.response.subscribe.MediaBean
import com.dravator.basic.dao.presenter.subscribe.JiaXiuMediaNewsPresenter
import com.dravator.basic.dao.wrapper.subscribe.JiaXiuMediaNewsWrapper
import com.dravator.basic.subscribe.R
import app.user2.UserManager
import app.analytics.EventTracker
import app.ui.adapter.BaseQuickMultiAdapter
import app.ui.adapter.NewsListAdapter

@Route(path = "/subscribe/fragment/JiaXiuMediaNewsFragment")
class JiaXiuMediaNewsFragment : BaseSmartRefreshFragment<JiaXiuMediaNewsPresenter>(), JiaXiuMediaNewsWrapper.View,
    BaseQuickMultiAdapter.OnItemClickListener2<NewsItemBean>,
    BaseQuickMultiAdapter.ItemViewClickListener {

    /**
     * Created in initViews unless setPresenter supplied one first, and cleared in onDestroy. The
     * requests dereference it with !!, so they rely on it being set.
     */
    var newsPresenter: JiaXiuMediaNewsWrapper.Presenter? = null
    var newsAdapter: NewsListAdapter? = null

    @JvmField
    @Autowired
    var mediaCode: String? = null

    /**
     * Filled from the "type" argument. Values 1 and 2 choose the request here and the audio
     * fromType in itemClick.
     */
    @JvmField
    @Autowired(name = "type")
    var newsType = 0

    override fun initViews() {
        super.initViews()
        // The null check keeps a presenter already given through setPresenter instead of replacing
        // it.
        if (newsPresenter == null) {
            newsPresenter = JiaXiuMediaNewsPresenter(context, this).also { it.start() }
        }
        showLoading()
        requestNews(pageNum)
    }

    override fun onDestroy() {
        super.onDestroy()
        newsPresenter?.destroy()
        newsPresenter = null
    }

    override fun onRefresh() {
        super.onRefresh()
        requestNews(pageNum)
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return ListDividerUtils.createNewsListDecoration(context)
    }

    override fun createAdapter(): BaseQuickAdapter<NewsItemBean, XYBaseViewHolder> {
        val adapter = NewsListAdapter(context)
        newsAdapter = adapter
        adapter.setItemClickListener(this)
        adapter.setItemViewClickListener(this)
        adapter.listMode = 111
        return adapter
    }

    override fun loadNextPage() {
        super.loadNextPage()
        requestNews(pageNum)
    }

    /**
     * 请求数据
     */
    fun requestNews(page: Int) {
        // Any newsType other than 1 or 2 sends no request.
        if (newsType == 1) {
            newsPresenter!!.requestMediaNewsByCode(mediaCode, page)
        } else if (newsType == 2) {
            newsPresenter!!.requestAttentionNewsList(mediaCode, page)
        }
    }

    override fun setPresenter(presenter: JiaXiuMediaNewsWrapper.Presenter) {
        newsPresenter = presenter
    }

    override fun handleAddSubscribe(mediaId: String?) {
        NewsSubscribeUtils.updateSubscribeState(mediaId, true, newsAdapter)
    }

    override fun handleDelSubscribe(mediaId: String?) {
        NewsSubscribeUtils.updateSubscribeState(mediaId, false, newsAdapter)
    }

    override fun handleNewsList(list: List<NewsItemBean>?) {
        // A non-empty page goes to the adapter together with isRefresh and re-enables loading
        // more. A null or empty page stops paging, and on a refresh it also clears the existing
        // items.
        if (list != null && list.isNotEmpty()) {
            newsAdapter!!.refresh(isRefresh, list)
            smartRefreshLayout.setNoMoreData(false)
        } else {
            if (isRefresh) {
                newsAdapter!!.clearItems()
            }
            smartRefreshLayout.setNoMoreData(true)
        }
        finishRefreshLayout()
        updateEmptyState()
    }

    override fun handleError(success: Boolean, message: String?, code: Int, detail: String?) {
        finishRefreshLayout()
        // The no-data view appears only when nothing was loaded before, so a failed next-page load
        // leaves the current items visible.
        if (null != newsAdapter && newsAdapter!!.itemCount == 0) {
            showNoData()
        }
    }

    /**
     * 更新空布局提示
     */
    fun updateEmptyState() {
        // Hiding first removes any earlier notice before deciding again from the current item
        // count.
        hideEmptyLayout()
        if (newsAdapter!!.itemCount == 0) {
            showNoContent()
        }
    }

    override fun itemClick(position: Int, dataObj: NewsItemBean?, itemView: View?) {
        val item: NewsItemBean = dataObj as NewsItemBean
        var audioBean: AudioBean? = null
        // Only content types 5 and 15 get an AudioBean, with fromType 5 for the type-1 list and 4
        // for the type-2 list. Every other item passes null.
        if (item.contentType == 5 || item.contentType == 15) {
            audioBean = AudioBean()
            if (newsType == 1) {
                audioBean.fromType = 5
            } else if (newsType == 2) {
                audioBean.fromType = 4
            }
        }
        AppNavigator.openNewsItem(context, item, audioBean)
        EventTracker.getInstance().trackNewsListClick(item.id, item.title, item.channelId, "")
    }

    override fun itemViewClick(adapter: BaseQuickMultiAdapter<*, *>, view: View, position: Int) {
        val item: NewsItemBean = adapter.getItemAt(position) as NewsItemBean
        when (view.id) {
            R.id.follow_btn -> {
                if (UserManager.getInstance().isIdValid) {
                    // Only items with isSubscribe set react to the button. For example, if
                    // media.isSubScribe is 0, cancel is false, so the tap subscribes and
                    // reportStatus receives true, 1 and the mediaId; if it is 1, the tap
                    // unsubscribes.
                    if (item.isSubscribe) {
                        val media: MediaBean = item.mediaBean
                        followSubscribe(media.mediaId, media.isSubScribe == 1)
                        //初始未关注，操作后打开关注
                        PageInfoReporter.reportStatus(
                            media.isSubScribe != 1,
                            1,
                            media.mediaId
                        )
                    }
                } else {
                    AppNavigator.promptLogin(activity)
                }
            }
        }
    }

    //关注
    fun followSubscribe(codes: String?, cancel: Boolean) {
        val params = FollowMediaParams()
        params.mediaId = codes
        params.userId = UserManager.getInstance().userId
        // A cancel value of true removes the subscription and false adds it.
        if (cancel) {
            newsPresenter!!.requestDelSubscribe(codes)
        } else {
            newsPresenter!!.requestAddSubscribe(codes)
        }
    }

    companion object {
        @JvmStatic
        fun getInstance(code: String?, newsType: Int): JiaXiuMediaNewsFragment {
            // Puts code and newsType into the route arguments under "code" and "type", the keys
            // that injection reads back.
            return ARouter.getInstance()
                .build("/subscribe/fragment/JiaXiuMediaNewsFragment")
                .withString("code", code)
                .withInt("type", newsType)
                .navigation() as JiaXiuMediaNewsFragment
        }
    }

}
