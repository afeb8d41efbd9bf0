/*
 * Shows the paged cash-reward income list under a header that holds the account's money total and
 * a button that opens an explanation popup. loadData sends the selected date, the chosen cash
 * type, the page counter and the owner's media id to the presenter. The presenter answers through
 * handleCashRewardList or handleError. pageIndex3 moves forward on each request and back when a
 * page fails after rows are already shown.
 */
package com.dravator.basic.me.activity.account

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.dao.model.params.user.MyAccountListParams
import com.dravator.basic.dao.model.response.user.AccountDetailResponse
import com.dravator.basic.dao.model.response.user.CashRewardListResponse
import com.dravator.basic.dao.presenter.user.CashRewardListPresenter
import com.dravator.basic.dao.wrapper.user.RewardCashWrapper
import com.dravator.basic.me.R
import me.adapter.CashRewardAdapter
import com.dravator.basic.me.widget.ConfirmPopView
import app.util.ToastUtils2
import app.user2.UserManager

@Route(path = "/me/activity/account/RewardCashListActivity")
class RewardCashListActivity :
    AccountListBaseActivity<CashRewardListPresenter, CashRewardAdapter>(), RewardCashWrapper.View {

    @JvmField
    @Autowired(name = "userAccount")
    var userAccount: AccountDetailResponse? = null

    var tabTitles: Array<String> = arrayOf("全部", "赞赏", "内容付费", "付费问答")
    /**
     * Set only by showRewardDescription; dismissPop reads it and is called only from that popup's
     * own callback, so it is assigned by then.
     */
    lateinit var confirmPopView: ConfirmPopView

    private fun dismissPop() {
        confirmPopView.dismiss()

    }

    /**
     * Each tap builds a new popup and overwrites the field, so dismissPop closes the most recent
     * one.
     */
    private fun showRewardDescription(view: View) {
        confirmPopView = ConfirmPopView(
            this,
            resources.getString(R.string.reward_description),
            "我知道了"
        ) {
            dismissPop()
        }
        confirmPopView.showPopupWindow()
    }

    override fun initViews() {
        leftBtn.visibility = View.VISIBLE
        titleTv.setText(R.string.cash_income)
        super.initViews()
    }

    /**
     * attachToRoot is false, so the header comes back unattached to flHeader. With userAccount
     * null the count keeps its layout text; with money 12.5 it reads ¥12.50.
     */
    override fun getHeaderView(): View? {
        val headerView = LayoutInflater.from(this).inflate(R.layout.layout_income_cash, flHeader, false)
        headerView.findViewById<View>(R.id.tv_description).setOnClickListener { showRewardDescription(it) }
        userAccount?.let {
            headerView.findViewById<TextView>(R.id.tv_count).text =
                String.format("¥%.2f", it.money)
        }

        return headerView
    }

    override fun handleCashRewardList(response: CashRewardListResponse?) {
        // Appends the page to the existing rows; a null response throws on the !!.
        adapter.addItems(response!!.list)
        // Show the empty state when nothing has been loaded, hide it otherwise
        if (adapter.countItems() == 0) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA)
        } else {
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN)
        }
        // Further pages keep load-more on; the last page marks the footer as having no more data.
        if (response.isNextPage) {
            refreshLayout.finishLoadMore(true)
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }


    override fun handleError(
        b: Boolean,
        s: String?,
        i: Int,
        message: String?
    ) {
        // An empty list shows the error state; once rows exist, the message is shown as a toast
        // instead and the failed page is asked for again on the next pull.
        if (adapter.countItems() == 0) {
            emptyLayout.setErrorType(EmptyLayout.STATE_REQUEST_ERROR)
        } else {
            ToastUtils2.show(message)
            pageIndex3--
            refreshLayout.finishLoadMore(false)
        }
    }


    /**
     * choiceType and selectedDate come from the base activity; for example, pageIndex3 at 3 sends
     * page 3 and leaves 4.
     */
    override fun loadData() {
        val params = MyAccountListParams()
        params.endTime = selectedDate
        params.cashType = choiceType
        // Request the current page and advance to the next one
        params.pageNum = pageIndex3++
        params.pageSize = pageSize
        params.mediaId = UserManager.getInstance().getOwnerMediaId()
        presenter.getCashRewardList(params)
    }

    /**
     * Adapter month state is cleared before the base refresh.
     */
    override fun refresh() {
        adapter.clearMonths()
        super.refresh()
    }

    override fun getAdapter(): CashRewardAdapter {
        return CashRewardAdapter(this)
    }

    /**
     * Throws ClassCastException for a presenter of any other class.
     */
    override fun setPresenter(wrapperPresenter: RewardCashWrapper.Presenter?) {
        presenter = wrapperPresenter as CashRewardListPresenter?
    }

}
