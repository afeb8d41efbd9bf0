/*
 * Searches media by keyword and lets the user follow or unfollow the results in a paged list.
 * initViews injects searchCode, creates a SubscribeSearchKeywordPresenter with this activity as
 * its view, wires a FollowMoreAdapter into the LRecyclerView and focuses the input. The keyboard's
 * search action triggers the list refresh, whose listener resets pageIndex to 1 and calls
 * requestSearch, and load-more steps pageIndex up. The presenter replies through handleMediaList,
 * handleError, handleAddSubscribe or handleDelSubscribe, which share the refreshing flag,
 * pageIndex and subscribeAdapter.
 */
package com.dravator.basic.subscribe.activity

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import butterknife.BindView
import butterknife.OnClick

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.presenter.BasePresenter
import com.dravator.basic.core.utils.AppNavigator
import com.dravator.basic.core.utils.PageInfoReporter
import com.dravator.basic.dao.logic.subscribe.SearchMediaItemLogic
import com.dravator.basic.dao.model.events.SubscribeEvent
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams
import com.dravator.basic.dao.model.params.subscribe.SearchMediaItemParams
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult
import com.dravator.basic.dao.presenter.subscribe.SubscribeSearchKeywordPresenter
import com.dravator.basic.dao.wrapper.subscribe.SubscribeSearchKeywordWrapper
import com.dravator.basic.subscribe.R

import app.util.ToastUtils2

import app.user2.UserManager

import app.ui.adapter.BaseQuickMultiAdapter

import subscribe.ui.FollowMoreAdapter

import java.util.Timer
import java.util.TimerTask

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/subscribe/SubsSearchActivity")
class SubsSearchActivity : BaseActivity<BasePresenter<*>>(), SubscribeSearchKeywordWrapper.View, BaseQuickMultiAdapter.OnItemClickListener2<SubscribeBean> {


    @BindView(11439)
    lateinit var delete_key: ImageView

    @BindView(11073)
    lateinit var emptyLayout: EmptyLayout

    @BindView(12200)
    lateinit var rv_subs: LRecyclerView
    @BindView(12247)
    lateinit var searchkey: EditText


    var searchPresenter: SubscribeSearchKeywordPresenter? = null
    /**
     * True for a pull-to-refresh request and false for load-more; it is passed to the adapter's
     * refresh and decides whether handleError rolls pageIndex back.
     */
    var refreshing: Boolean = false
    lateinit var inputMethodManager: InputMethodManager

