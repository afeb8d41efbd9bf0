/*
 * Withdrawal screen: the user types an amount of coins (drawType 0) or cash (drawType 1) to pay
 * out to WeChat (drawTarget 1) or Alipay. initViews injects the route extras, labels the screen
 * and asks the presenter for the account, and handleMediaAccount then stores it and sets the
 * withdrawable limit. Every edit of the amount runs refreshDrawState, which shows either an error
 * or the expected payout and enables the submit card only for a valid amount. Submitting opens
 * PayPasswordDialog, and onInputFinish sends the password for checking.
 * handlePayValidationPassword then either calls submitDraw or shows the error in the dialog, and
 * handleDrawOut opens the success screen.
 */
package com.dravator.basic.me.activity.account

import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import butterknife.BindView
import butterknife.OnClick
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.widget.ClearableEditText
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.model.params.user.DrawOutParams
import com.dravator.basic.dao.model.params.user.MyAccountParams
import com.dravator.basic.dao.model.params.user.PaySettingPasswordParams
import com.dravator.basic.dao.model.response.user.AccountDetailResponse
import com.dravator.basic.dao.model.response.user.PaySetResponse
import com.dravator.basic.dao.model.response.user.PaySettingPasswordResponse
import com.dravator.basic.dao.presenter.user.DrawDetailPresenter
import com.dravator.basic.dao.wrapper.user.DrawDetailWrapper
import com.dravator.basic.me.R
import com.dravator.basic.me.R2
import com.dravator.basic.me.widget.PayPasswordDialog
import app.util.ToastUtils2
import app.user2.UserManager
import pay.MaskUtils
import router.RouterManager

/**
 * @description 提现详情
 */
@Route(path = "/me/activity/account/DrawDetailActivity")
class DrawDetailActivity : BaseActivity<DrawDetailPresenter>(), DrawDetailWrapper.View, PayPasswordDialog.OnPasswordInputListener {
    @BindView(R2.id.iv_icon)
    lateinit var ivIcon: ImageView
    @BindView(R2.id.title_tv)
    lateinit var titleTv: TextView
    @BindView(R2.id.tv_draw_target)
    lateinit var tvDrawTarget: TextView
    @BindView(R2.id.tv_draw_account)
    lateinit var tvDrawAccount: TextView
    @BindView(R2.id.tv_draw_all)
    lateinit var tvDrawAll: TextView
    @BindView(R2.id.et_count)
    lateinit var etCount: ClearableEditText
    @BindView(R2.id.tv_draw_count)
    lateinit var tvDrawCount: TextView
    @BindView(R2.id.tv_draw_tx)
    lateinit var tvDrawTx: TextView
    @BindView(R2.id.tv_money_sample)
    lateinit var tvMoneySample: TextView
    @BindView(R2.id.tv_draw_radio)
    lateinit var tvDrawRadio: TextView
    @BindView(R2.id.tv_draw_error)
    lateinit var tvDrawError: TextView
    @BindView(R2.id.card_submit)
    lateinit var cardSubmit: CardView
    @BindView(R2.id.left_btn)
    lateinit var leftBtn: ImageButton

    /**
     * Filled by RouterManager.inject at the start of initViews, which reads wechatName or
     * aliAccount from it right away.
     */
    @Autowired(name = "payConfig")
    lateinit var payConfig: PaySetResponse
    @Autowired(name = "drawType")
    @JvmField
    var drawType: Int = 0
    /**
     * Only 1 selects WeChat; every other value is handled as Alipay for the icon, the label, the
     * account text and payPlatform.
     */
    @Autowired(name = "drawTarget")
    @JvmField
    var drawTarget: Int = 0  //1：微信，其他：支付宝

    /**
     * Null until handleMediaAccount runs; refreshDrawState keeps submit disabled while it is null.
     */
    var accountDetail: AccountDetailResponse? = null
    /**
     * For coins this is the limit in yuan (balanceCoin / ratio); for cash it is the raw balance,
     * compared with the typed amount before the cut.
     */
    var withdrawableAmount = 0.0  //可提现金额
    /**
     * Kept across submits so that a later wrong-password result is shown in the same dialog; it is
     * created on the first submit or found again in initViews.
     */
    var passwordDialog: PayPasswordDialog? = null

