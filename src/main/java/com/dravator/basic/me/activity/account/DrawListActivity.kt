/*
 * Withdrawal history for coins (drawType 0) or cash, loaded page by page into a
 * WithdrawRecordAdapter. A header shows the balance, the amount already withdrawn and a withdraw
 * button. loadData asks the presenter for the page at pageIndex3, and handleQueryCashOutList
 * appends the rows and tells refreshLayout whether more pages follow. The header button requires
 * payConfig, and it sends the user to account settings when no pay password is set or neither
 * WeChat nor Alipay is bound; otherwise it opens DrawTypeActivity.
 */
package com.dravator.basic.me.activity.account

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.utils.AppNavigator
import com.dravator.basic.dao.model.params.user.MyAccountListParams
import com.dravator.basic.dao.model.response.user.AccountDetailResponse
import com.dravator.basic.dao.model.response.user.DrawListResponse
import com.dravator.basic.dao.model.response.user.PaySetResponse
import com.dravator.basic.dao.presenter.user.DrawListPresenter
import com.dravator.basic.dao.wrapper.user.DrawListWrapper
import com.dravator.basic.me.R
import com.dravator.basic.me.widget.ConfirmPopView
import app.util.ToastUtils2
import app.user2.UserManager
import router.RouterManager
import me.adapter.WithdrawRecordAdapter
import java.text.DecimalFormat

/**
 * @description 提现列表
 */
@Route(path = "/me/activity/account/DrawListActivity")
class DrawListActivity : AccountListBaseActivity<DrawListPresenter, WithdrawRecordAdapter>(), DrawListWrapper.View {
    @Autowired(name = "drawType")
    @JvmField
    var drawType: Int = 0
    @Autowired(name = "payConfig")
    @JvmField
    var payConfig: PaySetResponse? = null
    @Autowired(name = "userAccount")
    @JvmField
    var userAccount: AccountDetailResponse? = null
    lateinit var confirmPopView: ConfirmPopView

    override fun initViews() {
        leftBtn.visibility = View.VISIBLE
        super.initViews()
        titleTv.text = if (drawType == 1) "现金提现" else "虚拟币提现"
    }

    /**
     * The counts are filled only when userAccount was passed. Coins show balanceCoin through
     * changeTextSize, and the withdrawn coins together with their cash value. Cash shows the
     * balance with two decimals, e.g. 12.5 as "¥12.50".
     */
    override fun getHeaderView(): View {
        val header = LayoutInflater.from(this).inflate(R.layout.layout_draw_list_header, flHeader, false)
        header.findViewById<View>(R.id.card_draw).setOnClickListener { v: View -> onDrawClick(v) }
        if (userAccount != null) {
            header.findViewById<TextView>(R.id.tv_draw_count).text = if (drawType == 0) changeTextSize(String.format("%d金币", userAccount!!.balanceCoin)) else String.format("¥%s", DecimalFormat("#0.00")
                    .format(userAccount!!.balance))
            header.findViewById<TextView>(R.id.tv_draw_total).text =
                    if (drawType == 0) String.format("已提现%d金币（¥%.2f）", userAccount!!.coinOut, userAccount!!.coinToCashOut)
                    else String.format("已提现¥%.2f元", userAccount!!.cashOut)
        }
        return header
    }

    override fun handleError(flag: Boolean, message: String, code: Int, detail: String) {
        // The error layout is shown only when the list is empty. Otherwise the existing rows stay,
        // the detail appears as a toast and the failed page is asked for again on the next pull.
        if (adapter!!.countItems() == 0) emptyLayout.setErrorType(EmptyLayout.STATE_REQUEST_ERROR)
        else {
            ToastUtils2.show(detail)
            pageIndex3--
            refreshLayout.finishLoadMore(false)
        }
    }

    override fun loadData() {
        val params: MyAccountListParams? = MyAccountListParams()
        params!!.endTime = selectedDate
        params!!.clientType = 2
        // Uses the same mapping as DrawDetailActivity.submitDraw: 2 for coins and 1 for cash.
        params!!.type = if (drawType == 0) 2 else 1
        // The current page is requested and then pageIndex3 moves forward, so the next loadData
        // call asks for the following page; refresh puts it back to 1.
        params!!.pageNum = pageIndex3
        pageIndex3++
        params!!.pageSize = pageSize
        params!!.mediaId = UserManager.getInstance().ownerMediaId
        presenter.queryCashOutList(params);
    }

    override fun handleQueryCashOutList(response: DrawListResponse) {
        // New rows are appended to those already shown. The no-data state appears only when the
        // total is zero, and isNextPage decides whether load-more stays open.
        adapter.addItems(response.list)
        if (adapter.countItems() == 0) emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA)
        else emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN)
        if (response.isNextPage) refreshLayout.finishLoadMore(true)
        else refreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun refresh() {
        adapter.clearMonths()
        super.refresh()
    }

    override fun getAdapter(): WithdrawRecordAdapter? {
        return WithdrawRecordAdapter(this)
    }

    /**
     * @description  点击提现
     *
     */
    private fun onDrawClick(view: View) {
        // Without a payConfig extra, the button only shows a toast.
        if (payConfig == null) {
            ToastUtils2.show("提现功能异常，请稍后再试~")
            return
        }
        if (checkDrawAvailable()) {
            RouterManager.getInstance().build("/me/activity/account/DrawTypeActivity")
                    .withParcelable("payConfig", payConfig)
                    .withInt("drawType", drawType)
                    .navigation(context)
        }
    }

    fun checkDrawAvailable(): Boolean {
        // Returns false and shows a ConfirmPopView for the first unmet condition: first a missing
        // password (hasPwd 0), then neither account bound. This relies on onDrawClick having
        // already checked payConfig for null.
        if (payConfig!!.hasPwd == 0) {
            confirmPopView = ConfirmPopView(this, "请在【账户设置】中设置支付密码后提现", "去设置") { goPaySettingPage() }
            confirmPopView.showPopupWindow()
            return false
        }
        if (payConfig!!.aliStatus == 0 && payConfig!!.wechatStatus == 0) {
            confirmPopView = ConfirmPopView(this, "请在【账户设置】中绑定微信或支付宝", "去设置") { goBindingSettingPage() }
            confirmPopView.showPopupWindow()
            return false
        }
        return true
    }

    /**
     * @description  去账户设置页面设置支付密码
     *
     */
    private fun goPaySettingPage() {
        // Both popup actions dismiss the popup and then open the same account settings route
        // through AppNavigator.navigateIfLoggedIn.
        confirmPopView.dismiss()
        AppNavigator.navigateIfLoggedIn("/me/activity/account/AccountSettingActivity")
    }

    /**
     * @description  去账户设置页面绑定微信或支付宝
     *
     */
    private fun goBindingSettingPage() {
        confirmPopView.dismiss()
        AppNavigator.navigateIfLoggedIn("/me/activity/account/AccountSettingActivity")
    }

    override fun setPresenter(presenter: DrawListWrapper.Presenter) {
        this.presenter = presenter as DrawListPresenter
    }
}
