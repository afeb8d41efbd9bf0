/*
 * Shows the media groups of a channel code as a tab list, and the selected group's media as a
 * paged, refreshable list with subscribe buttons. initViews injects channelCode, creates the
 * presenter, wires both lists and requests the groups. handleGroupListByCode fills groupList,
 * selects the first group and asks for page 1 of its media, which handleGroupMediaListByCode then
 * renders. Tab taps, pull-to-refresh and load-more all go back through requestMediaList using the
 * shared groupList, selectedIndex and pageIndex. Presenter failures arrive in handleError, which
 * tells the requests apart by logic class name.
 */
package com.dravator.basic.subscribe.activity

import android.view.View
import android.widget.AdapterView
import android.widget.ListView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter

import butterknife.BindView
import butterknife.OnClick

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.presenter.BasePresenter
import com.dravator.basic.core.utils.AppNavigator
import com.dravator.basic.core.utils.PageInfoReporter
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic
import com.dravator.basic.dao.logic.subscribe.RequestGroupListByCodeLogic
import com.dravator.basic.dao.logic.subscribe.RequestGroupMediaListByCodeLogic
import com.dravator.basic.dao.logic.subscribe.RequestMediaGroupListLogic
import com.dravator.basic.dao.model.events.MediaFollowEvent
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams
import com.dravator.basic.dao.model.params.subscribe.GetGroupListByCodeParams
import com.dravator.basic.dao.model.params.subscribe.MediaItemListParams
import com.dravator.basic.dao.model.response.subscribe.MediaGroupItemBean
import com.dravator.basic.dao.model.response.subscribe.MediaGroupListResult
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult
import com.dravator.basic.dao.presenter.subscribe.SubscribeMorePresenter
import com.dravator.basic.dao.wrapper.subscribe.SubscribeMoreWrapper
import com.dravator.basic.subscribe.R

import app.util.ToastUtils2

import java.util.ArrayList

import org.greenrobot.eventbus.ThreadMode

import subscribe.ui.TitleTabAdapter
import subscribe.ui.FollowMoreAdapter

import app.ui.adapter.BaseQuickMultiAdapter

import app.user2.UserManager

@Route(path = "/subscribe/subscribeMoreActivity")
class SubscribeMoreActivity : BaseActivity<BasePresenter<*>>(), SubscribeMoreWrapper.View, BaseQuickMultiAdapter.OnItemClickListener2<SubscribeBean> {

    /**
     * Set by ARouter.inject in initViews; it is the code sent for the group list and the fallback
     * code for media lists.
     */
    @Autowired(name = "channelCode")
    @JvmField
    var channelCode: String? = null

    @BindView(R.id.lv_title)
    lateinit var lv_title: ListView

    @BindView(R.id.lrcv_test)
    lateinit var rv_list: LRecyclerView

    @BindView(R.id.empty_layout)
    lateinit var emptyLayout: EmptyLayout

    @BindView(R.id.child_empty_child)
    lateinit var childEmptyChild: TextView

    @BindView(R.id.divider_view)
    lateinit var dividerView: View

    /**
     * Created in initViews and recreated on demand by requestSubscribe and requestGroupList, but
     * requestMediaList uses it without creating it, so it must already exist there.
     */
    var mPresenter: SubscribeMoreWrapper.Presenter? = null

    lateinit var titleAdapter: TitleTabAdapter
    lateinit var mediaAdapter: FollowMoreAdapter

    /**
     * Backs the tab list; the isSelect flag on an item marks the highlighted tab, and search reads
     * it.
     */
    var groupList = ArrayList<MediaGroupItemBean>()
    /**
     * Index into groupList that load-more and refresh reuse for their requests.
     */
    var selectedIndex = 0

