/*
 * Runs phone-number login in two modes, a texted verification code or a password, plus third-party
 * authorization. Every network step goes to LoginPresenter, and its results come back through the
 * LoginWrapper.View callbacks. A successful login passes from handleLoginResult or
 * handleThirdLoginResult to fetchUserInfo, then handleUserInfo, then finishLogin; a lottery dialog
 * can hold back that last step until it is dismissed. Text edits, the terms tick box and
 * loginByCode together decide when the login button is enabled. A 60-second timer throttles code
 * requests, and countdownMillis lets its label survive initViews reruns.
 */
package com.dravator.basic.me.activity

import com.dravator.basic.dao.model.response.subscribe.MeItemBean
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.OnClick

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.blankj.utilcode.util.KeyboardUtils
import com.igexin.sdk.PushManager
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA
import com.dravator.basic.common.base.BaseResponse3
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.widget.ClearableEditText
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.core.utils.AppNavigator
import com.dravator.basic.core.utils.NetworkUtils2
import com.dravator.basic.core.utils.PageInfoReporter
import com.dravator.basic.core.utils.ThirdPartyLoginHelper
import com.dravator.basic.dao.appConifg.AppThemeInstance
import com.dravator.basic.dao.logic.user.LoginByCodeLogic
import com.dravator.basic.dao.logic.user.LoginLogic
import com.dravator.basic.dao.logic.user.SendCodeLogic
import com.dravator.basic.dao.model.events.AddIntegralEvent
import com.dravator.basic.dao.model.events.LoginSuccessEvent
import com.dravator.basic.dao.model.others.WebBean
import com.dravator.basic.dao.model.params.user.LoginByCodeParams
import com.dravator.basic.dao.model.params.user.LoginParams
import com.dravator.basic.dao.model.params.user.SendCodeParams
import com.dravator.basic.dao.model.params.user.UserInfoParams
import com.dravator.basic.dao.model.response.ChannelListResult
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult
import com.dravator.basic.dao.model.response.news.AddIntegralHZResponse
import com.dravator.basic.dao.model.response.user.ActivitySignInRuleBean
import com.dravator.basic.dao.model.response.user.CanPunchTheClockResponse
import com.dravator.basic.dao.model.response.user.GovSwitchResponse
import com.dravator.basic.dao.model.response.user.LoginResult
import com.dravator.basic.dao.model.response.user.MyAccountResponse
import com.dravator.basic.dao.model.response.user.NumResponse
import com.dravator.basic.dao.model.response.user.O2OIsAdminResponse
import com.dravator.basic.dao.model.response.user.O2OObjResponse
import com.dravator.basic.dao.model.response.user.O2oTokenResponse
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse
import com.dravator.basic.dao.model.response.user.RegisterResult
import com.dravator.basic.dao.model.response.user.SignInActivityResponse
import com.dravator.basic.dao.model.response.user.ThirdLoginResult
import com.dravator.basic.dao.model.response.user.TranslatorStatusBean
import com.dravator.basic.dao.model.response.user.UserDeptResult
import com.dravator.basic.dao.model.response.user.UserInfoBean
import com.dravator.basic.dao.presenter.user.LoginPresenter
import com.dravator.basic.dao.wrapper.user.LoginWrapper
import com.dravator.basic.me.R
import com.dravator.basic.me.R2
import com.dravator.basic.me.widget.PopupArrow

import app.login.LoginViewUpdates

import app.util.AppMetaData
import app.util.ClickUtils
import app.util.DensityUtils
import app.util.FontManager
import app.util.PreferenceUtils
import app.util.ToastUtils2

import com.alibaba.android.arouter.launcher.ARouter

import app.user2.UserManager

import app.statistic.StatisticsFacade

import app.route.ElderNavCallback

import ui.popup.LotteryDialog

import app.channel.AppConfig
import app.channel.AppConfigHelper

import app.ui.widget.LoadingDialog

import widget.EmojiInputFilter

import razerdp.basepopup.BasePopupWindow

@Route(path = "/me/loginByPhone")
class LoginByPhoneActivity : BaseActivity<LoginPresenter?>(), LoginWrapper.View, TextWatcher {
    @JvmField
    @BindView(R2.id.et_user_pwd)
    var etUserPwd: ClearableEditText? = null

    @JvmField
    @BindView(R2.id.btn_login)
    var btnLogin: Button? = null

    @JvmField
    @BindView(R2.id.right_btn)
    var rightBtn: ImageButton? = null

    @JvmField
    @BindView(R2.id.tv_title)
    var tvTitle: TextView? = null

    @JvmField
    @BindView(R2.id.et_user_phone)
    var etUserPhone: ClearableEditText? = null
    /**
     * Read from the isAnimation extra; when true, finish() swaps in the close animation and the
     * find-password navigation uses custom transitions.
     */
    var isAnimation = false
    /**
     * true selects code login and false selects password login. initViews reads it from the
     * intent, but updateLoginUi forces it to false when the theme hides SMS login. It drives
     * hints, input filters, the enable rule and the timer label.
     */
    var loginByCode = true

    @JvmField
    @BindView(R2.id.find_pwd)
    var tvFindPwd: TextView? = null
    /**
     * Theme colour copied in initViews and used for the mode-switch texts and the tick icon tint.
     */
    var themeColor = 0

    @JvmField
    @BindView(R2.id.tv_one_login)
    var tv_one_login: TextView? = null

    @JvmField
    @BindView(R2.id.tv_register)
    var tv_register: TextView? = null

    @JvmField
    @BindView(R2.id.v_register_divider)
    var v_register_divider: View? = null

