/*
 * Shows the result of a withdrawal: the receiving account, the amount and, for coin withdrawals,
 * the cash equivalent. All values arrive as router extras, which initViews reads after injection.
 * drawTarget picks the account (1 WeChat, otherwise Alipay) and drawType picks the unit (1 cash,
 * otherwise coins). Both the Done button and the back key open the account page.
 */
package com.dravator.basic.me.activity.account

import com.dravator.basic.dao.presenter.BasePresenter
import android.view.View
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.model.response.user.PaySetResponse
import com.dravator.basic.me.R

import router.RouterManager
import pay.MaskUtils

@Route(path = "/me/activity/account/DrawSuccessActivity")
class DrawSuccessActivity : BaseActivity<BasePresenter<*>>() {
    /**
     * Must be supplied as an extra, because initViews reads it on every path; if it is missing,
     * the lateinit stays unset and any access throws.
     */
    @Autowired(name = "payConfig")
    lateinit var payConfig: PaySetResponse

    @Autowired(name = "drawTarget")
    var drawTarget = 0

    @Autowired(name = "drawCount")
    var drawCount = 0.0

    @Autowired(name = "drawType")
    var drawType = 0

    /**
     * Coins per currency unit; for a coin withdrawal of 1000 with drawRadio 100, the cash line
     * shows 10.00.
     */
    @Autowired(name = "drawRadio")
    var drawRadio = 0

    @BindView(R.id.right_tv)
    lateinit var rightButton: TextView

    @BindView(R.id.title_tv)
    lateinit var titleTv: TextView

    @BindView(R.id.tv_pay_account)
    lateinit var tvPayAccount: TextView

    @BindView(R.id.tv_pay_cash)
    lateinit var tvPayCash: TextView

    @BindView(R.id.tv_pay_count)
    lateinit var tvPayCount: TextView

    @BindView(R.id.tv_pay_type)
    lateinit var tvPayType: TextView

    @BindView(R.id.tv_tx_count)
    lateinit var tvTxCount: TextView

    override fun getContentView(): Int {
        return R.layout.activity_draw_success
    }

    @OnClick(R.id.right_tv)
    fun onViewClicked(view: View) {
        if (view.id == R.id.right_tv) {
            RouterManager.getInstance().build("/me/activity/account/MyAccountActivity").navigation()
        }
    }

    override fun initViews() {
        // Must run first, because every later line reads the injected extras.
        RouterManager.getInstance().inject(this)
        rightButton.setVisibility(View.VISIBLE)
        rightButton.setText("完成")
        titleTv.setText("提现详情")
        tvPayType.setText(if (drawTarget == 1) "微信账户" else "支付宝账户")
        tvPayAccount.setText(MaskUtils.mask(if (drawTarget == 1) payConfig.wechatName else payConfig.aliAccount))
        // cash is shown with two decimals, gold coins as a whole number
        tvPayCount.setText(
            String.format(
                if (drawType == 1) "%.2f元" else "%d",
                if (drawType == 1) drawCount else drawCount.toInt()
            )
        )
        // Only coin withdrawals get the converted cash line and the coin label; for cash, these
        // views keep their layout state.
        if (drawType == 0) {
            tvPayCash.setText(String.format("(%.2f元)", drawCount / drawRadio))
            tvPayCash.setVisibility(View.VISIBLE)
            tvTxCount.setText("提现金币")
        }
    }

    /**
     * super is not called, so back does not close this screen by itself; it opens the account
     * page, as the Done button does.
     */
    override fun onBackPressed() {
        RouterManager.getInstance().build("/me/activity/account/MyAccountActivity").navigation()
    }
}