    /**
     * Clearing every flag before setting the tapped one leaves exactly one tab highlighted;
     * switching tabs always restarts at page 1.
     */
    private fun onTitleItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        selectedIndex = position
        for (i in groupList.indices) {
            groupList[i].isSelect = false
        }
        groupList[position].isSelect = true
        titleAdapter.notifyDataSetChanged()
        pageIndex = 1
        requestMediaList(pageIndex, position)
    }

    /**
     * pageIndex only advances when a response arrives. For example, at pageIndex 2 this asks for
     * page 3, and a failed load leaves pageIndex at 2, so the next load-more asks for page 3
     * again.
     */
    private fun loadNextPage() {
        requestMediaList(pageIndex + 1, selectedIndex)
    }

    private fun reloadFirstPage() {
        pageIndex = 1
        requestMediaList(pageIndex, selectedIndex)
    }

    /**
     * Only taps on the btn_subs view act; other child views of the row are ignored.
     */
    private fun onSubscribeClick(quickAdapter: BaseQuickMultiAdapter<*, *>?, view: View, position: Int) {
        val bean = mediaAdapter.getItemAt(position)
        if (view.id == R.id.btn_subs) {
            if (UserManager.getInstance().isIdValid()) {
                // isSubscribe == 1 means already subscribed, so that sends a delete; the report
                // receives the new state, true when subscribing.
                requestSubscribe(bean.id, bean.isSubscribe == 1)
                PageInfoReporter.reportStatus(bean.isSubscribe != 1, 1, bean.id)
            } else {
                AppNavigator.promptLogin(activity)
            }
        }
    }

    /**
     * The presenter answers through handleAddSubscribe or handleDelSubscribe, and through
     * handleError on failure.
     */
    fun requestSubscribe(mediaId: String, isSubscribed: Boolean) {
        if (mPresenter == null) {
            mPresenter = SubscribeMorePresenter(this, this)
        }
        val params = FollowMediaParams().apply {
            this.mediaId = mediaId
            userId = UserManager.getInstance().userId
        }
        if (isSubscribed) {
            mPresenter!!.requestDelSubscribe(params)
        } else {
            mPresenter!!.requestAddSubscribe(params)
        }
    }

    /**
     * The page size is fixed at 20, the same count handleError passes to refreshComplete.
     */
    fun requestMediaList(pageNum: Int, index: Int) {
        val params = MediaItemListParams().apply {
            this.pageNum = pageNum
            pageSize = 20
            userId = UserManager.getInstance().userId
            // Falls back to channelCode when index is past the groups; for example, with groupList
            // empty and index 0, channelCode is sent.
            code = if (index < groupList.size) groupList[index].code else channelCode
        }
        mPresenter!!.requestGroupMediaList(params)
    }

    private fun onEmptyLayoutClick(view: View) {
        requestGroupList()
    }

    /**
     * Injection has to come first so channelCode is set before requestGroupList reads it, and
     * initListViews runs before the request so the adapters exist when results arrive.
     */
    override fun initViews() {
        ARouter.getInstance().inject(this)

        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING)
        emptyLayout.setOnLayoutClickListener(View.OnClickListener {
            requestGroupList()
        })

        mPresenter = SubscribeMorePresenter(context, this)
        initListViews()
        requestGroupList()
    }

    /**
     * Rebinds every row with payload 11 on the main thread so that follow changes made elsewhere
     * show here; nothing happens when the list is empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun MediaFollowHandle(event: MediaFollowEvent) {
        if (mediaAdapter.itemCount > 0) {
            mediaAdapter.notifyItemRangeChanged(0, mediaAdapter.itemCount, 11)
        }
    }

    @OnClick(R.id.back_btn)
    fun back() {
        // Destroyed and cleared before finish so onDestroy has no presenter left to destroy.
        mPresenter?.destroy()
        mPresenter = null
        finish()
    }

    @OnClick(R.id.ll_search)
    fun search() {
        // Search within the currently selected group, or everywhere if none is selected
        var channelCode: String = ""
        if (groupList != null) {
            for (item: MediaGroupItemBean in groupList) {
                // The first selected group wins; with none selected the empty string is sent as
                // "code".
                if (item.isSelect()) {
                    channelCode = item.code
                    break
                }
            }
        }
        ARouter.getInstance().build("/subscribe/SubsSearchActivity").withString("code", channelCode).navigation()
    }

    /**
     * The toast text depends on subscribed, and all rows are rebound with payload 11 rather than
     * only the changed one.
     */
    fun onSubscribeChanged(mediaId: String, subscribed: Boolean) {
        ToastUtils2.show(getString(if (subscribed) R.string.string_focus else R.string.cancle_focus))
        mediaAdapter.notifyItemRangeChanged(0, mediaAdapter.itemCount, 11)
    }

    override fun itemClick(position: Int, state: SubscribeBean?, clickView: View?) {
        // Casts state to a non-null SubscribeBean, so a null item throws here.
        AppNavigator.openSubscribeDetail(state as SubscribeBean)
    }

    override fun handleAddSubscribe(response: CommonResponse?, params: FollowMediaParams) {
        onSubscribeChanged(params.mediaId, true)
    }

    override fun handleDelSubscribe(response: CommonResponse?, params: FollowMediaParams) {
        onSubscribeChanged(params.mediaId, false)
    }

    fun requestGroupList() {
        if (mPresenter == null) {
            mPresenter = SubscribeMorePresenter(this, this)
        }
        val params = GetGroupListByCodeParams().apply {
            code = channelCode
        }
        mPresenter!!.requestGroupListByCode(params)
    }

    /**
     * The loading or error state is hidden first; with groups present, they are appended, the
     * first one is highlighted and page 1 is requested for selectedIndex, and the tab list and
     * divider become visible only in that case.
     */
    override fun handleGroupListByCode(result: MediaGroupListResult) {
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN)
        if (result.getList() != null && result.getList().size > 0) {
            groupList.addAll(result.list)
            groupList[0].isSelect = true
            titleAdapter.setItems(groupList)
            titleAdapter.notifyDataSetChanged()
            pageIndex = 1
            requestMediaList(pageIndex, selectedIndex)

            lv_title.visibility = View.VISIBLE
            dividerView.visibility = View.VISIBLE
        } else {
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA)
        }
    }

    override fun handleGroupMediaListByCode(result: SubscribeRecommendListResult) {
        if (result.getList() != null && !result.getList().isEmpty()) {
            // The page number comes from the response, and the refresh flag is true only for page
            // 1. Load-more stays on while pageNum < pages: page 2 of 3 keeps it on, while page 3
            // of 3 turns it off.
            pageIndex = result.pageNum
            mediaAdapter.refresh(pageIndex == 1, result.getList())
            rv_list.setLoadMoreEnabled(result.pageNum < result.pages)
            // Ends the pull or load-more indicator for this page.
            rv_list.refreshComplete(result.pageSize)
            if (mediaAdapter.itemCount > 0) {
                childEmptyChild.visibility = View.GONE
            } else {
                childEmptyChild.visibility = View.VISIBLE
                childEmptyChild.text = resources.getString(R.string.error_nodata)
            }
        } else {
            // An empty page, whatever its number, clears the list and shows the no-data text.
            childEmptyChild.visibility = View.VISIBLE
            childEmptyChild.text = resources.getString(R.string.error_nodata)
            mediaAdapter.clearItems()
            rv_list.setNoMore(false)
        }
    }

    /**
     * Matches className case-insensitively against each logic class name; an unmatched name is
     * ignored.
     */
    override fun handleError(failed: Boolean, className: String, code: Int, message: String) {
        if (RequestMediaGroupListLogic::class.java.name.equals(className, ignoreCase = true)) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR)
        } else if (RequestGroupMediaListByCodeLogic::class.java.name.equals(className, ignoreCase = true)) {
            // Stops the loading indicator, and shows the network error text only when no items are
            // on screen, so items already loaded stay visible.
            rv_list.refreshComplete(20)
            if (mediaAdapter.items.size <= 0) {
                childEmptyChild.visibility = View.VISIBLE
                childEmptyChild.text = resources.getString(R.string.error_network)
            }
        } else if (RequestGroupListByCodeLogic::class.java.name.equals(className, ignoreCase = true)) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA)
        } else if (FollowMediaLogic::class.java.name.equals(className, ignoreCase = true)) {
            // Subscribe and unsubscribe failures show the message from the failed response.
            ToastUtils2.show(message)
        } else if (DelFollowMediaLogic::class.java.name.equals(className, ignoreCase = true)) {
            ToastUtils2.show(message)
        }
    }

    /**
     * Lets the presenter replace the field, which is then the one every later request uses.
     */
    override fun setPresenter(presenter: SubscribeMoreWrapper.Presenter?) {
        mPresenter = presenter
    }

    override fun getContentView(): Int {
        return R.layout.activity_subscribe_more
    }

    fun initListViews() {
        // Starts empty; handleGroupListByCode hands it groupList through setItems.
        titleAdapter = TitleTabAdapter(this)
        lv_title!!.setAdapter(titleAdapter)
        lv_title!!.setOnItemClickListener { adapterView: AdapterView<*>?, view: View?, position: Int, id: Long -> onTitleItemSelected(adapterView, view, position, id) }

        mediaAdapter = FollowMoreAdapter(this, 1)
        rv_list.setLayoutManager(LinearLayoutManager(context))
        // LRecyclerView is given the wrapping LRecyclerViewAdapter, while the code here reads and
        // updates mediaAdapter directly.
        rv_list.setAdapter(LRecyclerViewAdapter(mediaAdapter))
        rv_list.setRefreshProgressStyle(23)
        rv_list.setArrowImageView(R.drawable.ic_pulltorefresh_arrow)
        rv_list.setLoadingMoreProgressStyle(23)
        rv_list.setFooterViewHint(getString(R.string.list_footer_loading), getString(R.string.list_footer_end), getString(R.string.list_footer_network_error))
        rv_list.setOnLoadMoreListener {
            loadNextPage()
        }
        rv_list.setOnRefreshListener {
            reloadFirstPage()
        }
        mediaAdapter.setItemClickListener(this)
        mediaAdapter.setItemViewClickListener { quickAdapter: BaseQuickMultiAdapter<*, *>?, view: View, position: Int ->
            onSubscribeClick(quickAdapter, view, position) }
        // A plain click on the empty layout also retries the group request, like the layout click
        // listener set in initViews.
        emptyLayout.setOnClickListener { view: View -> onEmptyLayoutClick(view) }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Runs only if back() has not already destroyed and cleared the presenter.
        if (mPresenter != null) {
            mPresenter!!.destroy()
            mPresenter = null
        }
    }
}
