/*
 * Shows a paged list of gift records for the content item passed in detailBean. loadData builds
 * each request from the selected date, the page counter and the owner's media id. The presenter
 * answers through handlePresentList or handleError, which update the adapter, the empty view and
 * the load-more footer. pageIndex3 moves forward on every request and back when a page fails while
 * rows are already on screen.
 */
package com.dravator.basic.me.activity.account

import android.view.View
import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.dao.model.params.user.MyAccountListParams
import com.dravator.basic.dao.model.response.user.CoinRewardBean
import com.dravator.basic.dao.model.response.user.CoinRewardListResponse
import com.dravator.basic.dao.model.response.user.PresentListResponse
import com.dravator.basic.dao.presenter.user.CoinRewardListPresenter
import com.dravator.basic.dao.wrapper.user.CoinRewardWrapper
import com.dravator.basic.me.R2
import me.adapter.GiftRecordAdapter
import app.user2.UserManager

@Route(path = "/me/activity/account/PresentListActivity")
class PresentListActivity :
    AccountListBaseActivity<CoinRewardListPresenter, GiftRecordAdapter>(),
    CoinRewardWrapper.View {


    @BindView(R2.id.ll_select)
    lateinit var llSelect: View

    /**
     * initViews and loadData both dereference this with !!, so it must be set before either runs
     * or they throw.
     */
    @JvmField
    @Autowired(name = "detailBean")
    var detailBean: CoinRewardBean? = null

    override fun initViews() {
        leftBtn.visibility = View.VISIBLE
        llSelect.visibility = View.GONE
        super.initViews()
        headerLayout.isSticky = false
        titleTv.text = detailBean!!.title
    }

    /**
     * Appends this page to the adapter's existing rows instead of replacing them; a null response
     * throws on the !!.
     */
    override fun handlePresentList(response: PresentListResponse?) {
        adapter.addItems(response!!.list)
        // Show the empty state when nothing has been loaded, hide it otherwise
        if (adapter.countItems() == 0) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA)
        } else {
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN)
        }
        // When more pages exist, load-more stays enabled; the last page switches the footer to its
        // no-more-data state.
        if (response.isNextPage) {
            refreshLayout.finishLoadMore(true)
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    override fun handlePresentRecordList(response: CoinRewardListResponse?) {

    }

    /**
     * For example, with pageIndex3 at 1 this requests page 1 and leaves 2 behind; handleError puts
     * it back to 1 if that page fails while rows are shown.
     */
    override fun loadData() {
        val params = MyAccountListParams()
        params.endTime = selectedDate
        params.clientType = 2
        params.type = 3
        // Request the current page and advance to the next one
        params.pageNum = pageIndex3++
        params.pageSize = pageSize
        params.contentId = detailBean!!.contentId
        params.mediaId = UserManager.getInstance().getOwnerMediaId()
        presenter.getPresentList(params)
    }

    override fun getHeaderView(): View? {
        return null
    }

    /**
     * Month state in the adapter is cleared before the base refresh runs.
     */
    override fun refresh() {
        adapter.clearMonths()
        super.refresh()
    }

    override fun getAdapter(): GiftRecordAdapter {
        return GiftRecordAdapter(this)
    }

    override fun handleError(
        b: Boolean,
        s: String?,
        i: Int,
        message: String?
    ) {
        // Errors only change the view when the list is empty; loaded pages stay on screen with no
        // message, and the failed page is asked for again on the next pull.
        if (adapter.countItems() == 0) {
            emptyLayout.setErrorType(EmptyLayout.STATE_REQUEST_ERROR)
        } else {
            pageIndex3--
            refreshLayout.finishLoadMore(false)
        }
    }

    /**
     * A presenter that is not a CoinRewardListPresenter throws ClassCastException here.
     */
    override fun setPresenter(wrapperPresenter: CoinRewardWrapper.Presenter?) {
        presenter = wrapperPresenter as CoinRewardListPresenter?
    }

}