    @JvmField
    @BindView(R2.id.iv_login_qq)
    var ivQQ: ImageView? = null

    @JvmField
    @BindView(R2.id.iv_login_wechat)
    var ivWechat: ImageView? = null

    @JvmField
    @BindView(R2.id.iv_login_weibo)
    var ivWeibo: ImageView? = null

    @JvmField
    @BindView(R2.id.iv_login_ali)
    var ivAli: ImageView? = null
    /**
     * Set from a successful login result; finishLogin opens the invitation page only when it is
     * true.
     */
    var firstLogin = false

    @JvmField
    @BindView(R2.id.ll_pass_check)
    var ll_pass_check: LinearLayout? = null

    @JvmField
    @BindView(R2.id.iv_pass_check)
    var iv_pass_check: ImageView? = null
    /**
     * Chooses which field gets focus at the end of initViews; onNewIntent records the phone
     * field's focus before rerunning initViews so the rerun keeps it.
     */
    var focusOnPhone = true
    /**
     * Created once by showLoginDialog and reused for later logins.
     */
    var loadingDialog: Dialog? = null
    /**
     * Last remaining time reported by the timer; updateLoginUi uses it to redraw the countdown
     * after a rerun.
     */
    var countdownMillis: Long = 0
    /**
     * Set only when a login result carries a lottery id; handleUserInfo checks it to decide
     * whether to finish now or to let the dialog's dismissal finish later.
     */
    var lotteryDialog: LotteryDialog? = null

    /**
     * Filled by ARouter.inject from the BIND_PHONE extra; when true, finishLogin sends a user with
     * an incomplete profile to phone binding.
     */
    @Autowired(name = "BIND_PHONE")
    @JvmField
    var bindPhone = false

    /**
     * Filled from the ONE_LOGIN extra; when true, updateLoginUi shows the one-tap login entry and
     * its divider.
     */
    @Autowired(name = "ONE_LOGIN")
    @JvmField
    var oneLogin = false

    @JvmField
    @BindView(R2.id.tv_user_terms)
    var mTvTerm: TextView? = null

    @JvmField
    @BindView(R2.id.tv_privacy_agreement)
    var mTvPrivacy: TextView? = null

