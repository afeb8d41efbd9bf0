/*
 * Account home screen: it shows the coin balance for every user and, when displayBottom is true,
 * media income, withdrawable amounts and the withdrawal entry points. Data reloads on every
 * onResume through the presenter, whose handle callbacks store balance, accountDetail and paySet
 * and fill the views. Click handlers later pass those stored values to other routes. Recharge runs
 * as a chain: showRechargeDialog opens a preset dialog, the chosen preset opens a pay dialog, and
 * that dialog's callbacks call submitRecharge, which hands the parameters to the PayController
 * built in initViews.
 */
package com.dravator.basic.me.activity.account

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import butterknife.BindView
import butterknife.OnClick

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.core.gift.fragment.AlLivePayDialogFragment
import com.dravator.basic.core.gift.fragment.AlLiveRechargeDialogFragment
import com.dravator.basic.core.utils.AppNavigator
import com.dravator.basic.dao.model.params.user.LiveTopUpParams
import com.dravator.basic.dao.model.params.user.MyAccountParams
import com.dravator.basic.dao.model.response.allive.RechargePresetBean
import com.dravator.basic.dao.model.response.user.AccountDetailResponse
import com.dravator.basic.dao.model.response.user.MyAccountResponse
import com.dravator.basic.dao.model.response.user.PaySetResponse
import com.dravator.basic.dao.presenter.user.MyAccountPresenter
import com.dravator.basic.dao.wrapper.user.MyAccountWrapper
import com.dravator.basic.me.R
import com.dravator.basic.me.widget.ConfirmPopView

import app.live.RechargePresetListener
import app.user2.UserManager
import app.util.ClickUtils
import app.util.StringUtils2
import app.util.ToastUtils2
import router.RouterManager
import pay.PayController

import java.text.DecimalFormat
import java.text.NumberFormat

@Route(path = "/me/activity/account/MyAccountActivity")
class MyAccountActivity : BaseActivity<MyAccountPresenter>(), MyAccountWrapper.View {
    /**
     * Controls the visibility of the settings button and the bottom group, and whether
     * loadAccountData requests the media account and pay settings. When it is false, paySet and
     * accountDetail stay null.
     */
    @Autowired(name = "displayBottom")
    var displayBottom = false

    /**
     * Set only by handleMediaPaySet; checkDrawConditions reads it and the draw routes forward it.
     */
    var paySet: PaySetResponse? = null

    //接口获取值
    var accountDetail: AccountDetailResponse? = null

    @BindView(R.id.group_bottom)
    lateinit var groupBottom: Group

    @BindView(R.id.left_btn)
    lateinit var leftBtn: ImageButton

    @BindView(R.id.right_tv)
    lateinit var right_tv: TextView

    @BindView(R.id.title_tv)
    lateinit var titleTv: TextView

    @BindView(R.id.tv_cash_draw)
    lateinit var tvCashDraw: TextView

    @BindView(R.id.tv_cash_income)
    lateinit var tvCashIncome: TextView

    @BindView(R.id.tv_gold_count)
    lateinit var tvGoldCount: TextView

    @BindView(R.id.tv_gold_draw)
    lateinit var tvGoldDraw: TextView

    @BindView(R.id.tv_gold_income)
    lateinit var tvGoldIncome: TextView

    public override fun getContentView(): Int {
        return R.layout.activity_account
    }

    @OnClick(
        R.id.left_btn,
        R.id.tv_gold_count,
        R.id.tv_arrow_gold_draw,
        R.id.tv_arrow_cash_draw,
        R.id.right_tv,
        R.id.tv_cash_expend,
        R.id.layer_gold_income,
        R.id.layer_cash_income,
        R.id.layer_draw_gold,
        R.id.layer_draw_cash,
        R.id.card_charge
    )
    fun onViewClicked(view: View) {
        if (view.id == R.id.left_btn) {
            finish()
        } else if (view.id == R.id.right_tv) {
            AppNavigator.navigateIfLoggedIn2("/me/activity/account/AccountSettingActivity")
        } else if (view.id == R.id.tv_gold_count) {
            AppNavigator.navigate("/me/activity/account/GoldDetailListActivity")
        } else if (view.id == R.id.tv_arrow_gold_draw) {
            // Both withdrawal arrows share the same checks and differ only in drawType: 0 for
            // coins, 1 for cash, which DrawTypeActivity passes on unchanged.
            if (checkDrawConditions()) {
                RouterManager.getInstance().build("/me/activity/account/DrawTypeActivity")
                    .withParcelable("payConfig", paySet)
                    .withInt("drawType", 0).navigation(context)
            }
        } else if (view.id == R.id.tv_arrow_cash_draw) {
            if (checkDrawConditions()) {
                RouterManager.getInstance().build("/me/activity/account/DrawTypeActivity")
                    .withParcelable("payConfig", paySet)
                    .withInt("drawType", 1).navigation(context)
            }
        } else if (view.id == R.id.tv_cash_expend) {
            AppNavigator.navigate("/me/activity/account/CashExpendListActivity")
        } else if (view.id == R.id.layer_gold_income) {
            // accountDetail may still be null here, either because the media account response has
            // not arrived or because displayBottom is false; it is forwarded as is.
            RouterManager.getInstance().build("/me/activity/account/RewardGoldListActivity")
                .withParcelable("userAccount", accountDetail).navigation(context)
        } else if (view.id == R.id.layer_cash_income) {
            RouterManager.getInstance().build("/me/activity/account/RewardCashListActivity")
                .withParcelable("userAccount", accountDetail).navigation(context)
        } else if (view.id == R.id.layer_draw_gold) {
            RouterManager.getInstance().build("/me/activity/account/DrawListActivity")
                .withInt("drawType", 0)
                .withParcelable("userAccount", accountDetail)
                .withParcelable("payConfig", paySet).navigation(context)
        } else if (view.id == R.id.layer_draw_cash) {
            RouterManager.getInstance().build("/me/activity/account/DrawListActivity")
                .withInt("drawType", 1)
                .withParcelable("userAccount", accountDetail)
                .withParcelable("payConfig", paySet).navigation(context)
        } else if (view.id == R.id.card_charge) {
            // A tap that ClickUtils.isQuickClick() reports is dropped before any dialog opens or
            // navigation happens.
            if (ClickUtils.isQuickClick()) return
            if (UserManager.getInstance().isProfileComplete()) {
                showRechargeDialog()
            } else {
                // Without a complete profile, the user goes to the bind-phone route with
                // BIND_PHONE set to false instead of seeing the recharge dialog.
                val bundle = Bundle().apply { putBoolean("BIND_PHONE", false) }
                AppNavigator.navigate("/me/bindPhone", bundle)
            }
        }
    }

