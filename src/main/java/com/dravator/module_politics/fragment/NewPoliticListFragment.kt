/*
 * Shows a paged list of QaBean items loaded through NewPoliticListPresenter, filtered by the
 * keyword and politicType values taken from the route arguments. initViews injects those
 * arguments, turns off pull-to-refresh and asks for the first page. getData builds
 * GetOpenQaListParams from pageStatus and defaultPageSize and calls getPublicPolitic, whose result
 * comes back in handleGetPublicPolitic. That callback adopts the returned page number, feeds the
 * list to adapter9 and closes the refresh or load-more state. Taps on an item open the detail
 * route and post a read-count event on EventBus.
 */
package com.dravator.module_politics.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.politics.ui.PoliticMixedAdapter
import app.ui.adapter.BaseQuickMultiAdapter
import org.greenrobot.eventbus.EventBus
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.core.base.BaseSmartRefreshFragment
import com.dravator.basic.dao.logic.politics.GetOpenQaListLogic
import com.dravator.basic.dao.model.events.AddCountEvent
import com.dravator.basic.dao.model.params.politics.GetOpenQaListParams
import com.dravator.basic.dao.model.response.politics.GetOpenQaListResponse
import com.dravator.basic.dao.model.response.politics.QaBean
import com.dravator.basic.dao.presenter.politics.NewPoliticListPresenter
import com.dravator.basic.dao.wrapper.politics.NewPoliticListWrapper
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/politics/NewPoliticListFragment")
class NewPoliticListFragment : BaseSmartRefreshFragment<NewPoliticListPresenter>(), NewPoliticListWrapper.View,
    BaseQuickMultiAdapter.OnItemClickListener2<QaBean> {


    /**
     * Either supplied through setPresenter or created on the first getData call, so getData never
     * sends a request without one.
     */
    var presenter33: NewPoliticListPresenter? = null

    /**
     * Adapter clicks are routed into onItemClick with adapter9, so both click paths share the same
     * navigation and event posting.
     */
    override fun itemClick(position: Int, o: QaBean, view: View) = onItemClick(adapter9, view, position)

    /**
     * adapter9 is a lateinit field assigned here, so every method that touches adapter9 depends on
     * createAdapter having already run.
     */
    override fun createAdapter(): BaseQuickMultiAdapter<*, *> {
        adapter9 = PoliticMixedAdapter(context)
        adapter9.setExpanded(true)
        adapter9.setItemClickListener(this)
        return adapter9
    }

    lateinit var adapter9: PoliticMixedAdapter<QaBean>

    @JvmField
    @Autowired
    var keyword: String? = null

    @JvmField
    @Autowired()
    var politicType = 0

    override fun initViews() {
        // Injection comes first, so keyword and politicType hold the argument values rather than
        // their defaults when getData runs below.
        ARouter.getInstance().inject(this)
        super.initViews()
        showLoading()
        // With refresh disabled, only load-more, through loadNextPage, requests further pages
        // after the first.
        smartRefreshLayout.setEnableRefresh(false)
        getData()
    }

    fun getData() {
        if (null == presenter33) {
            presenter33 = NewPoliticListPresenter(context, this)
        }
        val params = GetOpenQaListParams()

        params.keyword = keyword
        // onRefresh and loadNextPage call their super methods before getData, so any change the
        // base class makes to pageStatus is the page sent here.
        params.pageNum = pageStatus
        params.pageSize = defaultPageSize
        params.politicType = politicType
        presenter33!!.getPublicPolitic(params)
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    override fun handleError(isNetworkError: Boolean, tag: String?, code: Int, message: String?) {
        smartRefreshLayout.finishLoadMore()
        // Only failures tagged with the GetOpenQaListLogic class name can switch to the empty
        // view, and only when nothing is listed yet; other errors just stop the load-more spinner.
        if (GetOpenQaListLogic::class.java.name == tag) {
            if (adapter9.itemCount <= 0) {
                showNoContent()
            }
        }
    }

    override fun handleGetPublicPolitic(response: GetOpenQaListResponse) {
        val politicListResponse = response
        // The page number comes from the server's reply, and the refresh flag is true only for
        // page 1, which separates the first page from later ones.
        pageStatus = politicListResponse.pageNum
        adapter9.refresh(pageStatus == 1, politicListResponse.list)
        hideEmptyLayout()
        // Example with pages = 3: page 1 ends the refresh, page 2 ends load-more normally, and
        // page 3 marks no more data; a single-page result (1 of 1) only ends the refresh.
        if (pageStatus == 1) {
            smartRefreshLayout.finishRefresh()
        } else if (pageStatus >= response.pages) {
            smartRefreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            smartRefreshLayout.finishLoadMore()
        }
        if (adapter9.itemCount == 0) {
            showNoContent()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        // The item at this position must be a QaBean, otherwise the cast throws
        // ClassCastException.
        val politicBean = adapter.getItem(position) as QaBean
        ARouter.getInstance()
            .build("/politics/politicDetailActivity")
            .withString("contentId", politicBean.id)
            .navigation()
        // The read event is posted after navigation starts and carries the same id that was sent
        // as contentId.
        EventBus.getDefault()
            .post(AddCountEvent(politicBean.id, 49, AddCountEvent.OPT_READ))
    }

    override fun onRefresh() {
        super.onRefresh()
        getData()
    }

    override fun loadNextPage() {
        super.loadNextPage()
        getData()
    }


    override fun setPresenter(presenter: NewPoliticListWrapper.Presenter) {
        presenter33 = presenter as NewPoliticListPresenter
    }
}
