/*
 * Shows the detail screen for one account record, chosen by the runtime type of the routed
 * detailBean. initViews first injects the route arguments. It then calls initView, which checks
 * detailBean against five bean types, fills the shared text views and makes the rows for that type
 * visible. Withdrawal records also call requestMediaAccount and updateDrawStatus, and the
 * presenter answers through handleMediaAccount with the ratio. A refunded cash record makes the
 * refund group tappable, which calls getRefundByOrderSn; handleRefundByOrderSn then opens this
 * same screen again with the converted record.
 */
package com.dravator.basic.me.activity.account

import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import app.user2.UserManager
import app.util.ToastUtils2
import butterknife.BindView
import butterknife.OnClick
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.model.params.user.MyAccountParams
import com.dravator.basic.dao.model.params.user.OrderSnParams
import com.dravator.basic.dao.model.response.user.AccountDetailResponse
import com.dravator.basic.dao.model.response.user.CashRecordBean
import com.dravator.basic.dao.model.response.user.CashRecordResponse
import com.dravator.basic.dao.model.response.user.CashRewardBean
import com.dravator.basic.dao.model.response.user.CoinRecordBean
import com.dravator.basic.dao.model.response.user.DrawDetailBean
import com.dravator.basic.dao.model.response.user.PresentBean
import com.dravator.basic.dao.presenter.user.OrderDetailPresenter
import com.dravator.basic.dao.wrapper.user.OrderDetailWrapper
import com.dravator.basic.me.R
import router.RouterManager
import pay.MaskUtils

/**
 * @描述:消费详情
 */

@Route(path = "/me/activity/account/ConsumptionDetailActivity")
class ConsumptionDetailActivity : BaseActivity<OrderDetailPresenter>(), OrderDetailWrapper.View {
    /**
     * Set by the route injector. Its runtime type (CoinRecordBean, CashRecordBean, CashRewardBean,
     * DrawDetailBean or PresentBean) picks the branch in initView; any other type, or null, makes
     * initView fill nothing.
     */
    @kotlin.jvm.JvmField
    @Autowired(name = "detailBean")
    var detailBean: Parcelable? = null

    /**
     * llStatus1 to llStatus3 are the three steps of the withdrawal progress timeline that
     * updateDrawStatus reveals and colours. The lineStatus, ivStatusIcon, tvStatus and
     * tvStatusTime fields with the same digit belong to the same step.
     */
    @kotlin.jvm.JvmField
    @BindView(12039)
    var llStatus1: LinearLayout? = null

    @kotlin.jvm.JvmField
    @BindView(12040)
    var llStatus2: LinearLayout? = null

    @kotlin.jvm.JvmField
    @BindView(12041)
    var llStatus3: LinearLayout? = null

    @kotlin.jvm.JvmField
    @BindView(13233)
    var tvTradeId: TextView? = null

    @kotlin.jvm.JvmField
    @BindView(13232)
    var tvTradeTime: TextView? = null

    @kotlin.jvm.JvmField
    @BindView(13234)
    var tvTradeType: TextView? = null

    @kotlin.jvm.JvmField
    @BindView(13242)
    var tvTxDrawCoin: TextView? = null

    @kotlin.jvm.JvmField
    @BindView(13246)
    var tvTxPayAccount: TextView? = null

    @kotlin.jvm.JvmField
    @BindView(13247)
    var tvTxPayCash: TextView? = null

    @kotlin.jvm.JvmField
    @BindView(13248)
    var tvTxPayType: TextView? = null

    @kotlin.jvm.JvmField
    @BindView(11070)
    var cardRefuseDesc: View? = null

    @kotlin.jvm.JvmField
    @BindView(11872)
    var ivTriangle: View? = null

    @kotlin.jvm.JvmField
    @BindView(13139)
    var tvRefuseReason: TextView? = null

    @kotlin.jvm.JvmField
    @BindView(13146)
    var tvRemarks: TextView? = null

    @kotlin.jvm.JvmField
    @BindView(13251)
    var tvTxStatus: TextView? = null

    @kotlin.jvm.JvmField
    @BindView(12937)
    var tvDrawCoin: TextView? = null

