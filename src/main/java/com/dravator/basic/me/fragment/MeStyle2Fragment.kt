/*
 * Drives a personal-center screen: it shows the signed-in user's name, phone, avatar and points,
 * builds two item lists, and sends taps to other screens. initWidget injects route arguments,
 * creates a LoginPresenter if none exists, and builds the translator-center and other-functions
 * lists; initData sets the back button and loads site info when none is stored. onResume and
 * several EventBus events call refreshUserUi. It either resets the views to the signed-out state
 * or, at most once every 10 seconds, fills in user data and starts presenter requests whose
 * answers come back through the LoginWrapper.View handle callbacks. Request paths use presenter!!,
 * so they need a live presenter, which onDestroy destroys and clears.
 */
package com.dravator.basic.me.fragment

import android.annotation.SuppressLint
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.base.BaseResponse3
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.core.base.BaseFragment
import com.dravator.basic.core.utils.AppNavigator
import com.dravator.basic.dao.appConifg.AppThemeInstance
import com.dravator.basic.dao.logic.user.PersonalIntegralLogic
import com.dravator.basic.dao.model.events.LoginSuccessEvent
import com.dravator.basic.dao.model.events.MediaCheckEvent
import com.dravator.basic.dao.model.events.ModifyUserInfoEvent
import com.dravator.basic.dao.model.events.RefreshUserInfoEvent
import com.dravator.basic.dao.model.others.WebBean
import com.dravator.basic.dao.model.params.user.MyAccountParams
import com.dravator.basic.dao.model.params.user.O2OBaseParams
import com.dravator.basic.dao.model.params.user.PersonalIntegralParams
import com.dravator.basic.dao.model.params.user.UserInfoParams
import com.dravator.basic.dao.model.response.config.AppTheme
import com.dravator.basic.dao.model.response.config.FootListBean
import com.dravator.basic.dao.model.response.main.PersonalCenterConfig
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult
import com.dravator.basic.dao.model.response.news.AddIntegralHZResponse
import com.dravator.basic.dao.model.response.subscribe.MeItemBean
import com.dravator.basic.dao.model.response.user.LoginResult
import com.dravator.basic.dao.model.response.user.MediaIdListBean
import com.dravator.basic.dao.model.response.user.MyAccountResponse
import com.dravator.basic.dao.model.response.user.O2OIsAdminData
import com.dravator.basic.dao.model.response.user.O2OIsAdminResponse
import com.dravator.basic.dao.model.response.user.O2OObjResponse
import com.dravator.basic.dao.model.response.user.O2oTokenResponse
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse
import com.dravator.basic.dao.model.response.user.ThirdLoginResult
import com.dravator.basic.dao.model.response.user.TranslatorStatusBean
import com.dravator.basic.dao.model.response.user.UserInfoBean
import com.dravator.basic.dao.presenter.user.LoginPresenter
import com.dravator.basic.dao.wrapper.user.LoginWrapper
import com.dravator.basic.me.R
import com.dravator.basic.me.R2

import app.util.AppMetaData
import app.util.ClickUtils
import app.util.GlideImageLoader
import app.util.ViewUtils2

import app.ui.widget.DividerDecoration

import app.user2.UserManager

import me.adapter.MeItemAdapter
import me.adapter.MeOtherFunctionAdapter

import app.statistic.ModuleRegistry

import app.dialog2.CommonDialog

import ui.popup.ChangeMediaPopup

import app.channel.AppConfig

import java.math.BigDecimal

import org.greenrobot.eventbus.ThreadMode

@Route(path = "/me/meStyle2Fragment")
class MeStyle2Fragment : BaseFragment(), LoginWrapper.View {
    /**
     * Filled from the "FROM_ACTIVITY" route argument by ARouter.getInstance().inject(this) in
     * initWidget; setupBackButtonAndSiteInfo shows the back button only when it is true, so any
     * read must come after that injection to see the passed value.
     */
    @Autowired(name = "FROM_ACTIVITY")
    @JvmField
    var fromActivity: Boolean = false

    @BindView(R2.id.iv_user_logo)
    lateinit var ivUserLogo: ImageView

    @BindView(R2.id.iv_user_logo_warning)
    lateinit var ivUserLogoWarning: ImageView

    @BindView(R2.id.tv_username)
    lateinit var tvUsername: TextView

    @BindView(R2.id.iv_desc)
    lateinit var iv_desc: TextView

    @BindView(R2.id.tv_score)
    lateinit var tv_score: TextView

    /**
     * Bound by a numeric view id instead of an R2 constant; loadUserData makes it visible once a
     * signed-in user's data is loaded.
     */
    @BindView(10985)
    lateinit var llScore: LinearLayout