    override fun initViews() {
        // Injection must come before the visibility calls, which read displayBottom.
        RouterManager.getInstance().inject(this)
        leftBtn.setVisibility(View.VISIBLE)
        titleTv.setText(R.string.my_account)
        right_tv.setText(R.string.account_setting)
        right_tv.setVisibility(if (displayBottom) View.VISIBLE else View.GONE)
        groupBottom.setVisibility(if (!displayBottom) View.GONE else View.VISIBLE)
        // Builds rechargeHelper, which submitRecharge needs, so this must run before any recharge
        // can be submitted.
        initRechargeHelper()

    }

    /**
     * 检查提现条件，以下条件均满足即可提现
     * 1. 已设置提现密码
     * 2. 已绑定支付宝或微信
     */
    fun checkDrawConditions(): Boolean {
        // The checks run in order and stop at the first failure, so each tap shows only one
        // message or popup. A missing config gives a toast, hasPwd 0 gives the password prompt,
        // and aliStatus and wechatStatus both 0 give the bind prompt. One bound channel is enough;
        // for example, aliStatus 0 with wechatStatus 1 passes.
        if (paySet == null) {
            ToastUtils2.show("提现配置异常，请稍后再试~")
            return false
        }
        if (paySet?.hasPwd == 0) {
            confirmPop = ConfirmPopView(
                this,
                "请在【账户设置】中设置支付密码后提现",
                "去设置"
            ) { goSettingFromPasswordPrompt() }
            confirmPop.showPopupWindow()
            return false
        }
        if (paySet?.aliStatus == 0 && paySet?.wechatStatus == 0) {
            confirmPop = ConfirmPopView(this, "请在【账户设置】中绑定微信或支付宝", "去设置") { goSettingFromBindPrompt() }
            confirmPop.showPopupWindow()
            return false
        }
        return true
    }

    /**
     * Replaced on each prompt; both go-setting callbacks dismiss the instance stored here.
     */
    lateinit var confirmPop: ConfirmPopView

    /**
     * 跳转设置提现密码提示
     */
    private fun goSettingFromPasswordPrompt() {
        confirmPop.dismiss()
        AppNavigator.navigateIfLoggedIn2("/me/activity/account/AccountSettingActivity")
    }

    /**
     * 跳转设置绑定支付提示
     */
    private fun goSettingFromBindPrompt() {
        confirmPop.dismiss()
        AppNavigator.navigateIfLoggedIn2("/me/activity/account/AccountSettingActivity")
    }

    fun loadAccountData() {
        // Built fresh on each load with the owner's media id and clientType 2.
        val params = MyAccountParams()
        params.mediaId = UserManager.getInstance().getOwnerMediaId()
        params.clientType = 2
        // The media account and pay settings are requested only when displayBottom is true; the
        // coin balance is always requested.
        if (displayBottom) {
            presenter.queryMediaAccount(params)
            presenter.getMediaPaySet(params)
        }
        presenter.queryMyAccount(params)
    }

    /**
     * Replaced by a new instance on each showRechargeDialog call.
     */
    var rechargeDialog: AlLiveRechargeDialogFragment? = null
    lateinit var rechargeHelper: PayController

    fun initRechargeHelper() {
        // The trailing true is passed to PayController as given; outcomes are reported only by toast.
        rechargeHelper = PayController(this, object : PayController.PayListener{
            override fun onCheckResult(response: CommonResponse?, isWeixin: Boolean
            ) {
                ToastUtils2.show("充值成功")
            }

            override fun onMessage(message: String?, isWeixin: Boolean
            ) {
                ToastUtils2.show(message)
            }

        }, true)
    }

