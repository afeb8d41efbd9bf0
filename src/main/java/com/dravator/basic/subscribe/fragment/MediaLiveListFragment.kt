/*
 * Shows a two-column, paged list of news items in a pull-to-refresh list, with an empty-state view
 * in its place when there is nothing to show. initRecyclerView reads the arguments and wires the
 * list. Refresh, load-more and loadData all go through requestLiveData, which picks one of three
 * presenter requests. The presenter answers through handleLiveList, handleMediaNewsList or
 * handleError. These replace or extend the adapter, advance the shared pageNum and switch between
 * list and empty view. Clicking an item either opens it or, for the owner of a live in state 3 or
 * 4, first shows a confirmation dialog that requests a push URL.
 */
package com.dravator.basic.subscribe.fragment

import android.text.TextUtils
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.common.widget.CustomDialog
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BaseLRecyclerViewFragment
import com.dravator.basic.core.holder.XYBaseViewHolder
import com.dravator.basic.core.utils.AppNavigator
import com.dravator.basic.core.utils.ListDividerUtils
import com.dravator.basic.dao.logic.subscribe.GetMediaNewsListByTypeLogic
import com.dravator.basic.dao.logic.subscribe.RequestPushUrlLogic
import com.dravator.basic.dao.logic.subscribe.SearchLiveTypeLogic
import com.dravator.basic.dao.model.params.subscribe.GetContentListByTypeParams
import com.dravator.basic.dao.model.params.subscribe.RequestPushUrlParams
import com.dravator.basic.dao.model.params.subscribe.SearchLiveTypeParams
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.subscribe.GetPushUrlResult
import com.dravator.basic.dao.presenter.subscribe.MediaNewsListPresenter
import com.dravator.basic.dao.wrapper.subscribe.MediaNewsListWrapper
import com.dravator.basic.subscribe.R
import app.util.ToastUtils2
import router.RouterManager
import app.user2.UserManager
import app.ui.adapter.LiveReporterAdapter
import app.ui.adapter.BaseQuickMultiAdapter

@Route(path = "/subscribe/MediaLiveNewsListFragment")
class MediaLiveListFragment : BaseLRecyclerViewFragment<NewsItemBean, XYBaseViewHolder>(), MediaNewsListWrapper.View {
    /**
     * This is created lazily by loadData or requestLiveData, or set through setPresenter.
     * onDestroy destroys it and sets it back to null.
     */
    @JvmField
    var presenter: MediaNewsListWrapper.Presenter? = null
    var mediaId: String? = null
    var contentTypes: String? = null
    /**
     * This comes from IS_OWNER_KEY and defaults to 0. It is sent with media news requests, and the
     * value 1 turns on the confirmation dialog in itemClick.
     */
    var isOwner = 0
    /**
     * This holds the most recent confirmation dialog. It is dismissed on cancel or when the push
     * URL request fails.
     */
    var dialog: CustomDialog? = null
    /**
     * This holds the empty layout and is shown instead of recyclerView when the adapter has no
     * items. Clicking it retries the load.
     */
    lateinit var nestedScrollView: NestedScrollView

    @Autowired
    @JvmField
    var channelCode: String? = null

    /**
     * When this is not empty, it takes precedence over mediaId in requestLiveData.
     */
    @Autowired
    @JvmField
    var searchKey: String? = null

    override fun initRecyclerView() {
        // This fills channelCode and searchKey from the arguments before anything reads them.
        RouterManager.getInstance().inject(this)
        nestedScrollView = rootView.findViewById<View>(R.id.nestedscrollview) as NestedScrollView
        // The arguments!! calls throw if the fragment was created without an arguments bundle.
        mediaId = arguments!!.getString(ID_KEY)
        contentTypes = arguments!!.getString(CONTENT_TYPE_KEY)
        isOwner = arguments!!.getInt(IS_OWNER_KEY, 0)
        // This must run after the lines above: the click listener uses nestedScrollView, and
        // createAdapter reads mediaId for the live flag.
        initRecyclerView4()
    }

    override fun onRefresh() {
        // Resetting to 1 makes the next result count as the first page, so the list is rebuilt
        // rather than extended.
        pageNum = 1
        requestLiveData()
    }

    private fun loadMore() {
        loadMoreData()
    }

    override fun loadMoreData() {
        requestLiveData()
    }

    private fun refreshData() {
        onRefresh()
    }