    @BindView(R2.id.tv_integral_prompt)
    lateinit var tvIntegralPrompt: TextView

    @BindView(R2.id.tv_use_integral)
    lateinit var tvUseIntegral: TextView

    /**
     * Declared as a TextView although its id is barrier_ll_collect; onViewClicked sends its taps
     * to the collections screen.
     */
    @BindView(R2.id.barrier_ll_collect)
    lateinit var llCollect: TextView

    @BindView(R2.id.ll_comment)
    lateinit var llComment: TextView

    @BindView(R2.id.ll_subscribe)
    lateinit var llSubscribe: TextView

    @BindView(R2.id.recycler_other_function)
    lateinit var recyclerOtherFunction: RecyclerView

    @BindView(R2.id.iv_translator)
    lateinit var ivTranslator: ImageView

    @BindView(R2.id.cl_translator_center)
    lateinit var clTranslatorCenter: ConstraintLayout

    @BindView(R2.id.recycler_translator)
    lateinit var recyclerTranslator: RecyclerView

    @BindView(R2.id.tv_score_detail)
    lateinit var tvScoreDetail: TextView

    @BindView(R2.id.iv_back)
    lateinit var ivBack: ImageView

    @BindView(R2.id.iv_personal)
    lateinit var ivPersonal: ImageView

    @BindView(13333)
    lateinit var clHead: View

    /**
     * 切换帐号
     */
    @BindView(R2.id.iv_change_media_id)
    lateinit var ivChangeMedia: ImageView
    /**
     * Epoch milliseconds of the last signed-in refresh in refreshUserUi, which returns early while
     * less than 10000 ms have passed; 0 means the first signed-in refresh always runs.
     */
    var lastRefreshTime = 0L
    /**
     * Built again on every signed-in refresh and set to null on the signed-out path; onViewClicked
     * ignores the switch-account tap while it is null.
     */
    var mediaPopup: ChangeMediaPopup? = null

    /**
     * Created lazily in initWidget or loadUserData, replaced by setPresenter, and destroyed and
     * cleared in onDestroy; callers that use !! throw NullPointerException whenever it is null.
     */
    @JvmField
    var presenter: LoginWrapper.Presenter? = null
    /**
     * When true, loadUserData and handleO2oToken ask for o2o admin status; handleIsO2OAdmin sets
     * it back to false once an admin answer arrives, so later refreshes do not ask again.
     */
    var o2oAdminCheck = false
    /**
     * Taken from an admin o2o answer in handleIsO2OAdmin and reset to 0 when a LoginSuccessEvent
     * with an empty userId arrives.
     */
    var communityId: Long = 0L

    /**
     * Callback given to AppConfig.loadSiteInfo; it stores the result through the same path as the
     * presenter's site-info callback.
     */
    private fun onSiteInfoCallback(siteInfoResult: RequestSiteInfoResult) {
        handleSiteInfoResult(siteInfoResult)
    }

    /**
     * Chooses the action by comparing the tapped item's text with string resources, not by
     * position, because setupOtherFunctions can drop items and shift positions. Text that matches
     * no resource does nothing. A non-MeItemBean entry would make the cast throw
     * ClassCastException.
     */
    private fun onOtherFunctionClick(
        adapter: MeOtherFunctionAdapter,
        position: Int,
        o: Any?,
        v: View
    ) {
        val item_txt = (adapter.items[position] as MeItemBean).item_txt
        // Runs after the item lookup; a second tap inside the quick-click window is dropped.
        if (ClickUtils.isQuickClick()) {
            return
        }
        if (item_txt == resources.getString(R.string.ck_person_info)) {
            if (UserManager.getInstance().isIdValid) {
                AppNavigator.navigate("/me/ModifyInfoActivity")
            } else {
                AppNavigator.promptLogin(activity)
            }
        } else if (item_txt == resources.getString(R.string.ck_text_size)) {
            AppNavigator.navigate("/me/FontSizeSettingActivity")
        } else if (item_txt == resources.getString(R.string.ck_more_setting)) {
            AppNavigator.navigate("/me/activity/SettingActivity")
        } else if (item_txt == resources.getString(R.string.security_center)) {
            // Opens the shared "/main/url" web route with a WebBean of type 4 that carries the
            // security-center title and the theme's safe-center URL, and passes getHtmlTitle=true.
            ARouter.getInstance().build("/main/url").withParcelable(
                "web_bean",
                WebBean(
                    4,
                    resources.getString(R.string.security_center),
                    AppThemeInstance.getInstance().getSafeCenterUrl()
                )
            ).withBoolean("getHtmlTitle", true).navigation(activity)
        } else if (item_txt == resources.getString(R.string.m_string_feedback_and_complaint)) {
            AppNavigator.navigateIfLoggedIn("/me/FeedBackActivity")
        }

    }