    @kotlin.jvm.JvmField
    @BindView(12940)
    var tvDrawRadio: TextView? = null

    @kotlin.jvm.JvmField
    @BindView(13087)
    var tvPayCash: TextView? = null

    @kotlin.jvm.JvmField
    @BindView(13091)
    var tvPayType: TextView? = null

    @kotlin.jvm.JvmField
    @BindView(13083)
    var tvPayAccount: TextView? = null

    @kotlin.jvm.JvmField
    @BindView(11938)
    var lineStatus2: View? = null

    @kotlin.jvm.JvmField
    @BindView(11939)
    var lineStatus3: View? = null

    @kotlin.jvm.JvmField
    @BindView(13195)
    var tvStatus2: TextView? = null

    @kotlin.jvm.JvmField
    @BindView(13196)
    var tvStatus3: TextView? = null

    @kotlin.jvm.JvmField
    @BindView(13197)
    var tvStatusTime1: TextView? = null

    @kotlin.jvm.JvmField
    @BindView(13198)
    var tvStatusTime2: TextView? = null

    @kotlin.jvm.JvmField
    @BindView(13199)
    var tvStatusTime3: TextView? = null

    @kotlin.jvm.JvmField
    @BindView(11856)
    var ivStatusIcon2: ImageView? = null

    @kotlin.jvm.JvmField
    @BindView(11857)
    var ivStatusIcon3: ImageView? = null

    @kotlin.jvm.JvmField
    @BindView(11923)
    var leftBtn: ImageButton? = null

    @kotlin.jvm.JvmField
    @BindView(12781)
    var titleTv: TextView? = null

    @kotlin.jvm.JvmField
    @BindView(12907)
    var tvCount: TextView? = null

    @kotlin.jvm.JvmField
    @BindView(12930)
    var tvDescription: TextView? = null

    /**
     * Made visible only for cash records whose refund status is 1, and only then given the click
     * listener that starts the refund lookup.
     */
    @kotlin.jvm.JvmField
    @BindView(11523)
    var groupRefund: Group? = null

    @kotlin.jvm.JvmField
    @BindView(13137)
    var tvRefundStatus: TextView? = null

    @kotlin.jvm.JvmField
    @BindView(13138)
    var tvRefundTime: TextView? = null

    override fun setPresenter(presenter: OrderDetailWrapper.Presenter) {
        // The cast assumes the presenter handed in is an OrderDetailPresenter; any other
        // implementation throws ClassCastException here.
        this.presenter = presenter as OrderDetailPresenter
    }

    override fun getContentView(): Int {
        return R.layout.activity_consumption_detail
    }

    /**
     * Looks up the refund record by the cash record's order number; the result comes back through
     * handleRefundByOrderSn.
     */
    private fun queryRefund(cashBean: CashRecordBean, view: View) {
        val params = OrderSnParams()
        params.setOrderSn(cashBean.getOrderSn())
        presenter!!.getRefundByOrderSn(params)
    }

    override fun initViews() {
        // Injection must run before initView, because initView reads detailBean and would match no
        // branch while it is still null.
        RouterManager.getInstance().inject(this)
        leftBtn!!.visibility = View.VISIBLE
        titleTv!!.setText(R.string.consumption_detail)
        initView()
    }