    /**
     * Coins convert as count / ratio, e.g. 500 coins at ratio 100 give 5.0. Cash loses moneyRatio
     * percent, e.g. 50 at moneyRatio 10 gives 50 / 100 * 90 = 45.0. The payout must be at least
     * 1.00. The coin limit is checked after conversion and the cash limit before the cut.
     */
    fun refreshDrawState(count: Double) {
        // 金币按兑换比例折算，现金扣除抽成比例
        var drawCount: Double = if (accountDetail == null) 0.0 else if (drawType == 0) count / (accountDetail!!.ratio.toDouble()) else (count / 100.0) * (100 - accountDetail!!.moneyRatio)
        if (accountDetail == null || drawCount < 1.0 || drawType == 0 && drawCount > withdrawableAmount || drawType == 1 && count > withdrawableAmount) {
            // With accountDetail null, drawCount is 0.0, so the below-minimum message is the one
            // shown.
            if (drawCount < 1.0) {
                tvDrawError.text = "提现金额不少于1.00元"
            } else if (drawType == 0 && drawCount > withdrawableAmount || drawType == 1 && count > withdrawableAmount) {
                tvDrawError.text = "输入金额超过可提现金额"
            }
            tvDrawError.visibility = View.VISIBLE
            tvDrawRadio.visibility = View.INVISIBLE
            cardSubmit.setCardBackgroundColor(resources.getColor(R.color.color_e5))
            // The click handler does not re-check the amount, so turning off clickability here is
            // what blocks an invalid submit.
            cardSubmit.isClickable = false
        } else {
            if (drawType == 1) {
                tvDrawRadio.text = String.format("抽成比率%d％,实际可提现金额¥%.2f", accountDetail!!.moneyRatio, drawCount)
            } else {
                tvDrawRadio.text = String.format("提现比率 %d:1,预计可提现¥%.2f", accountDetail!!.ratio, drawCount)
            }
            tvDrawError.visibility = View.INVISIBLE
            tvDrawRadio.visibility = View.VISIBLE
            cardSubmit.setCardBackgroundColor(resources.getColor(R.color.color_F54E42))
            cardSubmit.isClickable = true
        }
    }

    private fun resetAmount() {
        // A zero amount gives drawCount 0.0, which puts the screen into its below-minimum state.
        refreshDrawState(0.0)
    }