    var payDialog: AlLivePayDialogFragment? = null
    fun showRechargeDialog() {
        // Passes 0 when tvGoldCount shows no text; otherwise it passes the balance last stored by
        // handleQueryMyAccount, so a response with balance 500 makes this 500.
        rechargeDialog = AlLiveRechargeDialogFragment(true, if (TextUtils.isEmpty(tvGoldCount.text.toString())) 0 else balance)

        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(rechargeDialog!!, rechargeDialog!!.javaClass.simpleName)
            .commitAllowingStateLoss()
        // Each preset the user picks opens the pay dialog for that preset.
        rechargeDialog?.setRechargeListener {
            showPayDialog(it)
        }
    }

    fun showPayDialog(recharge: RechargePresetBean) {
        // The pay dialog is created once, together with its listener. Later calls reuse it, update
        // the preset and add it again under the same class-name tag.
        payDialog?.apply {
            setRechargePreset(recharge)
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(this, javaClass.simpleName)
                .commitAllowingStateLoss()
        } ?: run {
            payDialog = AlLivePayDialogFragment(true).apply {
                setPayListener(object : RechargePresetListener {
                    // onPresetSelected submits on the wx channel and onPresetConfirmed on zfb;
                    // submitRecharge turns these codes into the payType.
                    override fun onPresetSelected(recharge: RechargePresetBean) {
                        submitRecharge("wx", recharge)
                    }

                    override fun onPresetConfirmed(recharge: RechargePresetBean) {
                        submitRecharge("zfb", recharge)
                    }

                })
                setRechargePreset(recharge)
                val transaction = supportFragmentManager.beginTransaction()
                transaction.add(this, javaClass.simpleName)
                    .commitAllowingStateLoss()
            }
        }
    }

    fun submitRecharge(code: String, recharge: RechargePresetBean) {
        val params = LiveTopUpParams().apply {
            channel = code
            userName = UserManager.getInstance().userInfo.username
            phone = UserManager.getInstance().userInfo.phone
            rechargeSetId = recharge.id
            // Only the exact code wx selects WXPAY_APP; zfb or any other code falls to ALIPAY_APP,
            // while channel keeps the raw code.
            payType = if ("wx" == code) {
                "WXPAY_APP"
            } else {
                "ALIPAY_APP"
            }
        }

        // rechargeHelper is lateinit, so this requires initViews to have run; results come back
        // through the PayController listener.
        rechargeHelper.topUp(params, recharge)
    }

    override fun setPresenter(presenter: MyAccountWrapper.Presenter) {
        // Any presenter other than MyAccountPresenter makes this cast throw ClassCastException.
        this.presenter = presenter as MyAccountPresenter
    }

    /**
     * Raw coin balance from the last handleQueryMyAccount, 0 until then; the recharge dialog
     * receives it.
     */
    var balance = 0
    override fun handleQueryMyAccount(myAccountResponse: MyAccountResponse) {
        balance = myAccountResponse.balance
        tvGoldCount.text = StringUtils2.format(myAccountResponse.balance.toString())
    }

    /**
     * Only desc is shown; canceled, code and errorCode do not change the handling.
     */
    override fun handleError(canceled: Boolean, code: String, errorCode: Int, desc: String) {
        ToastUtils2.show(desc)
    }

    override fun handleMediaAccount(accountDetailResponse: AccountDetailResponse) {
        accountDetail = accountDetailResponse
        // The pattern keeps two decimals and at least one integer digit, without grouping, using
        // DecimalFormat's default half-even rounding: 0.5 becomes 0.50 and 1234.567 becomes
        // 1234.57.
        val format: NumberFormat = DecimalFormat("#0.00")
        // Coin figures print as whole numbers with the coin suffix; the two money figures use the
        // currency prefix and the pattern above.
        tvGoldIncome.text = String.format("%d金币",accountDetailResponse.coin)
        tvCashDraw.text = String.format("¥%s",format.format(accountDetailResponse.balance))
        tvCashIncome.text =  String.format("¥%s",format.format(accountDetailResponse.money))
        tvGoldDraw.text = String.format("%d金币",accountDetailResponse.balanceCoin)
    }

    override fun handleMediaPaySet(paySetResponse: PaySetResponse) {
        // Only stored here; the next withdrawal tap reads it, so after the user returns from
        // account settings, the value refreshed in onResume applies.
        paySet = paySetResponse
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // Reloading here rather than in initViews refreshes balances and pay settings each time
        // the user comes back, for example from the settings or withdrawal screens.
        loadAccountData()
    }

    companion object {
        /**
         * Static entry point that forwards to submitRecharge on the given activity, so the same
         * initViews precondition applies.
         */
        @JvmStatic
        fun submitRechargeFromDialog(
            context: MyAccountActivity,
            code: String,
            recharge: RechargePresetBean
        ) = context.submitRecharge(code, recharge)
    }
}