    /**
     * The authentication and my-task items first pass checkLoginAndAuth and then request
     * translator status with isCheck=true. The second flag is true only for my-task.
     * handleTranslatorStatus decides where to go once the answer arrives. The settled-interest
     * item only shows a toast, and the common-problem item opens a fixed web page.
     */
    private fun onTranslatorItemClick(
        translatorAdapter: MeItemAdapter,
        adapter: BaseQuickAdapter<*, *>,
        view: View?,
        i: Int
    ) {
        if (ClickUtils.isQuickClick()) {
            return
        }
        val bean: MeItemBean = translatorAdapter.getItem(i)
        var itemTxt = bean.item_txt
        if (itemTxt == resources.getString(R.string.translator_authentication)) {
            if (checkLoginAndAuth()) {
                presenter!!.requestTranslatorStatus(true, false)
            }

        } else if (itemTxt == resources.getString(R.string.translator_settled_interest)) {
            ToastUtils.showShort("暂无入驻权益链接")
        } else if (itemTxt == resources.getString(R.string.translator_my_task)) {
            if (checkLoginAndAuth()) {
                presenter!!.requestTranslatorStatus(true, true)
            }
        } else if (itemTxt == resources.getString(R.string.translator_common_problem)) {
            AppNavigator.openUrl(
                context,
                "https://translator.example/statics/translator-h5/index.html#/pages/questions/questions?hideTopView=1&showstatusbar=1"
            )
        }
    }

    /**
     * Always closes the popup first; mediaPopup is set only on the signed-in refresh, so the
     * popup's own callback is the expected caller.
     */
    private fun onMediaIdSelected(bean: MediaIdListBean) {
        mediaPopup!!.dismiss()
        // Choosing the current media id changes nothing. Any other id is stored as
        // currentChangeMediaId, saved, persisted as the token, and announced with a
        // LoginSuccessEvent built without a user id.
        if (!TextUtils.equals(bean.mediaId, UserManager.getInstance().getUserInfo().mediaId)) {
            val userInfo = UserManager.getInstance().getUserInfo()
            userInfo.currentChangeMediaId = bean.mediaId
            UserManager.getInstance().updateUserInfo(userInfo)
            UserManager.getInstance().persistToken(bean.mediaId)

            EventBus.getDefault().post(LoginSuccessEvent())
        }
    }

    /**
     * A missing theme config becomes a default PersonalCenterConfig, so the list is still built;
     * which items survive depends on that object's toExpand and invitationCode values.
     */
    fun loadPersonalCenterConfig() {
        val config = AppThemeInstance.getInstance().personalCenterConfig ?: PersonalCenterConfig()
        setupOtherFunctions(config)
    }