    /**
     * Its selected state is the terms agreement, which the login enable rule and every third-party
     * entry require.
     */
    @JvmField
    @BindView(R2.id.tv_selected)
    var mTvSelected: TextView? = null
    /**
     * Sixty-second countdown that ticks once a second, started by handleSendCodeResult after a
     * code is sent. It keeps running if the user switches to password mode, so each tick checks
     * loginByCode.
     */
    var myTimer: CountDownTimer? = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            if (tvFindPwd != null) {
                // Stored before any drawing so updateLoginUi can restore the label; for example,
                // 42300 ms left shows 42s.
                countdownMillis = millisUntilFinished
                // Blocks code resends while the countdown runs in code mode; in password mode the
                // link stays clickable for find-password.
                tvFindPwd!!.isClickable = !loginByCode
                if (loginByCode) {
                    // Integer division truncates, so 59400 ms displays as 59s.
                    tvFindPwd!!.text =
                        activity.getString(R.string.pay_send_code) + "(" + millisUntilFinished / 1000 + "s)"
                    tvFindPwd!!.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.color_b7_99
                        )
                    )
                    // Recolours everything from offset 4 to the end with the same grey used for
                    // the whole label; the span excludes the end index.
                    val spannableString = SpannableString(tvFindPwd!!.text)
                    spannableString.setSpan(
                        ForegroundColorSpan(activity.resources.getColor(R.color.color_b7_99)),
                        4,
                        spannableString.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    tvFindPwd!!.text = spannableString
                } else {
                    // Password mode ignores the countdown and shows the find-password text in its
                    // normal colour.
                    tvFindPwd!!.text = getString(R.string.me_find_password)
                    tvFindPwd!!.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.color_22_99
                        )
                    )
                }
            }
        }

        // Runs when the minute elapses and also, called directly, from onDestroy. It restores the
        // label for the current mode and allows clicks again.
        override fun onFinish() {
            if (tvFindPwd == null) {
                finish()
            } else {
                tvFindPwd!!.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.color_22_99
                    )
                )
                tvFindPwd!!.text =
                    if (loginByCode) getString(R.string.me_send_validate_code) else getString(
                        R.string.me_find_password
                    )
                tvFindPwd!!.isClickable = true
            }
        }
    }
    /**
     * Drops each character that getIsSp flags, along with the character right after it. Example:
     * inserting "a b" keeps 'a', drops the space and skips 'b', so "a" is returned. A styled
     * source has its spans copied onto the result. Because a value is always returned, the
     * insertion is always replaced and never accepted unchanged.
     */
    private fun filterSpecialChars(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence {
        val stringBuffer = StringBuffer()
        var i = start
        while (i < end) {
            val ch = source[i]
            if (!getIsSp(ch)) {
                stringBuffer.append(ch)
            } else {
                // the character after a special one is dropped as well
                i++
            }
            i++
        }
        return if (source is Spanned) {
            val sp = SpannableString(stringBuffer)
            TextUtils.copySpansFrom(source, start, end, null, sp, 0)
            sp
        } else {
            stringBuffer
        }
    }

    /**
     * Opens the primary host's agreement page when the reachability check passed; otherwise it
     * opens the fallback host's page with a site id. Both open in the in-app browser.
     */
    private fun openAgreement(isLogin: Boolean) {
        val url: String = if (isLogin) {
            "https://media.example/html/agreement.html"
        } else {
            "https://portal.example/html/agreement.html?siteId=YOUR_SITE_ID"
        }
        openWebUrl(url)
    }

    /**
     * Makes the same host choice as openAgreement, for the privacy statement page.
     */
    private fun openPrivacy(isLogin: Boolean) {
        val url: String = if (isLogin) {
            "https://media.example/html/privacyStatement.html"
        } else {
            "https://portal.example/html/privacyStatement.html?siteId=YOUR_SITE_ID"
        }
        openWebUrl(url)
    }

    /**
     * Shows the lottery dialog only for a non-empty id. Dismissing it posts finishLogin 200 ms
     * later through the login button's handler, so completion waits for the dialog while it is on
     * screen.
     */
    fun showLotteryDialog(id: String?) {
        if (TextUtils.isEmpty(id)) {
            return
        }
        lotteryDialog = LotteryDialog.newInstance(id)
        lotteryDialog!!.setOnDismissListener(object : DialogInterface.OnDismissListener {
            override fun onDismiss(dialog: DialogInterface) {
                btnLogin!!.postDelayed({ finishLogin() }, 200L)
            }
        })
        lotteryDialog!!.showDialog(supportFragmentManager)

    }

    override fun getStatusBarColor(): String? {
        return null
    }

    override fun getContentView(): Int {
        return R.layout.activity_login
    }

    /**
     * Binds state and UI from the current intent. onNewIntent calls it again, so every step here
     * must tolerate running twice.
     */
    override fun initViews() {
        themeColor = AppThemeInstance.getInstance().themeColor2
        // Clears the code or password field so a rerun never keeps an earlier entry.
        etUserPwd!!.setText("")
        // 注解
        ARouter.getInstance().inject(this)
        // EventBus rejects registering the same subscriber twice, so this check keeps reruns from
        // throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        tvTitle!!.text = getString(R.string.app_name)
        btnLogin!!.isEnabled = false
        // The button background must be a GradientDrawable shape or this cast throws;
        // afterTextChanged repeats the same cast to recolour it.
        val drawableBottom = btnLogin!!.background as GradientDrawable
        drawableBottom.setColor(resources.getColor(R.color.login_btn_unselect))
        initCloseButton()
        isAnimation = intent.getBooleanExtra("isAnimation", false)
        // Defaults to code login when the extra is missing; updateLoginUi may still override it.
        loginByCode = intent.getBooleanExtra("loginByCode", true)
        if (loginByCode) {
            tvFindPwd!!.isClickable = true
        }
        // Both fields share this activity as their watcher, so an edit in either one re-evaluates
        // the login button in afterTextChanged.
        etUserPhone!!.addTextChangedListener(this)
        etUserPwd!!.addTextChangedListener(this)
        // Tints the tick icon with the theme colour; if the drawable is null, tinting is skipped
        // and the selector gets null for the selected state.
        val pic = ContextCompat.getDrawable(this, R.drawable.ic_selected_red)
        if (pic != null) {
            pic.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP)
        }
        mTvSelected!!.background =
            getSelector(pic, ContextCompat.getDrawable(this, R.drawable.ic_normal))
        // Restores the terms agreement saved by the fl_selected click; while it is unset, the
        // login button stays disabled.
        mTvSelected!!.isSelected = PreferenceUtils.getBoolean(this@LoginByPhoneActivity, "terms_check")
        updateLoginUi()
        // updateLoginUi has already focused the phone field; this step decides the final focus.
        if (focusOnPhone) {
            etUserPhone!!.requestFocus()
        } else {
            etUserPwd!!.requestFocus()
        }
        // The password-check help row and a larger bold title appear only when the app config
        // enables the check.
        if (AppConfig.isPassCheckEnabled()) {
            ll_pass_check!!.visibility = View.VISIBLE
            tvTitle!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
            tvTitle!!.paint.isFakeBoldText = true
        } else {
            ll_pass_check!!.visibility = View.GONE
            tvTitle!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            tvTitle!!.paint.isFakeBoldText = false
        }
        // Each third-party icon becomes visible only when its app id or key is present in the
        // manifest metadata, and WeChat stays off when Ali login is enabled. Nothing here hides an
        // icon that is already visible.
        if (!AppConfig.isThirdLoginHidden()) {
            if (!TextUtils.isEmpty(AppMetaData.getMetaData("QQ_APPID"))) {
                ivQQ!!.visibility = View.VISIBLE
            }
            if (!TextUtils.isEmpty(AppMetaData.getMetaData("WECHAT_APPID")) && !AppConfig.isAliLoginEnabled()) {
                ivWechat!!.visibility = View.VISIBLE
            }
            if (!TextUtils.isEmpty(AppMetaData.getMetaData("WEIBO_APPKEY"))) {
                ivWeibo!!.visibility = View.VISIBLE
            }
            if (AppConfig.isAliLoginEnabled()) {
                ivAli!!.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Turns on the authorization step before the user profile is fetched, then asks the share SDK
     * for the platform's user info; the outcome arrives in umAuthListener.
     */
    fun authorizeThirdParty(type: SHARE_MEDIA) {
        val config = UMShareConfig()
        config.isNeedAuthOnGetUserInfo(true)
        UMShareAPI.get(this).setShareConfig(config)
        UMShareAPI.get(this).getPlatformInfo(this@LoginByPhoneActivity, type, umAuthListener)
    }

    /**
     * 保存注册信息
     */
    fun saveRegisterInfo(registerResult: RegisterResult) {
        // Passes the new account's id, user name, phone and sex to statistics tracking.
        StatisticsFacade.trackEvent(
            registerResult.id, registerResult.getUsername(), registerResult.getPhone(),
            registerResult.getSex()
        )
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    /**
     * Enables the login button only when the phone has exactly 11 characters, the terms are ticked
     * and the second field fits the mode: 4 to 6 characters for a code, at least 6 for a password.
     * Example: code mode with 5 digits enables it, while password mode with 5 characters does not.
     * The fl_selected click also calls it, with null.
     */
    override fun afterTextChanged(s: Editable?) {
        val currentUserName = etUserPhone!!.text.toString()
        val password = etUserPwd!!.text.toString()
        val drawableBottom = btnLogin!!.background as GradientDrawable
        // && binds tighter than ||, so the last part reads as (code mode and length 4 to 6) or
        // (password mode and length at least 6).
        if (currentUserName != null && currentUserName.length == 11 && mTvSelected!!.isSelected && password != null && (6 >= password.length && loginByCode && password.length >= 4 || !loginByCode && password.length >= 6)) {
            btnLogin!!.isEnabled = true
            drawableBottom.setColor(AppThemeInstance.getInstance().themeColor2)
        } else {
            btnLogin!!.isEnabled = false
            drawableBottom.setColor(resources.getColor(R.color.login_btn_unselect))
        }
    }

    /**
     * When the screen was opened with animation, this replaces the exit transition with
     * activity_close; the override takes effect only right after finish().
     */
    override fun finish() {
        super.finish()
        if (isAnimation) {
            overridePendingTransition(0, R.anim.activity_close)
        }
    }

    /**
     * Application label read from the package manager, or an empty string when the lookup throws;
     * loginByScheme uses it.
     */
    val appName: String
        get() {
            var apiInfName = ""
            try {
                apiInfName =
                    context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                        .loadLabel(context.packageManager)
                        .toString() + ""
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return apiInfName
        }

    /**
     * Removes the characters getIsEmoji flags. An emoji beyond the basic plane arrives as a
     * surrogate pair: the high half is flagged and the skip discards the low half, so typing a, an
     * emoji, then b yields ab.
     */
    fun getInputFilterProhibitEmoji(): InputFilter {
        return InputFilter { source, start, end, dest, dstart, dend ->
            val stringBuffer = StringBuffer()
            var i = start
            while (i < end) {
                val ch = source[i]
                if (!getIsEmoji(ch)) {
                    stringBuffer.append(ch)
                } else {
                    // the character after an emoji one is dropped as well
                    i++
                }
                i++
            }
            // Keeps the spans when the source is styled and no character was removed. Otherwise it
            // returns the plain buffer.
            if (source is Spanned && stringBuffer.length == end - start) {
                val spc = SpannableString(stringBuffer)
                TextUtils.copySpansFrom(source, start, end, null, spc, 0)
                spc
            } else {
                stringBuffer
            }
        }
    }

    /**
     * True for control characters other than tab, line feed and carriage return, for each
     * surrogate half from 0xD800 to 0xDFFF, and for 0xFFFE and 0xFFFF; printable basic-plane
     * characters return false.
     */
    fun getIsEmoji(codePoint: Char): Boolean {
        return !(codePoint.toInt() == 0x0 || codePoint.toInt() == 0x9 || codePoint.toInt() == 0xA || codePoint.toInt() == 0xD || codePoint.toInt() in 0x20..0xD7FF
                || codePoint.toInt() in 0xE000..0xFFFD
                || codePoint.code in 0x10000..0x10FFFF)
    }

    fun getInputFilterProhibitSP(): InputFilter {
        return InputFilter { source, start, end, dest, dstart, dend ->
            filterSpecialChars(
                source, start, end, dest, dstart, dend
            )
        }
    }

    /**
     * Java category codes above 10 (LETTER_NUMBER) cover other numbers, separators, controls,
     * formats, surrogates, private use, punctuation and symbols. Letters, marks, decimal digits
     * and unassigned characters (category 0) are kept.
     */
    fun getIsSp(c: Char): Boolean {
        return Character.getType(c) > 10
    }

    /**
     * Any failed request closes the loading dialog and re-enables the login button. The tag
     * identifies the failed request: a login failure sets result code -2 with the current intent,
     * and a failed code request makes the send link clickable again after the click had disabled
     * it.
     */
    override fun handleError(parentTag: Boolean, tag: String?, errorCode: Int, msg: String?) {
        dismissLoginDialog()
        btnLogin!!.isEnabled = true
        ToastUtils2.showText(msg)
        if (TextUtils.equals(LoginLogic::class.java.name, tag)
            || TextUtils.equals(
                LoginByCodeLogic::class.java.name,
                tag
            )
        ) {
            setResult(-2, intent)
        } else if (SendCodeLogic::class.java.name == tag) {
            tvFindPwd!!.isClickable = true
        }
    }

    /**
     * Status 200 means success: it records first login, requests the full user info and may show
     * the lottery dialog, and whichever finishes last triggers finishLogin. Any other status
     * clears the loading state and shows the server message.
     */
    override fun handleLoginResult(loginResult: LoginResult) {
        if (loginResult.status == 200) {
            firstLogin = loginResult.isFirstLogin
            fetchUserInfo(loginResult.id, loginResult.us)
            showLotteryDialog(loginResult.lotteryUrl)
        } else {
            dismissLoginDialog()
            btnLogin!!.isEnabled = true
            ToastUtils2.showText(loginResult.msg)
        }
    }

    /**
     * The countdown starts only after the server confirms; until then the send link stays
     * unclickable because the click handler disabled it.
     */
    override fun handleSendCodeResult(response: CommonResponse?) {
        ToastUtils2.showText(getString(R.string.string_code_send_success))
        myTimer!!.start()
    }

    /**
     * Follows the same success path as handleLoginResult, taking the id from the nested user
     * object.
     */
    override fun handleThirdLoginResult(thirdLoginResult: ThirdLoginResult) {
        if (thirdLoginResult.status == 200) {
            firstLogin = thirdLoginResult.isFirstLogin
            fetchUserInfo(thirdLoginResult.user.id, thirdLoginResult.us)
            showLotteryDialog(thirdLoginResult.lotteryUrl)
        } else {
            dismissLoginDialog()
            ToastUtils2.showText(thirdLoginResult.msg)
        }
    }

    /**
     * Final success step: saves the user, reports and broadcasts the login along with two
     * point-award events, then finishes unless a lottery dialog is on screen, in which case its
     * dismissal finishes instead.
     */
    override fun handleUserInfo(user: UserInfoBean) {
        etUserPhone!!.clearFocus()
        etUserPwd!!.clearFocus()
        UserManager.getInstance().updateUserInfo(user)
        PageInfoReporter.reportLogin()
        EventBus.getDefault().post(LoginSuccessEvent(user.id))
        EventBus.getDefault().post(AddIntegralEvent("", 0, AddIntegralEvent.OPT_LOGIN))
        EventBus.getDefault().post(AddIntegralEvent("", 0, AddIntegralEvent.OPT_COTINUOUS))
        // lotteryDialog stays set after it is dismissed, so isShowingDialog decides; a null value
        // means no lottery was offered.
        if (lotteryDialog == null || !lotteryDialog!!.isShowingDialog()) {
            finishLogin()
        }
    }

    /**
     * The remaining presenter callbacks hand their data to LoginViewUpdates together with this
     * activity; the empty ones ignore their results.
     */
    override fun handleCommonData(response: ChannelListResult) {
        LoginViewUpdates.onChannelList(this, response)
    }

    override fun handleTranslatorStatus(bean: TranslatorStatusBean, isOriginStory: Boolean, showPopWindow: Boolean) {
        LoginViewUpdates.onTranslatorStatus(this, bean, isOriginStory, showPopWindow)
    }

    override fun handleFindByVerifyPhone(isFindByVerifyPhone: Boolean?) {}
    /**
     * The cast throws if the presenter is not a LoginPresenter.
     */
    override fun setPresenter(presenter: LoginWrapper.Presenter) {
        this.presenter = presenter as LoginPresenter
    }

    override fun handleMobileMediaPoint(isMobileMediaPoint: Boolean) {
        LoginViewUpdates.onFlagUpdated(this, isMobileMediaPoint)
    }

    override fun handleIsO2OAdmin(response: O2OIsAdminResponse) {
        LoginViewUpdates.onO2oAdminChecked(this, response)
    }

    override fun handleO2oUserInfo(response: O2OObjResponse) {
        LoginViewUpdates.onO2oObject(this, response)
    }

    override fun handleO2oToken(response: O2oTokenResponse) {
        LoginViewUpdates.onO2oToken(this, response)
    }

    override fun handleUnReadMessage(isUnRead: Boolean) {
        LoginViewUpdates.onFlagUpdated(this, isUnRead)
    }

    override fun handlePersonalIntegral(response: PersonalIntegralResponse?) {}
    override fun handleQueryMyAccount(response: MyAccountResponse?) {}
    override fun handleSignInActivity(response: SignInActivityResponse?, rule: ActivitySignInRuleBean?) {
        LoginViewUpdates.onSignInActivity(this, response, rule)
    }

    override fun handlePersonalIntegralHZ(response: BaseResponse3<AddIntegralHZResponse>?) {}
    override fun handleEedsEnterList(edsEnterList: List<MeItemBean>?) {
        LoginViewUpdates.onListLoaded(this, edsEnterList)
    }

    override fun handlePoliticalAffairsOfficeSwitch(response: GovSwitchResponse) {
        LoginViewUpdates.onGovSwitch(this, response)
    }

    override fun handleUnAuditNum(response: NumResponse) {
        LoginViewUpdates.onNumCount(this, response)
    }

    override fun handleCloudEdit(cloudEditMap: Map<String, String>?) {
        LoginViewUpdates.onMapLoaded(this, cloudEditMap)
    }

    override fun handlePunchTheClock(response: CanPunchTheClockResponse) {
        LoginViewUpdates.onPunchClockStatus(this, response)
    }

    override fun handleHeaderData(response: ChannelListResult) {
        LoginViewUpdates.onChannelListUpdated(this, response)
    }

    override fun handleServiceData(response: ChannelListResult) {
        LoginViewUpdates.onChannelListRefreshed(this, response)
    }

    override fun handleDraftLib(response: UserDeptResult?) {
        LoginViewUpdates.onUserDeptLoaded(this, response)
    }

    override fun handleSiteInfoResult(siteInfoResult: RequestSiteInfoResult?) {}

    /**
     * Receives the share SDK's authorization outcome. On success, the platform's user map becomes
     * third-party login params, and the server's answer arrives in handleThirdLoginResult.
     */
    val umAuthListener: UMAuthListener = object : UMAuthListener {
        override fun onStart(platform: SHARE_MEDIA) {}
        override fun onComplete(platform: SHARE_MEDIA, i: Int, map: Map<String, String>) {
            // Without a presenter, the authorization result is dropped and no loading dialog
            // appears.
            if (presenter != null) {
                presenter!!
                    .loginByThirdParty(
                        ThirdPartyLoginHelper.buildThirdLoginParams(
                            context, platform, map
                        )
                    )
                // The loading dialog appears only after the request is sent; the error and cancel
                // paths close it.
                showLoginDialog()
            }
        }

        override fun onError(platform: SHARE_MEDIA, i: Int, throwable: Throwable) {
            ToastUtils2.showText("授权登录失败：" + throwable.message)
            dismissLoginDialog()
        }

        override fun onCancel(platform: SHARE_MEDIA, i: Int) {
            ToastUtils2.showText(getString(R.string.string_cancel))
            dismissLoginDialog()
        }
    }

    /**
     * One handler serves every listed clickable view and dispatches by view id.
     */
    @OnClick(
        R2.id.right_btn,
        R2.id.btn_login,
        R2.id.tv_register,
        R2.id.ll_pass_check,
        R2.id.iv_login_weibo,
        R2.id.iv_login_qq,
        R2.id.iv_login_wechat,
        R2.id.find_pwd,
        R2.id.tv_privacy_agreement,
        R2.id.tv_user_terms,
        R2.id.fl_selected,
        R2.id.tv_one_login,
        R2.id.rl_container,
        R2.id.iv_login_ali
    )
    @SuppressLint("InvalidR2Usage")
    fun onViewClicked(view: View) {
        val viewId = view.id
        // Tapping the background container only hides the keyboard.
        if (viewId == R.id.rl_container) {
            KeyboardUtils.hideSoftInput(this)
        } else if (viewId == R.id.right_btn) { // 关闭
            finish()
        } else if (viewId == R.id.btn_login) { // 登录
            // Drops rapid repeat taps so that one tap sends a single login request.
            if (ClickUtils.isQuickClick()) {
                return
            }
            doLogin()
        } else if (viewId == R.id.tv_register) { // 切换密码登录和验证码登录
            // Opens the login route with the opposite loginByCode value in its extras.
            val bundle = Bundle()
            bundle.putBoolean("loginByCode", !loginByCode)
            AppNavigator.getLoginPostcard(bundle).navigation()
        } else if (viewId == R.id.ll_pass_check) { //密码安全性
            val security = PopupArrow(this@LoginByPhoneActivity)
            security.setBackgroundColor(Color.TRANSPARENT)
            security.setPopupGravity(
                BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR,
                Gravity.BOTTOM or Gravity.CENTER
            )
            security.setDescText(getString(R.string.me_login_pass_check_desc))
            security.showPopupWindow(iv_pass_check)
        } else if (viewId == R.id.tv_one_login) { //一键登录
            AppNavigator.loginThenNavigate(context, null, this)
        } else if (viewId == R.id.iv_login_wechat) {
            // Each third-party entry first checks by package name that the platform's app is
            // installed, then requires the terms tick before authorizing.
            if (DensityUtils.isAppInstalled(activity, "com.tencent.mm")) {
                if (!mTvSelected!!.isSelected) {
                    ToastUtils2.showHint(resources.getString(R.string.register_msg))
                    return
                }
                authorizeThirdParty(SHARE_MEDIA.WEIXIN)
            } else {
                ToastUtils2.showRes(R.string.check_we_chat)
            }
        } else if (viewId == R.id.iv_login_qq) {
            if (DensityUtils.isAppInstalled(activity, "com.tencent.mobileqq")) {
                if (!mTvSelected!!.isSelected) {
                    ToastUtils2.showHint(resources.getString(R.string.register_msg))
                    return
                }
                authorizeThirdParty(SHARE_MEDIA.QQ)
            } else {
                ToastUtils2.showRes(R.string.check_qq)
            }
        } else if (viewId == R.id.iv_login_weibo) {
            if (DensityUtils.isAppInstalled(activity, "com.sina.weibo")) {
                if (!mTvSelected!!.isSelected) {
                    ToastUtils2.showHint(resources.getString(R.string.register_msg))
                    return
                }
                authorizeThirdParty(SHARE_MEDIA.SINA)
            } else {
                ToastUtils2.showRes(R.string.check_wb)
            }
        } else if (viewId == R.id.iv_login_ali) {
            // Ali login skips the install check but still requires the terms tick.
            if (!mTvSelected!!.isSelected) {
                ToastUtils2.showHint(resources.getString(R.string.register_msg))
                return
            }
            AppNavigator.openOneLogin(this@LoginByPhoneActivity)
        } else if (viewId == R.id.find_pwd) {
            // In code mode the link sends a code, which requires a phone of exactly 11 characters
            // and ticked terms. Clicks stay disabled until the presenter reports success, which
            // starts the timer, or failure through handleError.
            if (loginByCode) {
                if (etUserPhone!!.text == null || etUserPhone!!.text!!.length != 11) {
                    ToastUtils2.showHint(getString(R.string.input_right_phone))
                    return
                }
                if (!mTvSelected!!.isSelected) {
                    ToastUtils2.showHint(resources.getString(R.string.register_msg))
                    return
                }
                tvFindPwd!!.isClickable = false
                val param = SendCodeParams()
                param.setPhone(etUserPhone!!.text.toString())
                presenter!!.sendCode(param)
            } else {
                // In password mode the link opens password recovery, with matching transitions
                // when this screen itself was opened with animation.
                if (isAnimation) {
                    ARouter.getInstance()
                        .build("/me/FindPwdActivity")
                        .withBoolean("isAnimation", true).withTransition(
                            R.anim.activity_open,
                            R.anim.activity_un_anim
                        ).navigation(context)
                } else {
                    AppNavigator.navigate("/me/FindPwdActivity")
                }
            }
        } else if (viewId == R.id.tv_user_terms) {
            // Checks the primary host asynchronously; the callback's boolean picks the primary or
            // fallback page in openAgreement.
            NetworkUtils2.checkUrlReachableAsync("https://media.example/html/agreement.html") { isLogin: Boolean ->
                openAgreement(
                    isLogin
                )
            }
        } else if (viewId == R.id.tv_privacy_agreement) {
            NetworkUtils2.checkUrlReachableAsync("https://media.example/html/privacyStatement.html") { isLogin: Boolean ->
                openPrivacy(
                    isLogin
                )
            }
        } else if (viewId == R.id.fl_selected) {
            // Flips the tick, reruns the enable rule with null since no text changed, then saves
            // the choice for the next initViews.
            mTvSelected!!.isSelected = !mTvSelected!!.isSelected
            afterTextChanged(null)
            PreferenceUtils.putBoolean2(
                this@LoginByPhoneActivity,
                "terms_check",
                mTvSelected!!.isSelected
            )
        }
    }

    /**
     * Applies the current mode to the whole form and is called from initViews. Theme settings can
     * force password mode here, overriding the intent extra.
     */
    fun updateLoginUi() {
        etUserPhone!!.requestFocus()
        tv_register!!.setTextColor(themeColor)
        tv_one_login!!.setTextColor(themeColor)
        // This only shows the one-tap entry; a false value never hides it, so the layout's default
        // state decides.
        if (oneLogin) {
            tv_one_login!!.visibility = View.VISIBLE
            v_register_divider!!.visibility = View.VISIBLE
        }
        if (AppThemeInstance.getInstance().isHideSmsLogin) {
            loginByCode = false
            tv_register!!.visibility = View.GONE
            v_register_divider!!.visibility = View.GONE
        } else {
            tv_register!!.visibility = View.VISIBLE
            tv_register!!.text =
                if (loginByCode) getString(R.string.string_login_by_pass) else getString(R.string.string_login_by_code)
        }
        // Restores a countdown still running from an earlier code request: for example, 35000 ms
        // left shows 35s and keeps the link unclickable. At 1000 ms or less the normal label
        // returns.
        if (loginByCode && countdownMillis > 1000) {
            tvFindPwd!!.text = activity.getString(R.string.pay_send_code) + "(" + countdownMillis / 1000 + "s)"
            tvFindPwd!!.setTextColor(ContextCompat.getColor(activity, R.color.color_b7_99))
            tvFindPwd!!.isClickable = false
        } else {
            tvFindPwd!!.isClickable = true
            tvFindPwd!!.text =
                if (loginByCode) getString(R.string.me_send_validate_code) else getString(R.string.me_find_password)
        }
        etUserPwd!!.hint =
            if (loginByCode) getString(R.string.me_write_code) else getString(R.string.me_password)
        // Code mode accepts digits only, capped at 6, matching the 4 to 6 rule in
        // afterTextChanged.
        if (loginByCode) {
            etUserPwd!!.inputType = InputType.TYPE_CLASS_NUMBER
            etUserPwd!!.typeface = FontManager.getInstance().typeface
            etUserPwd!!.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(6))
        } else {
            tvFindPwd!!.setTextColor(ContextCompat.getColor(activity, R.color.color_22_99))
            val filter1 = InputFilter { source, start, end, dest, dstart, dend ->
                filterChinese(
                    source,
                    start,
                    end,
                    dest,
                    dstart,
                    dend
                )
            }
            etUserPwd!!.inputType =
                InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
            // Replacing the array drops code mode's 6-character cap, since Int.MAX_VALUE sets no
            // real limit. Filters run in order, so the emoji filter, then the CJK rejection, then
            // the surrogate-and-control removal each see the previous filter's output.
            etUserPwd!!.filters = arrayOf(
                InputFilter.LengthFilter(Int.MAX_VALUE),
                EmojiInputFilter(),
                filter1,
                getInputFilterProhibitEmoji()
            )
        }
    }

    fun initCloseButton() {
        rightBtn!!.visibility = View.VISIBLE
        rightBtn!!.setImageResource(R.drawable.ic_close_black)
    }

    /**
     * Hides the keyboard and shows the loading dialog before sending; the dialog closes in
     * handleError, on a failed result, or in finishLogin.
     */
    fun doLogin() {
        toggleSoftInput(false)
        showLoginDialog()
        if (!loginByCode) { //密码登录
            val param = LoginParams()
            // Password mode trims leading and trailing characters up to space, then sends both a
            // hashed copy and an encrypted copy of the same text, with the phone and push client
            // id alongside.
            param.setPassword(AppConfigHelper.hashString(etUserPwd!!.text.toString().trim { it <= ' ' }))
            param.setOldPassword(AppConfigHelper.encryptCommenter(etUserPwd!!.text.toString().trim { it <= ' ' }))
            param.setPhone(etUserPhone!!.text.toString())
            param.setDeviceToken(PushManager.getInstance().getClientid(context))
            presenter!!.loginByPhone(param)
        } else {  //验证码登录
            val param = LoginByCodeParams()
            // Code mode sends the field text without trimming.
            param.setAuthCode(etUserPwd!!.text.toString())
            param.setPhone(etUserPhone!!.text.toString())
            param.setDeviceToken(PushManager.getInstance().getClientid(context))
            presenter!!.loginByCode(param)
        }
    }

    /**
     * Builds a deep link that carries the site id, logo, app name, package name and this class
     * name so another app can perform the login. If no app handles it, startActivity throws and a
     * toast reports the failure.
     */
    fun loginByScheme() {
        val appName = appName
        val mUri = String.format(
            "%s?siteId=%s&logo=%s&appName=%s&packageName=%s&resultActivity=%s",
            "newsapp://main/auth_login",
            AppThemeInstance.getInstance().appTheme.siteId,
            AppThemeInstance.getInstance().logo,
            appName,
            activity.application.packageName,
            javaClass.name
        )
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(mUri))
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            Log.e("LoginUtils", "login: " + e.message)
            ToastUtils2.showText("不支持的登录方式")
        }
    }

    /**
     * Opens the given link on the in-app web route with open and close transitions, asking it to
     * take its title from the page.
     */
    fun openWebUrl(link: String?) {
        ARouter.getInstance()
            .build("/main/url")
            .withParcelable("web_bean", WebBean(13, null, link))
            .withBoolean("getHtmlTitle", true)
            .withTransition(R.anim.activity_open, R.anim.activity_un_anim).navigation(
                activity
            )
    }

    /**
     * Requests the full profile for the logged-in id and us value; the answer arrives in
     * handleUserInfo.
     */
    fun fetchUserInfo(id: String?, us: String?) {
        val params = UserInfoParams().apply {
            userId = id
            this.us = us
        }
        presenter!!.getUserInfoDetail(params)
    }

    /**
     * Ends the login in one of three ways. With bindPhone set and an incomplete profile, it goes
     * to phone binding; on a first login with invitations enabled, it opens the invite page and
     * finishes this activity once that page arrives; otherwise it returns RESULT_OK and closes. It
     * is reached from handleUserInfo or from the lottery dialog's dismissal.
     */
    fun finishLogin() {
        dismissLoginDialog()
        if (bindPhone && !UserManager.getInstance().isProfileComplete) {
            ARouter.getInstance()
                .build("/me/bindPhone")
                .withBoolean("BIND_PHONE", true)
                .navigation(this, ElderNavCallback(this))
        } else {
            if (firstLogin && AppConfigHelper.isInvitationEnabled()) {
                ARouter.getInstance().build("/main/url")
                    .withParcelable(
                        "web_bean",
                        WebBean(
                            18,
                            resources.getString(R.string.me_invite_friend),
                            "https://portal.example/h5/InvitePage/index.html#/"
                        )
                    )
                    .withBoolean("getHtmlTitle", false)
                    .navigation(activity, object : NavCallback() {
                        override fun onArrival(postcard: Postcard) {
                            activity.finish()
                        }
                    })
            } else {
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * Creates the loading dialog on first use and reuses it on later logins.
     */
    fun showLoginDialog() {
        if (loadingDialog == null) {
            loadingDialog =
                LoadingDialog.showCancelableLoading(this, "正在登录…", false, null)
        }
        loadingDialog!!.show()
    }

    /**
     * Does nothing when the dialog was never created or is already hidden, so every failure path
     * can call it.
     */
    fun dismissLoginDialog() {
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog!!.dismiss()
        }
    }

    /**
     * EventBus delivery of a finished registration: a non-empty phone is put into the phone field
     * and the registration is reported to statistics.
     */
    @Subscribe
    fun onRegisterSuccess(result: RegisterResult) {
        if (!TextUtils.isEmpty(result.getPhone())) {
            etUserPhone!!.setText(result.getPhone())
            saveRegisterInfo(result)
        }
    }

    /**
     * Forwards results to the share SDK, which needs them to complete the authorizations it
     * started.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Calls onFinish directly to reset the label, then cancels the timer and drops it; the
     * EventBus registration made in initViews is removed here.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (myTimer != null) {
            myTimer!!.onFinish()
            myTimer!!.cancel()
            myTimer = null
        }
        EventBus.getDefault().unregister(this)
    }

    /**
     * Extras without an openid reload the screen from the new intent, keeping whether the phone
     * field had focus. An openid only produces a toast, and an intent without extras changes
     * nothing.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.extras != null) {
            val openid = intent.extras!!.getString("openid")
            if (TextUtils.isEmpty(openid)) {
                setIntent(intent)
                focusOnPhone = etUserPhone!!.hasFocus()
                initViews()
            } else {
                Toast.makeText(
                    this@LoginByPhoneActivity,
                    "LoginByPhoneActivity-openid:$openid",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Under the Android InputFilter contract, returning an empty string rejects the whole inserted
     * range and null accepts it unchanged, so one CJK character in a ten-character paste rejects
     * all ten.
     */
    fun filterChinese(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        for (i in start until end) {
            if (isChinese(source[i])) {
                return ""
            }
        }
        return null
    }

    /**
     * Order matters because the first matching state set wins: the selected entry comes first, and
     * the entry with the negated attribute covers every unselected state.
     */
    fun getSelector(
        checkedDrawable: Drawable?,
        uncheckedDrawable: Drawable?
    ): Drawable {
        val selector = StateListDrawable()
        selector.addState(intArrayOf(android.R.attr.state_selected), checkedDrawable)
        selector.addState(intArrayOf(-android.R.attr.state_selected), uncheckedDrawable)
        return selector
    }

    companion object {
        const val TAG = "LoginByPhoneActivity"

        /**
         * True for the CJK ideograph blocks and also for general punctuation, CJK symbols and
         * punctuation, and halfwidth/fullwidth forms, so a fullwidth comma or an em dash also
         * counts.
         */
        @JvmStatic
        fun isChinese(c: Char): Boolean {
            val ub = Character.UnicodeBlock.of(c)
            return ub === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS || ub === Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS || ub === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A || ub === Character.UnicodeBlock.GENERAL_PUNCTUATION || ub === Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION || ub === Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
        }
    }
}