    /**
     * Filled from the "code" extra and sent as the code parameter with every search request.
     */
    @Autowired
    @JvmField var searchCode: String? = null
    override fun initViews(){
        ARouter.getInstance().inject(this)
        if (null == searchPresenter) {
            searchPresenter = SubscribeSearchKeywordPresenter(this, this)
        }
        rv_subs!!.setLayoutManager(LinearLayoutManager(context))
        val list = ArrayList<SubscribeBean?>()
        subscribeAdapter =  FollowMoreAdapter(this,0)
        val wrapperAdapter =  LRecyclerViewAdapter(subscribeAdapter)
        rv_subs!!.setAdapter(wrapperAdapter)
        // Starts the adapter with an empty list so the recycler has an adapter before any search.
        subscribeAdapter!!.refresh(false, list)
        subscribeAdapter!!.setItemClickListener(this)
        // Item view clicks go to onSubscribeClick, which acts only on the btn_subs button.
        subscribeAdapter!!.setItemViewClickListener { baseAdapter: BaseQuickMultiAdapter<*, *>, view: View, position: Int ->  onSubscribeClick(baseAdapter, view, position) }
        rv_subs!!.setPullRefreshEnabled(true) //刷新
        rv_subs!!.setLoadMoreEnabled(true) //加载

        // A search started through rv_subs.refresh() arrives here, so every new keyword begins at
        // page 1.
        rv_subs!!.setOnRefreshListener { // 下拉刷新处理代码
            refreshing = true
            pageIndex = 1
            requestSearch()
        }
        // The page moves forward before the request; if the request fails, handleError can move it
        // back.
        rv_subs!!.setOnLoadMoreListener { // 加载更多处理代码
            refreshing = false
            pageIndex++
            requestSearch()
        }
        inputMethodManager=getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        initSearchInput()

        initListeners()
        focusSearchInput()
        emptyLayout!!.setErrorType(EmptyLayout.STATE_INPUT_INTEREST)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    fun SubscribeHandle(event: SubscribeEvent) {
        // Only events with target 0 are handled; isSubs true sends an add request and false a
        // delete, using the item id as the media id.
        if (event.target == 0) {
            val position = event.position
            val params = FollowMediaParams()
            if (event.isSubs) {
                params.setMediaId(event.itemId.toString())
                searchPresenter!!.requestAddSubscribe(params)
            } else {
                params.setMediaId(event.itemId.toString())
                searchPresenter!!.requestDelSubscribe(params)
            }
        }
    }

    /**
     * 关注/取关
     */
    fun updateSubscribe(itemid: String?,  isSubsscribed: Boolean) {

        // The flag is the item's current state, so an item that is already followed gets a delete
        // request, and otherwise an add.
        val params = FollowMediaParams()
        params.setMediaId(itemid)
        params.setUserId(UserManager.getInstance().userId)
        if (isSubsscribed) {
            searchPresenter!!.requestDelSubscribe(params)
        } else {
            searchPresenter!!.requestAddSubscribe(params)
        }
    }

    fun updateSubscribeState(itemid: String?, isSubsscribed: Boolean) {
        // After the toast, every adapter row whose id equals itemid gets isSubscribe 1 or 0 and is
        // redrawn on its own; for example, a delete for the row at position 3 sets 0 and calls
        // notifyItemChanged(3).
        ToastUtils2.show(getString(if (isSubsscribed) R.string.string_focus else R.string.cancle_focus))
        if (subscribeAdapter!!.getItems() != null && !subscribeAdapter!!.getItems().isEmpty()) {
            for (i in 0 until subscribeAdapter!!.getItems().size) {
                val itmeBean = subscribeAdapter!!.getItems().get(i) as SubscribeBean
                if (itemid == itmeBean.id) {
                    itmeBean.setIsSubscribe(if (isSubsscribed) 1 else 0)
                    subscribeAdapter!!.notifyItemChanged(i)
                }
            }
        }
    }

    @OnClick(11634)
    fun cancel() {
        inputMethodManager.hideSoftInputFromWindow(searchkey.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        finish()
    }

    @OnClick(11439)
    fun delete() {
        // The adapter keeps its items while the list is hidden; handleMediaList shows the list
        // again only when a later result is not empty.
        searchkey.setText(null)
        delete_key.setVisibility(View.GONE)
        rv_subs.setVisibility(View.GONE)
        focusSearchInput()
    }

    fun requestSearch() {
        // The keyword is trimmed of leading and trailing characters up to ' ', and the page size
        // is fixed at 20.
        val params = SearchMediaItemParams()
        params.setKeyword(searchkey.getText().toString().trim { it <= ' ' })
        params.setPageNum(pageIndex)
        params.setPageSize(20)
        params.setCode(searchCode)
        searchPresenter!!.requestMediaList(params)
    }

    fun initSearchInput() {
        searchkey.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if (!TextUtils.isEmpty(searchkey.getText().toString().trim { it <= ' ' })) {
                    delete_key.setVisibility(View.VISIBLE)
                }
            }
        })
        searchkey.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Pull-to-refresh is enabled only around the call to refresh() and disabled right after,
                // so the user cannot pull to refresh once a search has run.
                emptyLayout!!.setErrorType(EmptyLayout.STATE_HIDDEN)
                rv_subs!!.setPullRefreshEnabled(true)
                rv_subs!!.refresh()
                rv_subs!!.setPullRefreshEnabled(false)
                inputMethodManager.hideSoftInputFromWindow(searchkey.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS)
                return@setOnEditorActionListener false
            }
            true
        }
    }

    fun initListeners() {

    }

    override fun getContentView(): Int {
        return R.layout.activity_subs_search
    }

    fun focusSearchInput() {
        searchkey.setFocusable(true)
        searchkey.setFocusableInTouchMode(true)
        searchkey.requestFocus()
        // The keyboard request runs on the Timer's thread 500 ms after requestFocus.
        Timer().schedule(object : TimerTask() {
            override fun run() {
                val inputManager = searchkey.getContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.showSoftInput(searchkey, 0)
            }
        }, 500)
    }

    override fun handleAddSubscribe(result: CommonResponse, params: FollowMediaParams) {
        updateSubscribeState(params.getMediaId(), true)
    }

    override fun handleDelSubscribe(result: CommonResponse, params: FollowMediaParams) {
        updateSubscribeState(params.getMediaId(), false)
    }

    override fun handleStyleCardMediaResult(result: NewsContentResult) {

    }

    override fun handleError(isAdd: Boolean, msg: String, responseCode: Int,
                             errorCode: String) {
        // The loading indicator stops for any error. pageIndex is rolled back only when msg equals
        // the SearchMediaItemLogic class name, the request was load-more and the page is above 1:
        // a failed load-more from 2 to 3 goes back to 2, so the next load-more asks for 3 again.
        rv_subs!!.refreshComplete(pageSize)
        if (SearchMediaItemLogic::class.java.name == msg && !refreshing && pageIndex > 1) {
            pageIndex--
        }
        emptyLayout!!.setErrorType(EmptyLayout.STATE_INPUT_INTEREST)
    }

    override fun handleMediaList(result: SubscribeRecommendListResult) {
        emptyLayout!!.setErrorType(EmptyLayout.STATE_HIDDEN)
        rv_subs!!.refreshComplete(pageSize)
        // A non-empty page shows the list and goes to the adapter with the refreshing flag. An
        // empty refresh clears the adapter and shows the no-search state, and an empty load-more
        // changes nothing.
        val itemList = result.list
        if (itemList != null && itemList.isNotEmpty()) {
            rv_subs.setVisibility(View.VISIBLE)
            subscribeAdapter!!.refresh(refreshing, itemList)
        }else{
            if (refreshing){
                subscribeAdapter!!.clearItems()
                if(subscribeAdapter!!.getItemCount()==0){
                    emptyLayout!!.setErrorType(EmptyLayout.STATE_NO_SEARCH)
                }
            }
        }

    }

    override fun setPresenter(presenter: SubscribeSearchKeywordWrapper.Presenter) {

    }

    override fun itemClick(position: Int, item: SubscribeBean?, itemView: View?) {
        // The bean is read from the adapter at position instead of from the item argument.
        AppNavigator.openSubscribeDetail((subscribeAdapter!!.getItems().get(position) as SubscribeBean))

    }

    private fun onSubscribeClick(baseAdapter: BaseQuickMultiAdapter<*, *>, view: View, position: Int) {
        val itemBean = subscribeAdapter!!.getItemAt(position)
        if (view.id == R.id.btn_subs) {
            // A logged-in user triggers the toggle request and a report whose status is true when
            // the item is not yet followed; the row changes only later, in handleAddSubscribe or
            // handleDelSubscribe.
            if (UserManager.getInstance().isIdValid) {
                updateSubscribe(itemBean.id, itemBean.isSubscribe == 1)
                PageInfoReporter.reportStatus(itemBean.isSubscribe != 1, 1, itemBean.id)
            } else {
                AppNavigator.promptLogin(activity)
            }
        }
    }

    /**
     * Assigned in initViews; every use asserts it is non-null, so none of the callbacks may run
     * before initViews.
     */
    var subscribeAdapter: FollowMoreAdapter? = null

}
