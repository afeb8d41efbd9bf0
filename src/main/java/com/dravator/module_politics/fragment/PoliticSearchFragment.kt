/*
 * Shows paged search results for a keyword in a pull-to-refresh list, as either Qa items or
 * content items. Router injection fills keyword and sourceType, and initViews turns sourceType
 * into politicType and dataType. loadPage then sends the matching request through a presenter it
 * creates when none exists. The presenter answers through handleGetQaList, handleGetContentList or
 * handleError, which update the adapter, the list's paging state and the empty layout. pageStatus
 * holds the last page actually received, so refresh, load-more and the empty layout's retry all
 * request pages relative to it.
 */
package com.dravator.module_politics.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BaseFragment2
import com.dravator.basic.dao.model.others.WebBean
import com.dravator.basic.dao.model.params.politics.GetContentListParams
import com.dravator.basic.dao.model.params.politics.GetQaListParams
import com.dravator.basic.dao.model.response.politics.GetContentListResponse
import com.dravator.basic.dao.model.response.politics.GetQaListResponse
import com.dravator.basic.dao.model.response.politics.PoliticContentBean
import com.dravator.basic.dao.model.response.politics.QaBean
import com.dravator.basic.dao.presenter.politics.PoliticListPresenter
import com.dravator.basic.dao.wrapper.politics.PoliticListWrapper
import com.dravator.module_politics.R
import com.dravator.module_politics.R2
import router.RouterManager
import app.politics.ui.PoliticMixedAdapter
import app.ui.adapter.BaseQuickMultiAdapter

@Route(path = "/politics/politicSearchFragment")
class PoliticSearchFragment : BaseFragment2(), PoliticListWrapper.View {
    /**
     * Set in onCreateView and released in onDestroyView, so the bound views are not held after the
     * fragment's view is gone.
     */
    var unbinder: Unbinder? = null

    @BindView(R2.id.recycler_view)
    lateinit var recyclerView: LRecyclerView

    @BindView(R2.id.layout_empty)
    lateinit var emptyView: EmptyLayout

    /**
     * Filled by RouterManager.inject in loadData and passed unchanged as the keyword of every
     * request, even when null.
     */
    @Autowired(name = "searchKey")
    @JvmField
    var keyword: String? = null

    /**
     * Read only by initViews, which maps values 1 to 5; any other value leaves dataType and
     * politicType at 0.
     */
    @Autowired(name = "type")
    @JvmField
    var sourceType = 0