    override fun initViews() {
        // Must run first, because every line below reads drawType, drawTarget or payConfig.
        RouterManager.getInstance().inject(this)
        // A password dialog restored with the screen is the one a wrong password is shown in.
        passwordDialog = supportFragmentManager.findFragmentByTag(PayPasswordDialog::class.java.simpleName) as PayPasswordDialog?
        leftBtn.visibility = View.VISIBLE
        titleTv.setText(if (drawType == 0) R.string.draw_gold else R.string.draw_cash)

        tvDrawTx.text = if (drawType == 0) "提现金币" else "提现金额"
        ivIcon.setImageResource(if (drawTarget == 1) R.mipmap.icon_round_wechat else R.mipmap.icon_round_alipay)
        tvDrawTarget.text = getString(if (drawTarget == 1) R.string.draw_wechat else R.string.draw_alipay)
        // WeChat shows the bound name, while Alipay shows the account through MaskUtils.mask.
        tvDrawAccount.text = if (drawTarget == 1) payConfig.wechatName else MaskUtils.mask(payConfig.aliAccount)
        tvMoneySample.visibility = if (drawType == 0) View.GONE else View.VISIBLE


        // Coins are whole numbers, so only digits are accepted; cash keeps the layout's input type
        // so that a decimal point can be typed.
        if (drawType == 0) etCount.inputType = InputType.TYPE_CLASS_NUMBER
        val accountParams = MyAccountParams()
        accountParams.mediaId = UserManager.getInstance().ownerMediaId
        accountParams.clientType = 2
        // The reply arrives later in handleMediaAccount, and until then submit stays disabled.
        presenter!!.queryMediaAccount(accountParams)
        etCount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // For cash, a lone "." becomes "0." and digits past two decimals are cut, e.g.
            // "12.345" becomes "12.34". Each setText re-enters this watcher with the corrected
            // text before the current call goes on.
            override fun afterTextChanged(editable: Editable) {
                val str = editable.toString()
                if (drawType == 1) {
                    //校验提现金额
                    if (str == ".") {
                        etCount.setText("0.")
                        // Puts the cursor back at the end after setText replaced the text.
                        etCount.setSelection(etCount.text!!.length)
                        return
                    }
                    if (str.contains(".")) {
                        // dropLastWhile removes the empty part of "12.", so strings.size is 1 and
                        // the text stays as typed.
                        val strings = str.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        if (strings.size > 1 && strings[1].length > 2) {
                            etCount.setText(strings[0] + "." + strings[1].substring(0, 2))
                        }
                        if (strings.size > 1) {
                            etCount.setSelection(etCount.text!!.length)
                        }
                    }
                }
                // An empty field counts as zero.
                if (!TextUtils.isEmpty(str)) {
                    refreshDrawState(str.toDouble())
                } else {
                    refreshDrawState(0.0)
                }
            }
        })
        etCount.setOnEditTextClearListener {
            resetAmount()
        }
    }

    override fun getContentView(): Int {
        return R.layout.activity_draw_detail
    }

    /**
     * Runs only after the password check has passed. Coins go as an Int in virtualCoin with type
     * 2, and cash as a Double in money with type 1. The amount is read from the field at call
     * time.
     */
    fun submitDraw() {
        val outParams = DrawOutParams()
        outParams.mediaId = UserManager.getInstance().ownerMediaId
        outParams.clientType = 2
        if (drawType == 0)
            outParams.virtualCoin = etCount.text.toString().toInt()
        else
            outParams.money = etCount.text.toString().toDouble()
        outParams.payPlatform = if (drawTarget == 1) "wx" else "alipay"
        outParams.type = if (drawType == 0) 2 else 1
        presenter!!.drawOut(outParams)
    }

    /**
     * Left empty, so a failed request shows no message and the screen stays as it is.
     */
    override fun handleError(flag: Boolean, message: String, code: Int, detail: String) {

    }

    /**
     * Passes the typed amount as drawCount (not the computed payout) and the coin ratio as
     * drawRadio.
     */
    override fun handleDrawOut(response: CommonResponse) {
        RouterManager.getInstance().build("/me/activity/account/DrawSuccessActivity")
                .withParcelable("payConfig", payConfig)
                .withInt("drawTarget", drawTarget)
                .withDouble("drawCount", etCount.text.toString().toDouble())
                .withInt("drawType", drawType)
                .withInt("drawRadio", accountDetail!!.ratio)
                .navigation(context)
    }

    /**
     * For example, 1250 coins at ratio 100 give withdrawableAmount 12.5 and the text "提现比率
     * 100:1,预计可提现¥12.50". A cash balance of 80.0 at moneyRatio 10 shows ¥72.00, while
     * withdrawableAmount stays 80.0.
     */
    override fun handleMediaAccount(accountDetail: AccountDetailResponse) {
        this.accountDetail = accountDetail
        if (drawType == 0) {
            withdrawableAmount = accountDetail.balanceCoin.toDouble() / accountDetail.ratio.toDouble()
            tvDrawRadio.text = String.format("提现比率 %d:1,预计可提现¥%.2f", accountDetail.ratio, withdrawableAmount)
            tvDrawCount.text = String.format("可提现金币%d", accountDetail.balanceCoin)
        } else {
            tvDrawRadio.text = String.format("抽成比率%d％,实际可提现金额¥%.2f", accountDetail.moneyRatio, (accountDetail.balance / 100.0) * (100 - accountDetail.moneyRatio))
            withdrawableAmount = accountDetail.balance
            tvDrawCount.text = String.format("可提现现金%.2f", accountDetail.balance)
        }
    }

    /**
     * Status 200 with isCheck true submits the withdrawal, and with isCheck false the dialog shows
     * remainingNum. Status 10021 shows the error with -1. A null response or any other status does
     * nothing.
     */
    override fun handlePayValidationPassword(response: PaySettingPasswordResponse?) {
        if (response != null) {
            if (response.status == 200) {
                if (response.isCheck) {
                    submitDraw()
                } else {
                    passwordDialog!!.showError(response.remainingNum)
                }
            } else if (TextUtils.equals("" + response.status, "10021")) {
                passwordDialog!!.showError(-1)
            }
        }
    }

    override fun setPresenter(presenter: DrawDetailWrapper.Presenter) {
        // Throws ClassCastException for any presenter that is not a DrawDetailPresenter.
        this.presenter = presenter as DrawDetailPresenter
    }

    @OnClick(R2.id.left_btn, R2.id.tv_draw_all, R2.id.card_submit)
    fun onViewClicked(view: View) {
        when (view.id) {
            // Fills in the whole limit (cash with two decimals, coins as balanceCoin), and the
            // text watcher then recomputes the state. This does nothing until the account has
            // loaded.
            R.id.tv_draw_all -> if (accountDetail != null) {
                if (drawType == 1)
                    etCount.setText(String.format("%.2f", withdrawableAmount))
                else
                    etCount.setText(accountDetail!!.balanceCoin.toString())
            }
            R.id.left_btn -> finish()
            R.id.card_submit -> {
                // Only the first submit creates the dialog; later submits update its amount before
                // showing it again under the same tag.
                if (TextUtils.isEmpty(etCount.text.toString())) return
                if (passwordDialog == null) {
                    if (!TextUtils.isEmpty(etCount.text.toString())) passwordDialog = PayPasswordDialog(etCount.text.toString().toDouble(), drawType, this) else {
                        ToastUtils2.show("请输入提现金额~")
                        return
                    }
                } else {
                    passwordDialog!!.setAmount(etCount.text.toString().toDouble())
                }
                passwordDialog!!.show(supportFragmentManager, PayPasswordDialog::class.java.simpleName)
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Called by PayPasswordDialog, and the answer comes back through handlePayValidationPassword.
     */
    override fun onInputFinish(password: String?) {
        val passwordParams = PaySettingPasswordParams()
        passwordParams.mediaId = UserManager.getInstance().ownerMediaId
        passwordParams.pwd = password
        presenter!!.requestPayValidationPassword(passwordParams)
    }


}