    /**
     * Shrinks the last two characters to half the default size, so the unit suffix reads smaller
     * than the amount. For "+30 金币" (length 6) the span covers indices 4 to 6. The content needs
     * at least two characters, or setSpan gets a negative start and throws.
     */
    fun changeTextSize(content: String): SpannableString {
        val ssc = SpannableString(content)
        val mLength = content.length
        val abss = RelativeSizeSpan(0.5f) //0.5f表示默认字体大小的一半
        ssc.setSpan(abss, mLength - 2, mLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return ssc
    }

    fun initView() {
        // objValue 1 is treated as a spend and any other value as a top-up. The pay amount and
        // platform rows appear only when objValue is exactly 2, so other non-1 values show as
        // top-ups without those rows.
        if (detailBean is CoinRecordBean) {
            val coinBean = detailBean as CoinRecordBean?
            tvDescription!!.text = if (coinBean!!.getObjValue() == 1) "打赏" else "虚拟币充值"
            tvRemarks!!.text = coinBean.getDes()
            // With coinNumber 50, objValue 1 gives "-50金币" and any other value gives "+50金币";
            // changeTextSize then shrinks the last two characters.
            tvCount!!.text = changeTextSize(
                String.format(
                    "%s金币",
                    if (coinBean.getObjValue() == 1) (-coinBean.getCoinNumber()).toString() else String.format(
                        "+%d",
                        coinBean.getCoinNumber()
                    )
                )
            )
            tvTradeType!!.text = if (coinBean.getObjValue() == 1) "支出" else "充值"
            tvTradeTime!!.text = coinBean.getCreateTime()
            if (coinBean.getObjValue() == 2) {
                tvTxPayCash!!.visibility = View.VISIBLE
                tvPayCash!!.visibility = View.VISIBLE
                tvPayCash!!.text = String.format("¥%.2f", coinBean.getMoney())
                tvTxPayType!!.visibility = View.VISIBLE
                tvPayType!!.visibility = View.VISIBLE
                tvPayType!!.text = toPayPlatformName(coinBean.getPayPlatform())
            }
            tvTradeId!!.text = coinBean.getOrderSn()
        } else if (detailBean is CashRecordBean) {
            // Cash records always show the pay-type row, unlike coin records, where it depends on
            // objValue.
            tvTxPayType!!.visibility = View.VISIBLE
            tvPayType!!.visibility = View.VISIBLE
            val bean = detailBean as CashRecordBean?
            if (bean!!.getRefundStatus() == 1) {
                // 该笔交易有退款状态
                groupRefund!!.visibility = View.VISIBLE
                // The refunded money is formatted with two decimals, so 12.5 becomes "已退款¥12.50".
                tvRefundStatus!!.text = String.format("已退款¥%.2f", bean.getRefundMoney())
                tvRefundTime!!.text = bean.getRefundTime()
                // Tapping the refund group fetches the refund record and opens it as its own
                // detail screen.
                groupRefund!!.setOnClickListener { view -> queryRefund(bean, view) }
            }
            tvDescription!!.text = bean.getCashTypeStr()
            tvRemarks!!.text = bean.getDes()
            // Cash records always show the amount as money spent, so 8.0 gives "-¥8.00".
            tvCount!!.text = String.format("-¥%.2f", bean.getMoney())
            tvTradeType!!.text = "支出"
            tvPayType!!.text = toPayPlatformName(bean.getPayPlatform())
            tvTradeTime!!.text = bean.getCreateTime()
            tvTradeId!!.text = bean.getOrderSn()
        } else if (detailBean is CashRewardBean) {
            tvTxPayType!!.visibility = View.VISIBLE
            tvPayType!!.visibility = View.VISIBLE
            // A reward is income. The screen title switches to the income title, and the
            // description names the sender and the cash type.
            val cashRewardBean = detailBean as CashRewardBean?
            tvDescription!!.text =
                String.format("收到 %s 的 %s", cashRewardBean!!.getUserName(), cashRewardBean.getCashTypeStr())
            // %n appends the platform line separator after the amount.
            tvCount!!.text = String.format("+¥%.2f %n", cashRewardBean.getMoney())
            tvTradeType!!.text = "收入"
            tvPayType!!.text = toPayPlatformName(cashRewardBean.getPayPlatform())
            tvTradeTime!!.text = cashRewardBean.getCreateTime()
            tvTradeId!!.text = cashRewardBean.getOrderSn()
            tvRemarks!!.text = cashRewardBean.getDes()
            titleTv!!.text = "收入详情"
        } else if (detailBean is DrawDetailBean) {
            // Withdrawals relabel the pay-type row as the withdrawal method and add the account
            // and progress rows.
            tvTxPayType!!.visibility = View.VISIBLE
            tvPayType!!.visibility = View.VISIBLE
            tvTxPayType!!.text = "提现方式"
            val bean = detailBean as DrawDetailBean?
            tvDescription!!.text = if (bean!!.getType() == 1) "现金提现" else "虚拟币提现"
            // Type 1 is a cash withdrawal and hides the coin amount and ratio rows; every other
            // type shows them.
            tvTxDrawCoin!!.visibility = if (bean.getType() == 1) View.GONE else View.VISIBLE
            tvDrawCoin!!.visibility = if (bean.getType() == 1) View.GONE else View.VISIBLE
            tvDrawRadio!!.visibility = if (bean.getType() == 1) View.GONE else View.VISIBLE
            // The ratio request goes out for every withdrawal type. The ratio text is filled in
            // later by handleMediaAccount.
            requestMediaAccount()
            tvDrawCoin!!.text = bean.getVirtualCoin().toString()
            tvCount!!.text = String.format("-¥%.2f %n", bean.getMoney())
            tvTradeType!!.text = "提现"
            tvPayType!!.text = toPayPlatformName(bean.getPayChannel())
            tvTradeTime!!.text = bean.getCreateTime()
            tvTradeId!!.text = bean.getOrderSn()
            titleTv!!.text = "提现详情"
            // Builds the progress timeline from the examine and payout statuses.
            updateDrawStatus(bean)
            tvTxPayAccount!!.visibility = View.VISIBLE
            tvPayAccount!!.visibility = View.VISIBLE
            // WX payouts show the account holder's name. Every other channel shows the account
            // number through MaskUtils.mask.
            tvPayAccount!!.text =
                if (bean.getPayChannel().equals("WX")) bean.getAccountName() else MaskUtils.mask(
                    bean.getAccountNo()
                )
            tvRemarks!!.text = if (bean.getType() == 1) "现金提现" else "虚拟币提现"
        } else if (detailBean is PresentBean) {
            titleTv!!.text = "收入详情"
            val presentBean = detailBean as PresentBean?
            tvDescription!!.text = String.format("收到 %s 的打赏", presentBean!!.getUserName())
            // The total coins are price times count, so price 10 and count 3 give "+30 金币"; the
            // last two characters are then shrunk.
            tvCount!!.text =
                changeTextSize(String.format("+%d 金币", presentBean.getPresentPrice() * presentBean.getPresentNum()))
            tvTradeType!!.text = "收入"
            tvTradeTime!!.text = presentBean.getCreateTime()
            tvTradeId!!.text = presentBean.getOrderSn()
            tvRemarks!!.text = presentBean.getDes()
        }

    }

    /**
     * Maps payment channel codes to display names. Matching is case-sensitive, so only Alipay is
     * accepted in both "alipay" and "ALIPAY". Any other code, such as "Alipay", is returned
     * unchanged, and null stays null.
     */
    fun toPayPlatformName(payPlatform: String?): String? {
        return when (payPlatform) {
            "APPLEPAY" -> {
                "ApplePay"
            }
            "WX" -> {
                "微信"
            }
            "alipay", "ALIPAY" -> {
                "支付宝"
            }
            else -> payPlatform
        }
    }

    /**
     * Step 1 always shows the creation time. examineStatus 1 shows steps 2 and 3 in grey, 2 shows
     * the examine time and styles step 3 by payout status, and 3 marks step 2 red without touching
     * llStatus3. Any other value shows only step 1. The bean must be non-null.
     */
    fun updateDrawStatus(bean: DrawDetailBean?) {
        tvTxStatus!!.visibility = View.VISIBLE
        llStatus1!!.visibility = View.VISIBLE
        tvStatusTime1!!.visibility = View.VISIBLE
        tvStatusTime1!!.text = bean!!.getCreateTime()
        // 提交审核状态 1=待审核,2=通过,3=不通过
        if (bean.getExamineStatus() == 1) {
            llStatus2!!.visibility = View.VISIBLE
            llStatus3!!.visibility = View.VISIBLE
            ivStatusIcon3!!.setImageResource(R.mipmap.icon_right_grey)
            ivStatusIcon2!!.setImageResource(R.mipmap.icon_right_grey)
            lineStatus2!!.setBackgroundColor(resources.getColor(R.color.color_DEDEDE))
            lineStatus3!!.setBackgroundColor(resources.getColor(R.color.color_DEDEDE))
            tvStatus2!!.setTextColor(resources.getColor(R.color.color_DEDEDE))
            tvStatus3!!.setTextColor(resources.getColor(R.color.color_DEDEDE))
        } else if (bean.getExamineStatus() == 2) {
            //审核通过
            llStatus2!!.visibility = View.VISIBLE
            tvStatusTime2!!.visibility = View.VISIBLE
            llStatus3!!.visibility = View.VISIBLE
            tvStatusTime2!!.text = bean.getExamineTime()
            // 打款状态 0=提现中,1=成功,2=失败
            if (bean.getStatus() == 0) {
                lineStatus3!!.setBackgroundColor(resources.getColor(R.color.color_DEDEDE))
                ivStatusIcon3!!.setImageResource(R.mipmap.icon_right_grey)
                tvStatus3!!.setTextColor(resources.getColor(R.color.color_DEDEDE))
                tvStatus3!!.text = "提现中"
            } else if (bean.getStatus() == 1) {
                //提现成功
                tvStatusTime3!!.visibility = View.VISIBLE
                tvStatusTime3!!.text = bean.getFinishTime()
            } else if (bean.getStatus() == 2) {
                //提现失败
                tvStatus3!!.text = "提现失败"
                tvStatus3!!.setTextColor(resources.getColor(R.color.color_F54E42))
                ivStatusIcon3!!.setImageResource(R.mipmap.icon_false_red)
                lineStatus3!!.setBackgroundColor(resources.getColor(R.color.color_F54E42))
                tvStatusTime3!!.visibility = View.VISIBLE
                tvStatusTime3!!.text = bean.getFinishTime()
            }
        } else if (bean.getExamineStatus() == 3) {
            //审核不通过
            tvStatus2!!.text = "不通过"
            llStatus2!!.visibility = View.VISIBLE
            tvStatusTime2!!.visibility = View.VISIBLE
            tvStatusTime2!!.text = bean.getExamineTime()
            tvStatus2!!.setTextColor(resources.getColor(R.color.color_F54E42))
            ivStatusIcon2!!.setImageResource(R.mipmap.icon_false_red)
            lineStatus2!!.setBackgroundColor(resources.getColor(R.color.color_F54E42))
            // The refusal card and its pointer are made visible only when a reason is present;
            // with an empty or null reason this method leaves them alone.
            if (!TextUtils.isEmpty(bean.getReason())) {
                cardRefuseDesc!!.visibility = View.VISIBLE
                ivTriangle!!.visibility = View.VISIBLE
                tvRefuseReason!!.text = bean.getReason()
            }
        }
    }

    /**
     * Bound to the same view id as leftBtn, so the back button closes the screen.
     */
    @OnClick(11923)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.left_btn -> finish()
        }
    }

    /**
     * Every presenter error is reported only as a toast of its message, and the screen stays open.
     */
    override fun handleError(isRetry: Boolean, code: String?, status: Int, message: String?) {
        ToastUtils2.showToast(message)
    }

    /**
     * Sends the current user's owner media id with client type 2; the presenter delivers the
     * result to handleMediaAccount.
     */
    fun requestMediaAccount() {
        val params = MyAccountParams()
        params.setMediaId(UserManager.getInstance().getOwnerMediaId())
        params.setClientType(2)
        presenter!!.queryMediaAccount(params)
    }

    override fun handleMediaAccount(response: AccountDetailResponse) {
        // A ratio of 10 gives "提现比率10:1".
        tvDrawRadio!!.text = String.format("提现比率%d:1", response.getRatio())
    }

    /**
     * Opens a new instance of this screen with the refund record converted to a CashRecordBean, so
     * the cash branch of initView renders it. The current screen is not finished.
     */
    override fun handleRefundByOrderSn(response: CashRecordResponse) {
        RouterManager.getInstance().build("/me/activity/account/ConsumptionDetailActivity")
            .withParcelable("detailBean", response.castToCashBean())
            .navigation(context)
    }
}
