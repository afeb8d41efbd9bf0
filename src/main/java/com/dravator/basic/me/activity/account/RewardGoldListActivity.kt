/*
 * Shows the paged gold-coin reward list under a header that gives the account's coin count and a
 * button that opens the coin explanation popup. loadData sends the selected date, the chosen type,
 * the page counter and the owner's media id through getPresentRecordList. The presenter answers in
 * handlePresentRecordList or handleError. It shares its presenter class with PresentListActivity
 * but uses the record-list request and callback instead of the present-list pair.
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
import com.dravator.basic.dao.model.response.user.CoinRewardListResponse
import com.dravator.basic.dao.model.response.user.PresentListResponse
import com.dravator.basic.dao.presenter.user.CoinRewardListPresenter
import com.dravator.basic.dao.wrapper.user.CoinRewardWrapper
import com.dravator.basic.me.R
import me.adapter.CoinRewardAdapter
import com.dravator.basic.me.widget.ConfirmPopView
import app.user2.UserManager

@Route(path = "/me/activity/account/RewardGoldListActivity")
class RewardGoldListActivity :
    AccountListBaseActivity<CoinRewardListPresenter, CoinRewardAdapter>(), CoinRewardWrapper.View {

    @JvmField
    @Autowired(name = "userAccount")
    var userAccount: AccountDetailResponse? = null

    /**
     * Assigned in showRewardDescription; dismissPop is reached only from that popup's callback,
     * after the assignment.
     */
    lateinit var confirmPopView: ConfirmPopView

    private fun dismissPop() {
        confirmPopView.dismiss()

    }

    /**
     * A new popup is built on every tap and replaces the stored one.
     */
    private fun showRewardDescription(view: View) {
        confirmPopView = ConfirmPopView(
            this,
            resources.getString(R.string.reward_description_coin),
            "我知道了"
        ) {
            dismissPop()
        }
        confirmPopView.showPopupWindow()
    }

    override fun initViews() {
        leftBtn.visibility = View.VISIBLE
        titleTv.setText(R.string.reward_gold)
        super.initViews()
    }

    /**
     * The header is not attached to flHeader. The count goes through changeTextSize, so a coin
     * value of 30 is passed in as "30金币". With userAccount null the count keeps its layout text.
     */
    override fun getHeaderView(): View? {
        val headerView = LayoutInflater.from(this).inflate(R.layout.layout_income_cash, flHeader, false)
        headerView.findViewById<View>(R.id.tv_description).setOnClickListener { showRewardDescription(it) }
        userAccount?.let {
            headerView.findViewById<TextView>(R.id.tv_count).text = changeTextSize("${it.coin}金币")
        }

        return headerView
    }

    override fun handlePresentRecordList(response: CoinRewardListResponse?) {
        // Adds the page to the existing rows; a null response throws on the !!.
        adapter.addItems(response!!.list)
        // Show the empty state when nothing has been loaded, hide it otherwise
        if (adapter.countItems() == 0) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA)
        } else {
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN)
        }
        // Keeps load-more active while more pages exist, otherwise shows the no-more-data footer.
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
        // Errors only show when the list is empty, and loaded rows stay with no message; the failed
        // page is asked for again on the next pull.
        if (adapter.countItems() == 0) {
            emptyLayout.setErrorType(EmptyLayout.STATE_REQUEST_ERROR)
        } else {
            pageIndex3--
            refreshLayout.finishLoadMore(false)
        }
    }


    /**
     * pageNum takes the current pageIndex3, for example 2, and leaves 3; handleError steps it back
     * when a page fails with rows shown.
     */
    override fun loadData() {
        val params = MyAccountListParams()
        params.endTime = selectedDate
        params.type = choiceType
        params.clientType = 2
        // Request the current page and advance to the next one
        params.pageNum = pageIndex3++
        params.pageSize = pageSize
        params.mediaId = UserManager.getInstance().getOwnerMediaId()
        presenter.getPresentRecordList(params)
    }

    /**
     * Clears adapter month state before the base refresh.
     */
    override fun refresh() {
        adapter.clearMonths()
        super.refresh()
    }

    override fun getAdapter(): CoinRewardAdapter {
        return CoinRewardAdapter(this)
    }

    /**
     * Any presenter that is not a CoinRewardListPresenter throws ClassCastException.
     */
    override fun setPresenter(wrapperPresenter: CoinRewardWrapper.Presenter?) {
        presenter = wrapperPresenter as CoinRewardListPresenter?
    }

    override fun handlePresentList(response: PresentListResponse?) {

    }

}