    private fun retryLoad(v: View) {
        // The loading state is shown until a handler replaces it.
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING)
        onRefresh()
    }

    private fun dismissDialog(v: View) {
        dialog!!.dismiss()
    }

    /**
     * The reply arrives through handlePushUrl, or through handleError with the RequestPushUrlLogic
     * tag.
     */
    private fun pushLiveUrl(id: String?, v: View) {
        val params = RequestPushUrlParams()
        params.setId(id)
        presenter!!.requestPushUrl(params)
    }

    fun initRecyclerView4() {
        val manager = GridLayoutManager(context2, 2)
        recyclerView.layoutManager = manager
        // createAdapter returns the existing adapter when there is one, so it is built only once.
        adapter = createAdapter()
        adapter.setItemClickListener(this)
        // recyclerView is given this wrapper, while the items are still fed through adapter.
        wrapperAdapter = LRecyclerViewAdapter(adapter)
        itemDecoration = ListDividerUtils.createListDivider(context2)
        recyclerView.addItemDecoration(itemDecoration)
        recyclerView.adapter = wrapperAdapter
        recyclerView.setRefreshProgressStyle(23)
        recyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow)
        recyclerView.setLoadingMoreProgressStyle(23)
        recyclerView.setOnLoadMoreListener { loadMore() }
        recyclerView.setOnRefreshListener { refreshData() }
        nestedScrollView.setOnClickListener { v -> retryLoad(v) }
    }

    /**
     * Example: if searchKey is "abc", a keyword search runs and the adapter is told the live id.
     * If searchKey and mediaId are both empty, an unfiltered live list is requested. Otherwise,
     * the content list for mediaId and contentTypes is requested for the current user.
     */
    fun requestLiveData() {
        if (presenter == null) {
            presenter = MediaNewsListPresenter(context2, this)
        }
        if (!TextUtils.isEmpty(searchKey)) {
            val params = SearchLiveTypeParams()
            params.keyword = searchKey
            params.pageNum = pageNum
            params.pageSize = pageSize
            presenter!!.requestLiveList(params)
            (adapter as LiveReporterAdapter).setLiveId(searchKey)
        } else if (TextUtils.isEmpty(mediaId)) {
            val params = SearchLiveTypeParams()
            params.pageNum = pageNum
            params.pageSize = pageSize
            presenter!!.requestLiveList(params)
        } else {
            val params = GetContentListByTypeParams()
            params.mediaId = mediaId
            params.isOwner = isOwner
            params.contentTypes = contentTypes
            params.pageNum = pageNum
            params.userId = UserManager.getInstance().userId
            presenter!!.requestMediaNewsList(params)
        }
    }

    override fun getContentView(): Int {
        return R.layout.fragment_not_matche_list
    }

    /**
     * The tag is the class name of the logic that failed, which tells list failures apart from
     * push URL failures.
     */
    override fun handleError(requestSuccess: Boolean, tag: String?, errorNo: Int, strMsg: String?) {
        if (TextUtils.equals(tag, GetMediaNewsListByTypeLogic::class.java.name) || TextUtils.equals(tag, SearchLiveTypeLogic::class.java.name)) {
            // This stops the refresh or load-more indicator even though no data arrived.
            recyclerView.refreshComplete(pageSize)
            // When a later page fails, items already loaded stay visible. The no-data view appears
            // only if the list is still empty.
            if (adapter.items.size == 0) {
                nestedScrollView.visibility = View.VISIBLE
                emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA)
                recyclerView.visibility = View.GONE
            } else {
                recyclerView.visibility = View.VISIBLE
                nestedScrollView.visibility = View.GONE
            }
        } else if (TextUtils.equals(tag, RequestPushUrlLogic::class.java.name)) {
            // The dialog is null if no owner item has been clicked yet.
            if (dialog != null && dialog!!.isVisible) {
                dialog!!.dismiss()
            }
            ToastUtils2.show(strMsg)
        }
    }

    override fun handlePushUrl(params: RequestPushUrlParams?, result: GetPushUrlResult?) {}
    /**
     * Example: with pageNum 3 and result.pages 3, setNoMore(true) disables further loading. The
     * refresh flag is true only on page 1, and pageNum then becomes 4.
     */
    override fun handleLiveList(result: NewsContentResult) {
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN)
        recyclerView.refreshComplete(pageSize)
        recyclerView.setNoMore(pageNum >= result.pages)
        adapter.refresh(pageNum == 1, result.getList())
        // pageNum advances only on success, so a page that failed is requested again on the next
        // load.
        pageNum++
        if (adapter.itemCount == 0) {
            nestedScrollView.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA)
        } else {
            nestedScrollView.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
        }
    }

    override fun handleMediaNewsList(result: NewsContentResult) {
        // The empty view is hidden first, and the check below decides the final visibility.
        nestedScrollView.visibility = View.GONE
        recyclerView.refreshComplete(pageSize)
        recyclerView.setNoMore(pageNum >= result.pages)
        val list = result.getList()
        adapter.refresh(pageNum == 1, list)
        pageNum++
        if (adapter.itemCount == 0) {
            nestedScrollView.visibility = View.VISIBLE
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA)
            recyclerView.visibility = View.GONE
        } else {
            recyclerView.visibility = View.VISIBLE
            nestedScrollView.visibility = View.GONE
        }
    }

    /**
     * requestLiveData also checks for the presenter, so either entry point works first.
     */
    override fun loadData() {
        if (presenter == null) {
            presenter = MediaNewsListPresenter(context2, this)
        }
        requestLiveData()
    }

    /**
     * The live flag is true only when the user id is valid and mediaId equals the user's mediaId2.
     * For this reason mediaId must be set before the first call.
     */
    override fun createAdapter(): BaseQuickMultiAdapter<NewsItemBean, XYBaseViewHolder>? {
        if (adapter == null) {
            adapter = LiveReporterAdapter(context2)
            (adapter as LiveReporterAdapter).setLiveFlag(UserManager.getInstance().isIdValid() && TextUtils.equals(mediaId, UserManager.getInstance().mediaId2))
        }
        return adapter
    }

    /**
     * A null bean or any exception while reading its media bean makes the click do nothing.
     */
    override fun itemClick(position: Int, bean: NewsItemBean?, view: View?) {
        val liveState: Int
        val id: String?
        try {
            liveState = bean!!.getMediaBean().getCastState()
            id = bean.getMediaBean().getId()
        } catch (e: Exception) {
            return
        }
        // The owner of a live in state 3 or 4 is asked to confirm before a push URL is requested
        if ((liveState == 3 || liveState == 4) && isOwner == 1) {
            // Confirm requests the push URL for the id captured here, and cancel just closes the
            // dialog.
            dialog = CustomDialog.Builder(context)
                    .setLayout(R.layout.dialog_live_close)
                    .setText2(R.id.tv_title, resources.getString(R.string.live_dialog_suspend_title))
                    .setText2(R.id.tv_content, resources.getString(R.string.live_dialog_suspend_content))
                    .setClickListener(R.id.tv_cancel) { v -> dismissDialog(v) }
                    .setClickListener(R.id.tv_confirm) { v -> pushLiveUrl(id, v) }
                    .create()
            dialog!!.display(childFragmentManager)
            // The return keeps the item from also being opened after the dialog is shown.
            return
        }
        // All other clicks open the item directly.
        AppNavigator.openNewsItem(context2, bean)
    }

    override fun setPresenter(presenter: MediaNewsListWrapper.Presenter?) {
        this.presenter = presenter
    }

    /**
     * Returning false leaves back-press handling to the caller.
     */
    override fun onBackPressed(): Boolean {
        return false
    }

    /**
     * Nulling the presenter means a later loadData would build a new one.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (presenter != null) {
            presenter!!.destroy()
            presenter = null
        }
    }

    companion object {
        const val ID_KEY = "MediaNewsListFragment_id"
        const val CONTENT_TYPE_KEY = "MediaNewsListFragment_contentType"
        const val IS_OWNER_KEY = "MediaNewsListFragment_isOwner"
        const val ADAPTER_TYPE_KEY = "MediaNewsListFragment_adapterType"

        @JvmStatic
        fun newInstance(isOwner: Int, id: String?, contentType: String?, adapterType: Int): MediaLiveListFragment {
            return RouterManager.getInstance().build("/subscribe/MediaLiveNewsListFragment")
                    .withString(ID_KEY, id)
                    .withString(CONTENT_TYPE_KEY, contentType)
                    .withInt(IS_OWNER_KEY, isOwner)
                    .withInt(ADAPTER_TYPE_KEY, adapterType)
                    .navigation() as MediaLiveListFragment
        }
    }
}