    /**
     * Decides both which request loadPage sends and which bean type an item click casts to; it
     * stays 0 until initViews sets it.
     */
    private var dataType: Int = 0
    private var politicType: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_politic_search, container, false)
        unbinder = ButterKnife.bind(this, view)
        // loadData touches emptyView and recyclerView, so it must run after ButterKnife.bind has
        // filled them.
        loadData()
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // Nulling the presenter after destroy makes any later loadPage build a fresh one instead
        // of calling into the destroyed one.
        presenter?.also {
            it.destroy()
            presenter = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbinder?.unbind()
    }

    fun loadData() {
        // Injection has to come first, because initViews reads sourceType and loadPage reads
        // keyword.
        RouterManager.getInstance().inject(this)
        emptyView.setErrorType(EmptyLayout.STATE_LOADING)
        initViews()
        loadPage(pageStatus)
        // A tap on the empty layout reloads the last received page rather than advancing to the
        // next one.
        emptyView.setOnLayoutClickListener { loadPage(pageStatus) }
    }

    private fun initViews() {
        // 根据来源类型确定问政类型与数据类型（1 为问答列表，2 为内容列表）
        when (sourceType) {
            1 -> {
                politicType = 1
                dataType = 1
            }
            2 -> {
                politicType = 2
                dataType = 1
            }
            3 -> {
                politicType = 3
                dataType = 1
            }
            4 -> {
                politicType = 1
                dataType = 2
            }
            5 -> {
                politicType = 3
                dataType = 2
            }
        }

        // If sourceType was outside 1 to 5, both types are still 0 here, so loadPage sends no
        // request and item clicks do nothing.
        val layoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = layoutManager
        adapter = PoliticMixedAdapter(context)
        recyclerView.adapter = LRecyclerViewAdapter(adapter)

        recyclerView.setOnRefreshListener {
            // Resetting to 1 first makes the refresh request page 1, and its response is then
            // treated as a fresh first page.
            pageStatus = 1
            loadPage(pageStatus)
        }
        // Load-more asks for the next page but leaves pageStatus alone; it only advances when a
        // response arrives, so a failed load-more retries the same page.
        recyclerView.setOnLoadMoreListener { loadPage(pageStatus + 1) }
        adapter.setItemClickListener(object : BaseQuickMultiAdapter.OnItemClickListener2<Any> {
            override fun itemClick(position: Int, item: Any?, viewId: View?) {
                when (dataType) {
                    1 -> {
                        // This cast throws ClassCastException if the adapter holds an item of a
                        // different type than dataType implies.
                        item as QaBean
                        RouterManager.getInstance().build("/politics/politicDetailActivity")
                                .withString("contentId", item.id)
                                .navigation()
                    }
                    2 -> {
                        item as PoliticContentBean
                        // Content items open as a web page built from their title and shareUrl.
                        RouterManager.getInstance().build("/main/url")
                                .withParcelable("web_bean", WebBean(1, item.title, item.shareUrl))
                                .navigation()
                    }
                }
            }
        })
    }

    private fun loadPage(pageNum: Int) {
        // A presenter is built here on the first call and on any call after onDestroy has cleared
        // it.
        if (presenter == null) {
            presenter = PoliticListPresenter(context, this)
        }
        when (dataType) {
            1 -> {
                presenter?.getQaList(GetQaListParams().apply {
                    this.pageNum = pageNum
                    politicType = this@PoliticSearchFragment.politicType
                    pageSize = defaultPageSize
                    keyword = this@PoliticSearchFragment.keyword
                })
            }
            2 -> {
                presenter?.getContentList(GetContentListParams().apply {
                    this.pageNum = pageNum
                    // contentType becomes 1 when politicType is 1, and 2 for any other value.
                    if (politicType == 1)
                        contentType = 1
                    else
                        contentType = 2
                    keyword = this@PoliticSearchFragment.keyword
                    pageSize = defaultPageSize
                })
            }
        }
    }

    /**
     * Lets the presenter register itself; loadPage only creates one while this field is still
     * null.
     */
    override fun setPresenter(presenter: PoliticListWrapper.Presenter) {
        this.presenter = presenter
    }

    private var presenter: PoliticListWrapper.Presenter? = null
    lateinit var adapter: PoliticMixedAdapter<Any>

    override fun onBackPressed(): Boolean {
        return false
    }

    override fun handleGetContentList(response: GetContentListResponse) {
        // pageStatus follows the page number the server reports, not the number that was
        // requested.
        pageStatus = response.pageNum
        // The first argument is true only for page 1.
        adapter.refresh(pageStatus == 1, response.list as List<Any>)
        emptyView.setErrorType(EmptyLayout.STATE_HIDDEN)
        recyclerView.refreshComplete(defaultPageSize, response.pages)
        // For example, page 3 of 3 marks the list as having no more pages, while page 2 of 3
        // leaves load-more enabled.
        recyclerView.setNoMore(pageStatus >= response.pages)
        // The empty check runs after the loading state is hidden, so an empty search result shows
        // the no-search state instead of a blank list.
        if (adapter.itemCount == 0) {
            emptyView.setErrorType(EmptyLayout.STATE_NO_SEARCH)
        }
    }

    /**
     * Applies the same steps as handleGetContentList to the Qa response.
     */
    override fun handleGetQaList(response: GetQaListResponse) {
        pageStatus = response.pageNum
        adapter.refresh(pageStatus == 1, response.list as List<Any>)
        emptyView.setErrorType(EmptyLayout.STATE_HIDDEN)
        recyclerView.refreshComplete(defaultPageSize, response.pages)
        recyclerView.setNoMore(pageStatus >= response.pages)
        if (adapter.itemCount == 0) {
            emptyView.setErrorType(EmptyLayout.STATE_NO_SEARCH)
        }
    }

    override fun handleError(retry: Boolean, message: String?, code: Int, url: String?) {
        emptyView.setErrorType(EmptyLayout.STATE_HIDDEN)
        // pageStatus is left unchanged, so the next load-more or retry requests the same page
        // again.
        recyclerView.refreshComplete(defaultPageSize)
        // Items already shown stay visible; only an empty list falls back to the no-search state.
        if (adapter.itemCount > 0) {
            recyclerView.visibility = View.VISIBLE
        } else {
            emptyView.setErrorType(EmptyLayout.STATE_NO_SEARCH)
        }
    }
}
