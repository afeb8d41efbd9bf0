/*
 * Lists political content items of an injected type page by page, 20 per page, with
 * pull-to-refresh, load-more and a search entry. initViews injects type, builds one
 * GetContentListParams and fetches page 1. Refresh and load-more reuse that params object,
 * changing only its pageNum. handleQuestionList merges each returned page into the shared
 * questions list, and handleError shows a network error; both then stop whichever spinner is
 * running. Tapping an item opens its shareUrl through the "/main/url" route and posts a read-count
 * event.
 */
package com.dravator.module_politics.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.model.events.AddCountEvent
import com.dravator.basic.dao.model.others.WebBean
import com.dravator.basic.dao.model.params.politics.GetContentListParams
import com.dravator.basic.dao.model.response.politics.GetContentListResponse
import com.dravator.basic.dao.model.response.politics.PoliticContentBean
import com.dravator.basic.dao.presenter.politics.PoliticCommonQuestionPresenter
import com.dravator.basic.dao.wrapper.politics.PoliticCommonQuestionsWrapper
import com.dravator.module_politics.R
import com.dravator.module_politics.R2

import app.politics.ui.BaseListAdapter
import app.politics.ui.PoliticContentAdapter

import org.greenrobot.eventbus.EventBus

@Route(path = "/politics/PoliticsCommonQuestionsActivity")
class PoliticsCommonQuestionsActivity : BaseActivity<PoliticCommonQuestionPresenter>(), PoliticCommonQuestionsWrapper.View {

    @BindView(R2.id.tv_title)
    lateinit var tvTitle: TextView

    @BindView(R2.id.left_btn)
    lateinit var leftBtn: ImageView

    @BindView(R2.id.right_btn)
    lateinit var rightBtn: ImageView

    @BindView(R2.id.tv_search)
    lateinit var tvSearch: TextView

    @BindView(R2.id.refreshLayout)
    lateinit var refreshLayout: SmartRefreshLayout

    @BindView(R2.id.empty_view)
    lateinit var emptyLayout: EmptyLayout

    @BindView(R2.id.rl_questions)
    lateinit var rlQuestions: RecyclerView

    /**
     * Holds the page number of the last response; load-more asks for pageNum + 1.
     */
    var pageNum: Int = 1

    /**
     * Created once in initParams and mutated by requestQuestions; a request before initParams
     * fails on the !! dereference.
     */
    var params: GetContentListParams? = null

    var questionAdapter: PoliticContentAdapter? = null

    /**
     * Accumulates every loaded page and is the same list the adapter is built with.
     */
    val questions = ArrayList<PoliticContentBean>()

    /**
     * 1：常见问题
     */
    @JvmField
    @Autowired
    var type = 1

    override fun initViews() {
        ARouter.getInstance().inject(this)
        leftBtn.visibility = View.VISIBLE
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING)
        // type 1 titles the screen as common questions; any other value gets the letter title.
        tvTitle.setText(if (type == 1) R.string.common_questions else R.string.politics_letter)

        initParams()
        // handleQuestionList dereferences questionAdapter, which initQuestionList sets below, so
        // the response is expected after initViews finishes.
        presenter.getQuestionList(params)
        initQuestionList()
        initRefresh()
        leftBtn.setOnClickListener { onBackClick(it) }
        tvSearch.setOnClickListener { onSearchClick(it) }
    }

    fun initParams() {
        params = GetContentListParams()
        // pageSize 20 matches the fewer-than-20 end-of-data check in handleQuestionList.
        params!!.contentType = type
        params!!.keyword = ""
        params!!.pageNum = pageNum
        params!!.pageSize = 20
    }

    fun initQuestionList() {
        rlQuestions.layoutManager = LinearLayoutManager(this)
        questionAdapter = PoliticContentAdapter(this, questions)
        rlQuestions.adapter = questionAdapter
        questionAdapter!!.setOnItemClickListener(object : BaseListAdapter.OnItemClickListener2<PoliticContentBean> {
            override fun onItemClick(position: Int, item: PoliticContentBean) {
                ARouter.getInstance().build("/main/url")
                        .withParcelable("web_bean", WebBean(1, item.title, item.shareUrl))
                        .navigation()
                EventBus.getDefault().post(AddCountEvent(item.id, 49, AddCountEvent.OPT_READ))
            }
        })
    }

    fun initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // pageNum itself changes only when the response arrives.
                loadPage(this@PoliticsCommonQuestionsActivity, pageNum + 1)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Sets pageNum to 1 before the request.
                loadPage(this@PoliticsCommonQuestionsActivity, 1.also { pageNum = it })
            }
        })
    }

    override fun getContentView(): Int = R.layout.activity_common_questions

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onSearchClick(view: View) {
        openSearch()
    }

    override fun setPresenter(presenter: PoliticCommonQuestionsWrapper.Presenter) {

    }

    /**
     * The empty layout is shown over whatever list is loaded; refreshLayout visibility is left as
     * is.
     */
    override fun handleError(success: Boolean, logicName: String, code: Int, message: String) {
        emptyLayout.visibility = View.VISIBLE
        emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR)
        finishRefreshing()
    }

    override fun handleQuestionList(it: GetContentListResponse?) {
        // Empty only when nothing was loaded before and this response has no items. For example,
        // an empty page 2 after a full page 1 keeps the list visible.
        val listEmpty = questions.isEmpty() && (it == null || it.list == null || it.list.size == 0)
        refreshLayout.visibility = if (listEmpty) View.GONE else View.VISIBLE
        emptyLayout.visibility = if (listEmpty) View.VISIBLE else View.GONE
        if (listEmpty) emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA)
        it?.let { response ->
            response.list?.let { list ->
                if (list.size < 20) {
                    refreshLayout.finishLoadMoreWithNoMoreData()
                }
                pageNum = it.pageNum
                // Page 1 clears earlier items, so a refresh replaces the list instead of appending
                // to it.
                if (pageNum == 1) {
                    questions.clear()
                }
                questions.addAll(list)
                questionAdapter!!.setItems(questions)
            }
        }

        finishRefreshing()
    }

    fun finishRefreshing() {
        // Decides which spinner to stop from the layout's current state.
        val footerActive: RefreshState = refreshLayout.state
        // A footer state means load-more is running; any other state, including idle after an
        // error, finishes refresh.
        if (!footerActive.isFooter) {
            refreshLayout.finishRefresh()
        } else {
            refreshLayout.finishLoadMore()
        }
    }

    companion object {
        @JvmStatic
        fun loadPage(activity: PoliticsCommonQuestionsActivity, page: Int) {
            activity.requestQuestions(page)
        }
    }

    /**
     * Mutates the shared params, so the keyword, type and page size from initParams carry over.
     */
    fun requestQuestions(page: Int) {
        params!!.pageNum = page
        presenter.getQuestionList(params)
    }
    fun openSearch() {
    // Passes type on so the search screen uses the same content type.
    ARouter.getInstance().build("/politics/PoliticsQuestionSearchActivity")
            .withInt("type", type).navigation()
    }
}
