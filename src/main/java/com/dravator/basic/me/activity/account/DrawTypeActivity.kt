/*
 * Lets the user choose Alipay or WeChat for a coin or cash withdrawal, as given by drawType.
 * initViews fills in each bound account. A tap on a channel either opens the withdrawal detail
 * page with payConfig, drawType and drawTarget (0 Alipay, 1 WeChat), or shows a confirm popup when
 * that channel's status is 0. The popup's button dismisses it and goes to account settings, and
 * confirmPop is replaced on each prompt.
 */
package com.dravator.basic.me.activity.account

import com.dravator.basic.dao.presenter.BasePresenter
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.core.utils.AppNavigator
import com.dravator.basic.dao.model.response.user.PaySetResponse
import com.dravator.basic.me.R
import com.dravator.basic.me.widget.ConfirmPopView

import router.RouterManager
import pay.MaskUtils

@Route(path = "/me/activity/account/DrawTypeActivity")
class DrawTypeActivity : BaseActivity<BasePresenter<*>>() {
    @Autowired(name = "payConfig")
    lateinit var payConfig: PaySetResponse

    @Autowired(name = "drawType")
    var drawType = 0

    @BindView(R.id.left_btn)
    lateinit var leftBtn: ImageButton

    @BindView(R.id.title_tv)
    lateinit var titleTv: TextView

    @BindView(R.id.tv_count_alipay)
    lateinit var tvCountAlipay: TextView

    @BindView(R.id.tv_count_wechat)
    lateinit var tvCountWechat: TextView

    override fun getContentView(): Int {
        return R.layout.activity_draw_type
    }

    @OnClick(R.id.ll_draw_alipay, R.id.ll_draw_wechat, R.id.left_btn)
    fun onViewClicked(view: View) {
        // Example: with aliStatus 0 a tap only shows the prompt; with aliStatus 1 it routes on
        // with drawTarget 0, which DrawSuccessActivity treats as the Alipay case.
        if (view.id == R.id.ll_draw_alipay) {
            if (payConfig.aliStatus == 0) {
                // The prompt text is the not-bound string resource, formatted with the channel's
                // name resource.
                confirmPop = ConfirmPopView(
                    this,
                    String.format(
                        getString(R.string.draw_description_not_bind),
                        getString(R.string.tx_alipay)
                    ),
                    getString(R.string.to_setting)
                ) { goSettingFromAlipayPrompt() }
                confirmPop.showPopupWindow()
            } else {
                RouterManager.getInstance().build("/me/activity/account/DrawDetailActivity")
                    .withParcelable("payConfig", payConfig)
                    .withInt("drawType", drawType).withInt("drawTarget", 0).navigation(
                        context
                    )
            }
        } else if (view.id == R.id.ll_draw_wechat) {
            if (payConfig.wechatStatus == 0) {
                confirmPop = ConfirmPopView(
                    this,
                    String.format(
                        getString(R.string.draw_description_not_bind),
                        getString(R.string.tx_wechat)
                    ),
                    getString(R.string.to_setting)
                ) { goSettingFromWechatPrompt() }
                confirmPop.showPopupWindow()
            } else {
                RouterManager.getInstance().build("/me/activity/account/DrawDetailActivity")
                    .withParcelable("payConfig", payConfig)
                    .withInt("drawType", drawType).withInt("drawTarget", 1).navigation(
                        context
                    )
            }
        } else if (view.id == R.id.left_btn) {
            finish()
        }
    }

    override fun initViews() {
        RouterManager.getInstance().inject(this)
        leftBtn.setVisibility(View.VISIBLE)
        titleTv.setText(R.string.draw_type)
        // A status of 0 leaves the label at its layout value. The Alipay account goes through
        // MaskUtils.mask, while the WeChat name below is shown as received.
        if (payConfig.aliStatus != 0) {
            tvCountAlipay.setText(
                MaskUtils.mask(
                    payConfig.aliAccount
                )
            )
        }
        if (payConfig.wechatStatus != 0) {
            tvCountWechat.setText(payConfig.wechatName)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Set right before each prompt is shown; the two go-setting callbacks below dismiss the
     * instance stored here.
     */
    lateinit var confirmPop: ConfirmPopView

    /**
     * 跳转设置支付宝账号提示
     */
    private fun goSettingFromAlipayPrompt() {
        confirmPop.dismiss()
        AppNavigator.navigateIfLoggedIn2("/me/activity/account/AccountSettingActivity")
    }

    /**
     * 跳转设置微信账号提示
     */
    private fun goSettingFromWechatPrompt() {
        confirmPop.dismiss()
        AppNavigator.navigateIfLoggedIn2("/me/activity/account/AccountSettingActivity")
    }
}
