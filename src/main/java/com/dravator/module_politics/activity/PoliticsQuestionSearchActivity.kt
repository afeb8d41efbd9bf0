/*
 * Runs a keyword search over politics content of one contentType, showing saved search history
 * until a search starts and paged results afterwards. initViews wires adapters, listeners and
 * request params in order, then loads history from preferences. Searches from the keyboard, the
 * tv_search button, a history item or pull-to-refresh all reach the presenter through
 * requestQuestions, and replies arrive in handleQuestionList or handleError. keyword, pageNum and
 * questions are shared by these paths, and callers reset pageNum to 1 so a new search replaces old
 * results.
 */
package com.dravator.module_politics.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import org.greenrobot.eventbus.EventBus

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.scwang.smart.refresh.layout.SmartRefreshLayout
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

import app.util.DensityUtils
import app.util.PreferenceUtils
import app.util.ToastUtils2

import router.RouterManager

import com.scwang.smart.refresh.layout.api.RefreshLayout

import app.politics.ui.BaseListAdapter
import app.politics.ui.SearchAdapter

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

@Route(path = "/politics/PoliticsQuestionSearchActivity")
class PoliticsQuestionSearchActivity : BaseActivity<PoliticCommonQuestionPresenter>(),
    PoliticCommonQuestionsWrapper.View, TextWatcher {

    @BindView(R2.id.emptyLayout)
    lateinit var emptyLayout: EmptyLayout
    @BindView(R2.id.et_search_key)
    lateinit var etSearchKey: EditText
    @BindView(R2.id.iv_clear)
    lateinit var ivClear: ImageView
    @BindView(R2.id.iv_history_clear)
    lateinit var ivHistoryClear: ImageView
    @BindView(R2.id.rl_history)
    lateinit var rlHistory: RecyclerView
    @BindView(R2.id.rl_questions)
    lateinit var rlQuestions: RecyclerView
    @BindView(R2.id.rl_search_history)
    lateinit var rlSearchHistory: RelativeLayout
    @BindView(R2.id.refreshLayout)
    lateinit var refreshLayout: SmartRefreshLayout
    @BindView(R2.id.tv_search)
    lateinit var tvSearch: TextView

    /**
     * Built once in initParams and reused for every request; requestQuestions overwrites only
     * pageNum and keyword each time.
     */
    lateinit var contentListParams: GetContentListParams
    lateinit var historyAdapter: SearchAdapter
    lateinit var questionAdapter: SearchAdapter

    /**
     * Title-only beans, one per history keyword, backing historyAdapter; fillHistoryBeans only
     * appends to it.
     */
    var historyBeans: MutableList<PoliticContentBean> = ArrayList()
    /**
     * Nullable because loadHistory replaces it with whatever PreferenceUtils.getList returns.
     */
    var historyKeywords: MutableList<String>? = ArrayList()
    var keyword: String = ""
    /**
     * Page of the last handled reply: set to 1 before each new search and overwritten with the
     * response's pageNum.
     */
    var pageNum: Int = 1
    var questions: MutableList<PoliticContentBean> = ArrayList()

    /**
     * Set from the "type" extra by the router injector and again in initViews, with a default of
     * 1; initParams copies it into contentListParams.
     */
    @Autowired
    var contentType: Int = 1

    private fun showKeyboard() {
        DensityUtils.showSoftInput(this, etSearchKey)
    }

    /**
     * Acts only on the IME search action: an empty field shows a toast, otherwise the keyword is
     * saved to history and page 1 is requested. Returns false for the search action and true for
     * any other action.
     */
    private fun onSearchAction(textView: TextView, actionId: Int, keyEvent: KeyEvent?): Boolean {
        var result = true
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            keyword = etSearchKey.text.toString()
            if (TextUtils.isEmpty(keyword)) {
                ToastUtils2.showShort("搜索内容不能为空")
            } else {
                saveHistory()
                pageNum = 1
                requestQuestions(1)
                rlSearchHistory.visibility = View.GONE
            }
            result = false
        }
        return result
    }

    /**
     * Toggles the clear icon with the field's content and keeps keyword in step with the trimmed
     * text, so button and history searches use the latest input.
     */
    override fun afterTextChanged(editable: Editable) {
        if (TextUtils.isEmpty(editable)) {
            ivClear.visibility = View.GONE
        } else {
            ivClear.visibility = View.VISIBLE
        }
        keyword = etSearchKey.text.toString().trim()
    }


    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    /**
     * Keeps up to ten keywords, newest first, with no duplicates: an existing entry is moved to
     * the front, and when ten are stored the oldest (index 9) is dropped first. historyBeans is
     * then rebuilt from historyKeywords so both stay in the same order.
     */
    fun saveHistory() {
        if (historyKeywords!!.contains(keyword)) {
            historyKeywords!!.remove(keyword)
        }
        if (historyKeywords!!.size == 10) {
            historyKeywords!!.removeAt(9)
        }
        historyKeywords!!.add(0, keyword)
        historyBeans.clear()
        fillHistoryBeans()
        // The whole list is written on every save, so history outlives this activity.
        PreferenceUtils.putList(context, "POLITICS_HISTORY_SEARCH", historyKeywords)
    }

    /**
     * Empties the stored and shown history, then shows either the prompt state or the results
     * list, depending on whether any questions are loaded.
     */
    fun clearHistory() {
        historyKeywords!!.clear()
        historyAdapter.clearItems2()
        PreferenceUtils.putList(context, "POLITICS_HISTORY_SEARCH", historyKeywords)
        rlSearchHistory.visibility = View.GONE
        emptyLayout.setErrorType(if (questions.isEmpty()) EmptyLayout.STATE_INPUT_INTEREST else EmptyLayout.STATE_HIDDEN)
        refreshLayout.visibility = if (questions.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Must run after pageNum is updated from a reply: page 1 ends pull-to-refresh, and any later
     * page ends the load-more spinner.
     */
    fun finishRefreshing() {
        if (pageNum == 1) {
            refreshLayout.finishRefresh()
        } else {
            refreshLayout.finishLoadMore()
        }
    }


    override fun getContentView(): Int {
        return R.layout.activity_politics_question_search
    }

    /**
     * Ends both refresh and load-more because the failed request could be either; a non-null
     * message is shown as a toast.
     */
    override fun handleError(flag: Boolean, action: String?, code: Int, message: String?) {
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
        message?.let { ToastUtils2.showShort(it) }
    }

    override fun handleQuestionList(getContentListResponse: GetContentListResponse?) {
        tvSearch.text = "取消"
        // Counts as empty only when nothing is loaded yet and the reply has no items. For example,
        // a first search with a null or zero-length list hides the results and shows the no-search
        // state.
        val isEmpty = questions.isEmpty() && (getContentListResponse?.list == null || getContentListResponse.list.size == 0)
        refreshLayout.visibility = if (isEmpty) View.GONE else View.VISIBLE
        emptyLayout.setErrorType(if (isEmpty) EmptyLayout.STATE_INPUT_INTEREST else EmptyLayout.STATE_HIDDEN)
        if (isEmpty) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_SEARCH)
        }
        if (getContentListResponse != null && getContentListResponse.list != null) {
            // A page-1 reply replaces earlier results; later pages are appended.
            if (pageNum == 1) {
                questions.clear()
            }
            pageNum = getContentListResponse.pageNum
            // Fewer items than the page size of 20 set in initParams marks the last page. For
            // example, 12 items on page 3 turns off further load-more.
            if (getContentListResponse.list.size < 20) {
                refreshLayout.finishLoadMoreWithNoMoreData()
            }
            questions.addAll(getContentListResponse.list)
            questionAdapter.setItems(questions)
        }
        DensityUtils.hideSoftInput(this, etSearchKey)
        finishRefreshing()
    }

    /**
     * Needs initAdapters to run first, because the delete listener is attached to historyAdapter.
     */
    fun initListeners() {
        initRefreshLayout()
        etSearchKey.addTextChangedListener(this)
        etSearchKey.setOnEditorActionListener { textView, actionId, keyEvent ->
            onSearchAction(textView, actionId, keyEvent)
        }
        historyAdapter.setOnDeleteListener(object : SearchAdapter.OnDeleteListener {
            override fun onDelete(position: Int, keyword: String) {
                // Removes the entry by keyword from the stored list and by position from the
                // adapter, then saves the shorter list.
                if (historyKeywords != null) {
                    historyKeywords!!.remove(keyword)
                    historyAdapter.removeItem(position)
                    PreferenceUtils.putList(context, "POLITICS_HISTORY_SEARCH", historyKeywords)
                }
            }
        })
    }

    /**
     * keyword starts empty; requestQuestions fills it and the page number before each request.
     */
    fun initParams() {
        contentListParams = GetContentListParams()
        contentListParams.contentType = contentType
        contentListParams.keyword = ""
        contentListParams.pageNum = pageNum
        contentListParams.pageSize = 20
    }

    fun initAdapters() {
        rlQuestions.layoutManager = LinearLayoutManager(this)
        questionAdapter = SearchAdapter(this, questions, 0)
        rlQuestions.adapter = questionAdapter
        rlHistory.layoutManager = LinearLayoutManager(this)
        historyAdapter = SearchAdapter(this, historyBeans, 1)
        rlHistory.adapter = historyAdapter
        // Opening a result puts its title in the search field, routes to /main/url with a WebBean
        // of the title and shareUrl, and posts a read-count event for the item's id.
        questionAdapter.setOnItemClickListener(object : BaseListAdapter.OnItemClickListener2<PoliticContentBean> {
            override fun onItemClick(position: Int, contentBean: PoliticContentBean) {
                etSearchKey.setText(contentBean.title)
                val webBean = WebBean(1, contentBean.title, contentBean.shareUrl)
                RouterManager.getInstance().build("/main/url").withParcelable("web_bean", webBean).navigation()
                EventBus.getDefault().post(AddCountEvent(contentBean.id, 49, AddCountEvent.OPT_READ))
            }
        })
        // Tapping a history entry reruns that keyword as a new page-1 search.
        historyAdapter.setOnItemClickListener(object : BaseListAdapter.OnItemClickListener2<PoliticContentBean> {
            override fun onItemClick(position: Int, contentBean: PoliticContentBean) {
                etSearchKey.setText(contentBean.title)
                keyword = etSearchKey.text.toString().trim()
                rlSearchHistory.visibility = View.GONE
                pageNum = 1
                requestQuestions(1)
            }
        })
    }

    fun initRefreshLayout() {
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Requests the next page without changing pageNum; the field advances only when
            // handleQuestionList receives the reply.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                requestQuestions(pageNum + 1)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                requestQuestions(pageNum)
            }
        })
    }

    /**
     * With no stored keywords, the history section is hidden and the prompt state is shown.
     * Otherwise historyBeans is filled and handed to the adapter, and the section's visibility is
     * left unchanged.
     */
    fun loadHistory() {
        historyKeywords = PreferenceUtils.getList(context, "POLITICS_HISTORY_SEARCH")
        if (historyKeywords == null || historyKeywords!!.isEmpty()) {
            rlSearchHistory.visibility = View.GONE
            emptyLayout.setErrorType(EmptyLayout.STATE_INPUT_INTEREST)
            return
        }
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN)
        fillHistoryBeans()
        historyAdapter.setItems(historyBeans)
    }

    /**
     * The parameter shadows the pageNum field, which this method never changes.
     */
    fun requestQuestions(pageNum: Int) {
        contentListParams.pageNum = pageNum
        contentListParams.keyword = keyword
        presenter.getQuestionList(contentListParams)
    }

    /**
     * Order matters: contentType is read before initParams copies it, adapters exist before
     * listeners attach to them, and history loads last onto the ready adapter.
     */
    override fun initViews() {
        if (intent != null) {
            contentType = intent.getIntExtra("type", 1)
        }
        emptyLayout.setErrorType(EmptyLayout.STATE_INPUT_INTEREST)
        initAdapters()
        tvSearch.text = "取消"
        initListeners()
        initParams()
        focusSearchInput()
        loadHistory()
    }

    /**
     * et_search_key is bound here but has no branch, so a click on it does nothing in this method.
     */
    @OnClick(R2.id.iv_clear, R2.id.tv_search, R2.id.iv_history_clear, R2.id.et_search_key)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.iv_clear -> {
                // Clearing the text returns the screen to the history view, or to the prompt state
                // when no history exists.
                etSearchKey.setText("")
                refreshHistoryView()
            }
            R.id.iv_history_clear -> clearHistory()
            R.id.tv_search -> {
                // When the button shows the label that initViews and handleQuestionList set, a
                // click closes the activity; otherwise it saves the keyword and starts a page-1
                // search.
                if (tvSearch.text.toString() == "取消") {
                    finish()
                    return
                }
                saveHistory()
                pageNum = 1
                requestQuestions(1)
                tvSearch.text = "取消"
                rlSearchHistory.visibility = View.GONE
            }
        }
    }

    /**
     * The keyboard opens 200 ms later, after the field has taken focus.
     */
    fun focusSearchInput() {
        etSearchKey.isFocusable = true
        etSearchKey.isFocusableInTouchMode = true
        etSearchKey.requestFocus()
        etSearchKey.postDelayed({ showKeyboard() }, 200L)
    }


    /**
     * Always hides the results list; the history section is shown only when at least one keyword
     * exists.
     */
    fun refreshHistoryView() {
        if (historyKeywords == null || historyKeywords!!.size <= 0) {
            rlSearchHistory.visibility = View.GONE
            emptyLayout.setErrorType(EmptyLayout.STATE_INPUT_INTEREST)
            refreshLayout.visibility = View.GONE
            return
        }
        rlSearchHistory.visibility = View.VISIBLE
        historyAdapter.setItems(historyBeans)
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN)
        refreshLayout.visibility = View.GONE
    }

    override fun setPresenter(presenter: PoliticCommonQuestionsWrapper.Presenter) {}

    /**
     * Beans are added in keyword order, so historyBeans matches historyKeywords only when it was
     * empty beforehand.
     */
    fun fillHistoryBeans() {
        for (str in historyKeywords!!) {
            val contentBean = PoliticContentBean()
            contentBean.title = str
            historyBeans.add(contentBean)
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
}