    /**
     * 检查是否有 personal 类型的 FootBar 工具
     */
    fun hasPersonalFootTool(): Boolean {
        val theme = AppThemeInstance.getInstance().appTheme
        // Both branches run the same check. A toolType that does not name an AppTheme.ToolType
        // constant counts as not personal.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            theme.footList.any { isPersonalFootTool(it) }
        } else {
            theme.footList.any {
                isPersonalFootTool(it)
            }
        }
    }

    /**
     * Exact, case-sensitive string match between the item's toolType and the enum constant's name.
     */
    private fun isPersonalFootTool(bean: FootListBean): Boolean {
        return bean.toolType == AppTheme.ToolType.personal.name
    }

    /**
     * Does nothing for a signed-out user. Otherwise it requests points and the account (clientType
     * 2). When o2oAdminCheck is set, it also starts the o2o admin check. Answers arrive in
     * handlePersonalIntegral, handleQueryMyAccount, handleO2oToken and handleIsO2OAdmin.
     */
    fun loadUserData() {
        if (UserManager.getInstance().isIdValid) {

            // Also covers calls that come before initWidget has created the presenter.
            if (presenter == null) {
                presenter = LoginPresenter(context, this)
            }

            val personalParams = PersonalIntegralParams()
            presenter!!.getPersonalIntegral(personalParams)

            AppThemeInstance.getInstance().isAndroidStoreChannel(activity)


            //添加判断o2o管理员方法
            if (o2oAdminCheck) {
                //获取o2o utoken
                val userInfo = UserManager.getInstance().getUserInfo()
                // A stored utoken lets the admin query start at once; without one, getO2oToken
                // runs first and handleO2oToken continues the chain with its own response.
                if (!TextUtils.isEmpty(userInfo.utoken)) {
                    val response = O2oTokenResponse()
                    response.lesseeCode = userInfo.lesseeCode
                    response.utoken = userInfo.utoken
                    if (o2oAdminCheck) {
                        presenter!!.isO2oAdmin(response)
                    }
                } else {
                    presenter!!.getO2oToken(O2OBaseParams())
                }
                llScore.visibility = View.VISIBLE
            } else {
                llScore.visibility = View.VISIBLE
            }

            val myAccountParams = MyAccountParams()
            myAccountParams.clientType = 2
            presenter!!.queryMyAccount(myAccountParams)
        }
    }


    /**
     * The signed-out path (null user info or empty id) restores the login prompt, default avatar
     * and hidden points and translator icon, and drops the popup. The signed-in path is throttled:
     * it persists the token, fills in name, phone and avatar, marks entries with status 3,
     * rebuilds the popup and starts loadUserData and requestUserInfo. loadPersonalCenterConfig
     * runs at the end, but a throttled early return skips it.
     */
    fun refreshUserUi() {
        val userInfo = UserManager.getInstance().getUserInfo()
        if (userInfo == null || TextUtils.isEmpty(userInfo.id)) {
            //未登录
            mediaPopup = null
            ivPersonal.visibility = View.GONE
            // setCompoundDrawables draws with the drawable's own bounds, so the arrow is sized
            // here to 7 by 10 dp before it is attached.
            val drawable: Drawable = resources.getDrawable(R.mipmap.ic_ck_arrow_right)
            drawable.setBounds(0, 0, ViewUtils2.dpToPx(7f), ViewUtils2.dpToPx(10f))
            tvUsername.setCompoundDrawables(null, null, drawable, null)
            tvUsername.text = getString(R.string.me_login_account)
            iv_desc.text = resources.getString(R.string.me_login_more_experience)
            ivUserLogo.setImageDrawable(
                ContextCompat.getDrawable(
                    activity,
                    R.drawable.ic_user_default
                )
            )
            tvIntegralPrompt.text = getText(R.string.me_login_before_show)
            tv_score.text = ""
            tv_score.visibility = View.INVISIBLE
            ivUserLogoWarning.visibility = View.GONE
            tvUseIntegral.visibility = View.GONE
            ivTranslator.visibility = View.GONE
        } else {
            // Stops a loop: requestUserInfo leads to handleUserInfo, which calls this method
            // again. The second call lands inside the 10000 ms window and returns. For example, a
            // refresh at t=0 and another at t=4000 gives one network round.
            if (System.currentTimeMillis() - lastRefreshTime < 10000) {
                return
            }
            lastRefreshTime = System.currentTimeMillis()
            //已登录
            UserManager.getInstance().persistToken(userInfo.mediaId)

            // The personal icon appears only when the user has a mediaId.
            ivPersonal.visibility = if (TextUtils.isEmpty(userInfo.mediaId)) View.GONE else View.VISIBLE
            iv_desc.text = userInfo.phone
            tvUsername.text = userInfo.username
            val dr: Drawable?
            dr = if (userInfo.usernameStatus == 3) {
                if (AppThemeInstance.getInstance().hasFeatureEnabled() && hasPersonalFootTool()) {
                    // 功能开启且使用了 personal 工具时，给警告图标应用黑白滤镜
                    getDesaturatedDrawable(R.drawable.vc_warning, 0)
                } else {
                    ContextCompat.getDrawable(activity, R.drawable.vc_warning)
                }
            } else {
                null
            }
            // The intrinsic-bounds variant sizes the icon itself, and passing null removes a
            // warning left by an earlier refresh.
            tvUsername.setCompoundDrawablesWithIntrinsicBounds(null, null, dr, null)
            ivUserLogoWarning.visibility = if (userInfo.headimgStatus == 3) View.VISIBLE else View.GONE
            // An empty headimg clears the loader's image on the view before the default avatar is
            // set. Otherwise the URL is loaded with a placeholder and a default for errors.
            if (TextUtils.isEmpty(userInfo.headimg)) {
                GlideImageLoader.clearImage(activity, ivUserLogo)
                ivUserLogo.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.ic_user_default
                    )
                )
            } else {
                GlideImageLoader.displayWithSize(
                    3,
                    context,
                    ivUserLogo,
                    userInfo.headimg,
                    R.drawable.ic_circle_replace,
                    R.drawable.ic_user_default
                )
            }

            // Built again on each signed-in refresh, so its selection callback always reaches
            // onMediaIdSelected on this fragment.
            mediaPopup = ChangeMediaPopup(activity) { bean -> onMediaIdSelected(bean) }

            loadUserData()
            requestUserInfo(userInfo.id)

        }
        loadPersonalCenterConfig()
    }

    /**
     * Uses presenter!!, so it throws if called before the presenter exists or after onDestroy; the
     * answer comes back in handleUserInfo.
     */
    fun requestUserInfo(uid: String) {
        val userInfoParams = UserInfoParams()
        userInfoParams.userId = uid
        presenter!!.getUserInfoDetail(userInfoParams)
    }

    override fun handleQueryMyAccount(response: MyAccountResponse) {
    }

    override fun handleFindByVerifyPhone(isAccountExist: Boolean?) {
    }

    override fun handleSendCodeResult(response: CommonResponse?) {
    }

    /**
     * Reacts only when the failing call came from PersonalIntegralLogic, showing 0 available
     * points; other failures change nothing here.
     */
    override fun handleError(
        isNetworkError: Boolean,
        apiClass: String?,
        methodCode: Int,
        errorMsg: String?
    ) {
        if (apiClass == PersonalIntegralLogic::class.java.name) {
            tvUseIntegral.visibility = View.VISIBLE
            tvUseIntegral.text = "0"
        }
    }

    /**
     * Saves the fresh details, redraws through the throttled refreshUserUi, then posts a
     * LoginSuccessEvent with the user's id. A non-empty id means onLoginChangedEvent keeps
     * communityId.
     */
    override fun handleUserInfo(userInfoBean: UserInfoBean) {
        UserManager.getInstance().updateUserInfo(userInfoBean)
        refreshUserUi()
        EventBus.getDefault().post(LoginSuccessEvent(userInfoBean.id))
    }

    /**
     * Only an answer with data and isAdmin true changes state: it records communityId and clears
     * o2oAdminCheck.
     */
    override fun handleIsO2OAdmin(response: O2OIsAdminResponse?) {
        if (response != null && response.data != null) {
            val data: O2OIsAdminData = response.data!!
            if (data.isAdmin) {
                communityId = data.communityId
                o2oAdminCheck = false
                val bean = MeItemBean()
                bean.item_txt = getString(R.string.upload_material)
                bean.item_pic = R.drawable.ic_me_activity_material
            }
        }
    }

    /**
     * Writes the utoken and lesseeCode onto the object returned by getUserInfo(), then, if
     * o2oAdminCheck is still set, passes the same response to the admin query. A null response
     * stops the chain.
     */
    override fun handleO2oToken(response: O2oTokenResponse?) {
        if (response != null) {
            UserManager.getInstance().getUserInfo().utoken = response.utoken
            UserManager.getInstance().getUserInfo().lesseeCode = response.lesseeCode
            AppThemeInstance.getInstance().isAndroidStoreChannel(activity)
            if (o2oAdminCheck) {
                presenter!!.isO2oAdmin(response)
            }
        }

    }

    override fun handleO2oUserInfo(result: O2OObjResponse?) {
        if (result != null) {
            val obj = result.obj
            if (obj != null) {
                BigDecimal(obj.cardAccountBalance.toString()).stripTrailingZeros().toPlainString()
            }
        }
    }

    /**
     * Always updates the translator icon, which is visible only for type 1. With isCheck set,
     * types 0 and 3 show a dialog. Otherwise type 1 from the my-task item opens the task page, and
     * every other case opens the authentication page. For example, the authentication item with
     * type 1 has isMyTask false and lands on the authentication page.
     */
    override fun handleTranslatorStatus(
        statusBean: TranslatorStatusBean?,
        isCheck: Boolean,
        isMyTask: Boolean
    ) {
        // A null status hides the icon and returns, so a requested check shows no dialog at all.
        if (statusBean == null) {
            ivTranslator.visibility = View.GONE
            return
        }
        ivTranslator.visibility = if (statusBean.type == 1) View.VISIBLE else View.GONE
        if (isCheck) {
            if (statusBean.type == 0 || statusBean.type == 3) {
                CommonDialog.Builder(requireActivity())
                    .setHideButtons(true)
                    .setContentMargin(
                        SizeUtils.dp2px(25f),
                        SizeUtils.dp2px(25f),
                        SizeUtils.dp2px(25f),
                        SizeUtils.dp2px(25f)
                    )
                    .setConfirmText(if (statusBean.type == 0) R.string.translator_go_to_auth else R.string.confirm)
                    .setConfirmTextColor2(R.color.color_theme_blue)
                    .setConfirmTextSize(16)
                    .setContent(if (statusBean.type == 0) "您还未成为译员，快去认证吧" else "您的译员信息还在审核中，请耐心等待")
                    .setContentTextColor2(R.color.color_22)
                    .setContentTextSize(16)
                    .setActionListener(object : CommonDialog.DialogActionListener {
                        override fun onConfirmInput(content: String?) {
                        }

                        // Only type 0 (not yet certified) opens the authentication page on
                        // confirm; for type 3 confirm just closes the dialog.
                        override fun onConfirm() {
                            if (statusBean.type == 0) {
                                AppNavigator.openUrl(
                                    context,
                                    "https://translator.example/statics/translator-h5/index.html#/pages/authentication/authentication?hideTopView=1&showstatusbar=1"
                                )
                            }
                        }

                        override fun onCancel2() {
                        }
                    })
                    .build().showDialog()
            } else if (isMyTask && statusBean.type == 1) {
                AppNavigator.openUrl(
                    context,
                    "https://translator.example/statics/translator-h5/index.html#/pages/myTasks/myTasks?hideTopView=1&showstatusbar=1"
                )
            } else {
                AppNavigator.openUrl(
                    context,
                    "https://translator.example/statics/translator-h5/index.html#/pages/authentication/authentication?hideTopView=1&showstatusbar=1"
                )
            }
        }

    }

    /**
     * Same display rules as handlePersonalIntegral, but reads availableScore from the wrapped
     * data; a null response or null data shows "0".
     */
    override fun handlePersonalIntegralHZ(response: BaseResponse3<AddIntegralHZResponse>?) {
        tv_score.text = "分"
        tv_score.visibility = View.VISIBLE
        if (response != null && response.data != null) {
            tvIntegralPrompt.text = getString(R.string.me_score2)
            tvUseIntegral.text = response.data!!.availableScore.toString()
            tvUseIntegral.visibility = View.VISIBLE
        } else {
            tvIntegralPrompt.text = getString(R.string.me_score2)
            tvUseIntegral.visibility = View.VISIBLE
            tvUseIntegral.text = "0"
        }
    }

    /**
     * Shows the points unit and prompt either way; a null response shows "0" instead of
     * availableIntegral.
     */
    override fun handlePersonalIntegral(response: PersonalIntegralResponse?) {
        tv_score.text = "分"
        tv_score.visibility = View.VISIBLE
        if (response != null) {
            tvIntegralPrompt.text = getString(R.string.me_score2)
            tvUseIntegral.text = response.availableIntegral.toString()
            tvUseIntegral.visibility = View.VISIBLE
        } else {
            tvIntegralPrompt.text = getString(R.string.me_score2)
            tvUseIntegral.visibility = View.VISIBLE
            tvUseIntegral.text = "0"
        }
    }

    /**
     * Stores privacy, agreement and feature flags on the shared theme instance; once
     * privacyStatementUrl is non-empty, setupBackButtonAndSiteInfo stops loading site info again.
     */
    override fun handleSiteInfoResult(siteInfoResult: RequestSiteInfoResult) {
        AppThemeInstance.getInstance().privacyStatementUrl = siteInfoResult.privacyStatementUrl
        AppThemeInstance.getInstance().setAgreementUrl(siteInfoResult.agreementUrl)
        AppThemeInstance.getInstance().setOpenPaiPai(siteInfoResult.isOpenPaiPai)
    }

    /**
     * Only a successful third-party login leads to a detail request for the returned user.
     */
    override fun handleThirdLoginResult(resultBean: ThirdLoginResult) {
        if (resultBean._success) {
            requestUserInfo(resultBean.user.id)
        }
    }

    override fun handleLoginResult(loginResult: LoginResult?) {
    }

    /**
     * Returns true only when the id is valid and the profile is complete. Otherwise it shows one
     * dialog and returns false: a missing login leads to the login prompt on confirm, and an
     * incomplete profile leads to phone binding. The login check comes first, so a signed-out user
     * never sees the bind-phone dialog.
     */
    fun checkLoginAndAuth(): Boolean {
        if (!UserManager.getInstance().isIdValid) {
            CommonDialog.Builder(requireActivity())
                .setHideButtons(true)
                .setContentMargin(
                    SizeUtils.dp2px(25f),
                    SizeUtils.dp2px(25f),
                    SizeUtils.dp2px(25f),
                    SizeUtils.dp2px(25f)
                )
                .setConfirmText(R.string.confirm)
                .setConfirmTextColor2(R.color.color_theme_blue)
                .setConfirmTextSize(16)
                .setContent("暂未获取到您的登录信息，快去登录吧")
                .setContentTextColor2(R.color.color_22)
                .setContentTextSize(16)
                .setActionListener(object : CommonDialog.DialogActionListener {
                    override fun onConfirmInput(content: String?) {
                    }

                    override fun onConfirm() {
                        AppNavigator.promptLogin(context)
                    }

                    override fun onCancel2() {
                    }
                })
                .build().showDialog()
            return false
        } else if (!UserManager.getInstance().isProfileComplete) {
            CommonDialog.Builder(requireActivity())
                .setHideButtons(true)
                .setContentMargin(
                    SizeUtils.dp2px(25f),
                    SizeUtils.dp2px(25f),
                    SizeUtils.dp2px(25f),
                    SizeUtils.dp2px(25f)
                )
                .setConfirmText(R.string.confirm)
                .setConfirmTextColor2(R.color.color_theme_blue)
                .setConfirmTextSize(16)
                .setContent("还未获取到译员信息，快去绑定手机号吧")
                .setContentTextColor2(R.color.color_22)
                .setContentTextSize(16)
                .setActionListener(object : CommonDialog.DialogActionListener {
                    override fun onConfirmInput(content: String?) {
                    }

                    override fun onConfirm() {
                        AppNavigator.openBindPhone()
                    }

                    override fun onCancel2() {
                    }
                })
                .build().showDialog()
            return false
        }
        return true
    }

    // 创建饱和度过滤器
    fun createSaturationFilter(saturation: Int): ColorMatrixColorFilter {
        val cm = ColorMatrix()
        cm.setSaturation(saturation.toFloat())
        return ColorMatrixColorFilter(cm)
    }

    // 按饱和度处理图标（0 为黑白）
    fun getDesaturatedDrawable(drawableId: Int, saturation: Int): Drawable {
        val drawable = ContextCompat.getDrawable(activity, drawableId)
        drawable!!.colorFilter = createSaturationFilter(saturation)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        return drawable
    }

    companion object {
        @JvmStatic
        fun newInstance(): MeStyle2Fragment = MeStyle2Fragment()
    }


    /**
     * 初始化返回按钮和配置站点信息
     */
    fun setupBackButtonAndSiteInfo() {
        ivBack.visibility = if (fromActivity) View.VISIBLE else View.GONE

        if (TextUtils.isEmpty(AppThemeInstance.getInstance().privacyStatementUrl)) {
            AppConfig.loadSiteInfo(context) { result -> onSiteInfoCallback(result) }
        }
    }

    /**
     * 配置其他功能列表
     */
    fun setupOtherFunctions(config: PersonalCenterConfig) {
        val icons = resources.obtainTypedArray(R.array.me_other_function_array_icon_item2)
        val titles = resources.getStringArray(R.array.me_other_function_array_text_item2)
        val items = ArrayList<MeItemBean>()

        titles.forEachIndexed { index, s ->
            // 配置关闭时跳过"推广"和"我的邀请码"
            val shouldSkip = (s == getString(R.string.me_promotion) && config.toExpand == 0) ||
                (s == getString(R.string.me_my_invite_code) && config.invitationCode == 0)

            if (!shouldSkip) {
                items.add(
                    MeItemBean().apply {
                        item_txt = s
                        item_pic = icons.getResourceId(index, 0)
                    }
                )
            }
        }

        val adapter = MeOtherFunctionAdapter(activity, items)
        // The divider decoration is added only once, although this runs on every refresh.
        if (recyclerOtherFunction.itemDecorationCount == 0) {
            recyclerOtherFunction.addItemDecoration(
                DividerDecoration(
                    activity,
                    R.drawable.shape_divider,
                    24
                )
            )
        }
        recyclerOtherFunction.adapter = adapter

        adapter.setItemClickListener { position, o, v ->
            onOtherFunctionClick(adapter, position, o, v)
        }
    }

    /**
     * 初始化译员中心
     */
    fun setupTranslatorCenter() {
        val isSpecialChannel =
            TextUtils.equals("hanwang", AppMetaData.getMetaData("UMENG_CHANNEL"))
        clTranslatorCenter.visibility =
            if (AppConfig.isSpecialEdition() && !isSpecialChannel) View.VISIBLE else View.GONE
        if (isSpecialChannel) {
            return
        }

        if (UserManager.getInstance().isIdValid) {
            presenter!!.requestTranslatorStatus(false, false)
        }

        // The list and its listener are built only once; later calls only refresh the status.
        if (recyclerTranslator.adapter != null) {
            return
        }
        val icons = resources.obtainTypedArray(R.array.translator_center_array_icon_item)
        val titles = resources.getStringArray(R.array.translator_center_array_text_item)

        val items = ArrayList<MeItemBean>()

        titles.forEachIndexed { index, s ->
            items.add(
                MeItemBean().apply {
                    item_txt = s
                    item_pic = icons.getResourceId(index, 0)
                }
            )
        }

        // The second argument passes 44 dp converted to pixels.
        val translatorAdapter = MeItemAdapter(items, SizeUtils.dp2px(44f))
        recyclerTranslator.adapter = translatorAdapter

        translatorAdapter.setOnItemClickListener { adapter, view, position -> onTranslatorItemClick(translatorAdapter, adapter, view, position) }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // 初始化返回按钮和配置站点信息
        setupBackButtonAndSiteInfo()
    }

    /**
     * Injection runs before anything here reads fromActivity, and the presenter is created before
     * setupTranslatorCenter, which calls presenter!!.
     */
    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        ARouter.getInstance().inject(this)
        if (presenter == null) {
            presenter = LoginPresenter(context, this)
        }

        // 初始化译员中心
        setupTranslatorCenter()

        // 配置其他功能列表
        loadPersonalCenterConfig()
    }

    override fun getLayoutId(): Int = R.layout.fragment_me2

    /**
     * Replaces the presenter used by every later request.
     */
    override fun setPresenter(presenter: LoginWrapper.Presenter?) {
        this.presenter = presenter
    }

    @OnClick(
        R2.id.iv_user_logo,
        R2.id.barrier_ll_collect,
        R2.id.ll_comment,
        R2.id.ll_subscribe,
        R2.id.iv_personal,
        R2.id.iv_back,
        R2.id.iv_change_media_id,
        R2.id.tv_score_detail,
        12458,
        R2.id.tv_username
    )
    /**
     * R.id values are compared at run time, while the R2 ids serve only the annotation.
     */
    @SuppressLint("InvalidR2Usage")
    fun onViewClicked(view: View) {
        val id = view.id
        // This id is checked before the quick-click guard, so it is never throttled.
        if (id == R.id.iv_modify_info) {
            AppNavigator.openMediaWithType(UserManager.getInstance().getMediaId2(), "1")
            return
        }

        if (ClickUtils.isQuickClick()) {
            return
        }
        // Tapping the name while signed in does nothing.
        if (id == R.id.tv_username) {
            if (!UserManager.getInstance().isIdValid) {
                AppNavigator.promptLogin(activity)
            }
        } else if (id == R.id.iv_user_logo) {
            if (UserManager.getInstance().isIdValid) {
                AppNavigator.navigate("/me/ModifyInfoActivity")
            } else {
                AppNavigator.promptLogin(activity)
            }
        } else if (id == R.id.barrier_ll_collect) {
            AppNavigator.navigate("/me/MyCollectActivity")
        } else if (id == R.id.ll_comment) {
            // The comment entry opens the collections screen with isComment=true, and only after
            // isLoggedInAndBound passes.
            if (AppNavigator.isLoggedInAndBound()) {
                val bundle = Bundle()
                bundle.putBoolean("isComment", true)
                AppNavigator.navigate("/me/MyCollectActivity", bundle)
            }
        } else if (id == R.id.ll_subscribe) {
            AppNavigator.navigate(
                if (AppConfig.isSpecialEdition()) "/me/MyCKXXMsgActivity" else "/me/MyMsgActivity"
            )
        } else if (id == R.id.system_settings) {
            AppNavigator.navigate("/me/activity/SettingActivity")
        } else if (id == R.id.iv_back) {
            activity.finish()
        } else if (id == R.id.iv_change_media_id) {
            // The popup is null while signed out, so the tap is ignored; it opens only while the
            // switch icon is visible.
            if (mediaPopup == null) {
                return
            }
            if (ivChangeMedia.visibility == View.VISIBLE) {
                mediaPopup!!.showAsDropDown(ivChangeMedia)
            }
        } else if (R.id.tv_score_detail == id) {
            AppNavigator.openIntegral(context)
        }
        else if (R.id.rl_read_history == id) {
            AppNavigator.navigate("/me/HistoryActivity")
        }
    }

    /**
     * Only the RELOAD_USER_UI type triggers a refresh, which is still throttled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshUserInfo(event: MediaCheckEvent) {
        if (event.type == MediaCheckEvent.RELOAD_USER_UI) {
            refreshUserUi()
        }
    }

    /**
     * An empty userId is ignored; otherwise the details are fetched through the presenter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshUserInfo(event: RefreshUserInfoEvent) {
        if (!TextUtils.isEmpty(event.userId)) {
            requestUserInfo(event.userId)
        }
    }

    /**
     * Only an event with an empty userId, such as the one posted after switching media id, clears
     * communityId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginChangedEvent(event: LoginSuccessEvent?) {
        if (event != null && TextUtils.isEmpty(event.userId)) {
            communityId = 0
        }
    }

    /**
     * Each resume calls refreshUserUi; a signed-in refresh within 10 seconds of the last one stops
     * at the throttle.
     */
    override fun onResume() {
        super.onResume()
        refreshUserUi()
    }

    override fun onResumeLoaded() {
        super.onResumeLoaded()
        ModuleRegistry.getInstance().clearVisibleGroup()
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the field makes later presenter!! calls throw and lets loadUserData create a
        // new presenter.
        presenter?.destroy()
        presenter = null
    }

    /**
     * Triggers a refresh, which the 10-second throttle can skip.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModifyUserInf(event: ModifyUserInfoEvent) {
        refreshUserUi()
    }
}
