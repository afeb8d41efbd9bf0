/*
 * Shows one board's items as a paged list inside a CommunityFragment tab. loadData reads the board
 * id and mode from the arguments, creates the presenter and requests the first page. onRefresh and
 * BaseInfoEvent type 3 repeat that first-page request, and loadMoreData asks for the next page.
 * Results return through setCommunityListList, which replaces or appends items and stops paging
 * once presenter.total is reached.
 */
package com.dravator.basic.community.fragment

import app.community.CommunityListAdapter
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BaseLRecyclerViewFragment
import com.dravator.basic.dao.model.events.BaseInfoEvent
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.community.CommunityListBean
import com.dravator.basic.dao.presenter.community.CommunityItemPresenter
import com.dravator.basic.dao.wrapper.community.CommunityItemWrapper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.ui.adapter.BaseQuickMultiAdapter
import com.dravator.basic.core.holder.XYBaseViewHolder

@Route(path = "/community/fragment/CommunityItemFragment")
class CommunityItemFragment : BaseLRecyclerViewFragment<CommunityListBean, XYBaseViewHolder>(), CommunityItemWrapper.View {

    /**
     * Board id from the childPlateId argument, sent with every page request.
     */
    var plateId: String? = null
    var presenter: CommunityItemPresenter? = null
    var communityType: Boolean = false
    @JvmField
    @Autowired(name = "channel")
    var mChannel: ChannelBean? = null

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun itemClick(position: Int, itemBean: CommunityListBean?, itemView: View?) {
        // Opens the detail screen keyed by the item's id.
        val listBean = itemBean as CommunityListBean
        ARouter.getInstance().build("/community/activity/NeighborDetailedActivity")
                .withString("detailed_key", listBean.id)
                .navigation()
    }

    override fun loadData() {
        // Arguments are read when data loads, and the adapter learns the mode before any items
        // arrive.
        if (arguments != null) {
            plateId = arguments!!.getString("childPlateId")
            communityType = arguments!!.getBoolean("community_type")
            (adapter as CommunityListAdapter).setCommunityType(communityType)
        }
        if (presenter == null) {
            presenter = CommunityItemPresenter(activity, this)
        }
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING)
        if (presenter != null) {
            presenter!!.requestCommunityListResult(true, plateId)
        }
        // Channels whose contentType is 1 get no pull-to-refresh; loading more still works.
        if (mChannel != null && mChannel!!.contentType == 1) {
            recyclerView.setPullRefreshEnabled(false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destroys and drops the presenter, so later events, refreshes or page loads skip their
        // requests through the null checks.
        if (presenter != null) {
            presenter!!.destroy()
            presenter = null
        }
    }

    override fun handleError(isRefresh: Boolean, reqCode: String?, emptyViewType: Int, message: String?) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseInfoEvent?) {
        if (event == null) {
            return
        }
        // Type 3 resets paging and reloads from the first page; type 6 only redraws the current
        // items; other types are ignored.
        when (event.type) {
            3 -> {
                recyclerView.setNoMore(false)
                if (presenter != null) {
                    presenter!!.requestCommunityListResult(true, plateId)
                }
            }

            6 -> {
                adapter.notifyDataSetChanged()
            }
        }

    }

    override fun onRefresh() {
        // Clears the no-more flag before reloading, so loading more works again after a refresh.
        recyclerView.setNoMore(false)
        if (presenter != null) {
            presenter!!.requestCommunityListResult(true, plateId)
        }
    }

    override fun createAdapter(): BaseQuickMultiAdapter<CommunityListBean, XYBaseViewHolder> {
        return CommunityListAdapter(activity)
    }

    override fun initRecyclerView() {
        super.initRecyclerView()
    }

    override fun setCommunityListList(isRefresh: Boolean, list: List<CommunityListBean>?) {
        // Ends the refresh or load-more indicator; on a refresh, clears old items and picks the
        // empty state by whether the new page has items.
        recyclerView.refreshComplete(pageSize)
        if (isRefresh) {
            adapter.clearItems()
            if (list != null && list.size > 0) {
                emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN)
            } else {
                emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA_PLAIN)
            }
        }
        adapter.refresh(isRefresh, list)
        // Paging stops once the adapter holds as many items as the presenter's total; with a total
        // of 25 and pages of 10, the third page brings the count to 25 and sets no more.
        if (adapter.itemCount >= presenter!!.total) {
            recyclerView.setNoMore(true)
        }
    }

    override fun setPresenter(mPresenter: CommunityItemWrapper.Presenter) {
        this.presenter = mPresenter as CommunityItemPresenter
    }

    override fun loadMoreData() {
        if (presenter != null) {
            // Passes false so the presenter requests the following page rather than the first.
            presenter!!.requestCommunityListResult(false, plateId)
        }

    }

    override fun onBackPressed(): Boolean {
        return false
    }
}
