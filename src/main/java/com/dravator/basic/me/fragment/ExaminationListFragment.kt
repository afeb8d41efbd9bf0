/*
 * Shows a paged list of exam entries whose kind is chosen by listType, the routed "type" value.
 * initRecyclerView injects listType first and then creates the presenter, so loadData can choose a
 * request by type: 1 to 3 ask for an exam list, 4 for a special list and 5 for question-and-answer
 * scores. Each handle callback of ExamListWrapper.View passes its list to onListLoaded, which
 * updates the adapter, paging and empty state. Item clicks open a URL read from the item, whose
 * class depends on listType.
 */
package com.dravator.basic.me.fragment

import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.holder.XYBaseViewHolder
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.adapter.BaseQuickMultiAdapter
import app.util.ToastUtils2
import app.util.ViewUtils2
import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.core.base.BaseLRecyclerViewFragment
import com.dravator.basic.core.utils.AppNavigator
import com.dravator.basic.dao.logic.news.CancelCollectLogic
import com.dravator.basic.dao.model.params.user.ExamListParams
import com.dravator.basic.dao.model.params.user.ExamParams
import com.dravator.basic.dao.model.response.user.ExamBean
import com.dravator.basic.dao.model.response.user.ExamListBean
import com.dravator.basic.dao.model.response.user.ExamScoreListBean
import com.dravator.basic.dao.model.response.user.ExamSpecialBean
import com.dravator.basic.dao.model.response.user.ExamSpecialListBean
import com.dravator.basic.dao.presenter.user.ExamListPresenter
import com.dravator.basic.dao.wrapper.user.ExamListWrapper
import com.dravator.basic.me.R
import com.dravator.basic.me.R2
import me.adapter.ExamAdapter

@Route(path = "/me/activity/ExaminationListFragment")
class ExaminationListFragment : BaseLRecyclerViewFragment<Any, XYBaseViewHolder>(),
        ExamListWrapper.View {

    @JvmField
    var presenter: ExamListPresenter? = null
    @BindView(R2.id.tv_score_desc)
    lateinit var tvScoreDesc: TextView
    var dataList: MutableList<Any> = ArrayList()

    // navigation params
    @Autowired(name = "type")
    var listType: Int = 0


    /**
     * Shows the loading state, then re-requests from page 1. initRecyclerView binds this to clicks
     * on the empty layout.
     */
    private fun retryLoad(view: View){
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING)
        onRefresh()
    }

    override fun getContentView(): Int {
       return R.layout.fragment_exam_list
    }

    /**
     * Replaces the adapter's items when pageNum is 1 and appends them otherwise, then advances
     * pageNum for loadMoreData. A page shorter than pageSize stops further loading: with pageSize
     * 20, a 12-item result sets no-more. The no-data state shows only when the adapter holds no
     * items at all.
     */
    fun onListLoaded(list: List<Any>){
        adapter.refresh(pageNum == 1, list)
        pageNum++
        recyclerView.refreshComplete(list.size)
        if (list.size < pageSize) {
            recyclerView.setNoMore(true)
        }
        if(adapter.getItems().size == 0) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA)
        } else {
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN)
        }
    }

    override fun handleExamList(bean: ExamListBean) {
        onListLoaded(bean.list)
    }

    /**
     * The score description is shown only for listType 5, and only when the refreshed adapter has
     * at least one row.
     */
    override fun handleQuestionAndAnswer(bean: ExamScoreListBean) {
        onListLoaded(bean.list)
        if (adapter.itemCount > 0) {
            tvScoreDesc.visibility = if (listType == 5) View.VISIBLE else View.GONE
        } else {
            tvScoreDesc.visibility = View.GONE
        }
    }

    override fun handleExamSpecialList(bean: ExamSpecialListBean) {
        onListLoaded(bean.list)
    }

    /**
     * Only errors tagged with CancelCollectLogic's class name are toasted. The base class handles
     * the rest.
     */
    override fun handleError(flag: Boolean, tag: String?, code: Int, message: String?) {
        super.handleError(code, message)
        if (tag == CancelCollectLogic::class.java.name) {
            ToastUtils2.showToast(message)
        }
    }

    /**
     * The cast relies on listType matching the item class. Types up to 3 read ryredirect from an
     * ExamBean, type 4 reads url from an ExamSpecialBean, and other types open nothing. A null url
     * also opens nothing.
     */
    override fun itemClick(position: Int, item: Any?, view: View) {
        var url : String? = null
        if (listType <= 3) {
            var bean = item as ExamBean
            url = bean.ryredirect
        } else if (listType == 4) {
            var bean = item as ExamSpecialBean
            url = bean.url
        }
        url?.let {
            AppNavigator.openUrl(context2, it)
        }
    }

    /**
     * Reads the current pageNum, so onRefresh resets it to 1 first and onListLoaded advances it.
     * Type 4 sends an ExamParams without paging values. A listType outside 1 to 5 sends no
     * request. presenter!! requires initRecyclerView to have run.
     */
    override fun loadData() {
        var params: ExamListParams?
        when(listType){
            in 1..3 -> {
                params = ExamListParams()
                params.type = listType
                params.pageNum = pageNum
                params.pageSize = pageSize
                presenter!!.getExamList(params)
            }
            4 -> {
                var paramsSpecial = ExamParams()
                presenter!!.getExamSpecialList(paramsSpecial)
            }
            5 -> {
                var paramsSpecial = ExamListParams()
                paramsSpecial.pageNum = pageNum
                paramsSpecial.pageSize = pageSize
                presenter!!.getQuestionAndAnswer(paramsSpecial)
            }
        }
    }

    /**
     * Clearing the reference after destroy means later calls to presenter?. find null.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter?.let {
            it.destroy()
            presenter = null
        }
    }

    /**
     * The adapter takes listType when it is created, so listType must already be injected by then.
     */
    override fun createAdapter(): BaseQuickMultiAdapter<*, *> {
        return ExamAdapter<Any>(activity).apply {
            setType(listType)
        }
    }

    override fun loadMoreData() {
        loadData()
    }

    /**
     * Injection runs first so listType is set before super.initRecyclerView and the type-5 setup
     * read it. For type 5 the list gets a 35dp top margin and pageSize becomes 20, and loadData
     * then sends that size.
     */
    override fun initRecyclerView() {
        ARouter.getInstance().inject(this)
        super.initRecyclerView()
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING)
        recyclerView.removeItemDecoration(itemDecoration)
        presenter = ExamListPresenter(activity, this)
        emptyLayout.setOnLayoutClickListener {
            retryLoad(it)
        }
        adapter.setItemClickListener(this)
        emptyLayout.setBackgroundColor(resources.getColor(R.color.color_bg_f6_1d1d1e))
        if (listType == 5) {
            val layoutParams = recyclerView.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = ViewUtils2.dpToPx(35.0f)
            recyclerView.layoutParams = layoutParams
            pageSize = 20
        }
        emptyLayout.root.setBackgroundColor(Color.parseColor("#00000000"))
    }

    override fun onRefresh() {
        pageNum = 1
        loadData()
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    /**
     * The cast throws ClassCastException unless the presenter is an ExamListPresenter or null.
     */
    override fun setPresenter(presenter: ExamListWrapper.Presenter?) {
        this.presenter = presenter as ExamListPresenter?
    }
}
