/*
 * Shows the personal "me" screen: the user header, points and level, a sign-in activity card,
 * three channel lists and a reporter section that gains a cloud editor entry when the user has
 * permission. The fragment is the view side of LoginWrapper. Its request helpers ask a presenter,
 * created on first use, for data, and the presenter's handle* callbacks fill the adapters and show
 * or hide sections. updateUserInfoView is the hub, run on resume, on login, modify and media
 * events, and after user info arrives. It draws from UserManager's cached user and then fires the
 * network requests. setupViews reads isShowBack, so initBundle must have run first.
 */
package com.dravator.basic.me.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import org.greenrobot.eventbus.Subscribe

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SizeUtils
import com.dravator.basic.core.base.BaseViewBindingFragment
import com.dravator.basic.core.utils.AppNavigator
import com.dravator.basic.core.utils.StatusBarUtils
import com.dravator.basic.dao.appConifg.AppThemeInstance
import com.dravator.basic.dao.model.events.LoginSuccessEvent
import com.dravator.basic.dao.model.events.MediaCheckEvent
import com.dravator.basic.dao.model.events.ModifyUserInfoEvent
import com.dravator.basic.dao.model.events.RefreshUserInfoEvent
import com.dravator.basic.dao.model.params.user.O2OBaseParams
import com.dravator.basic.dao.model.params.user.PersonalIntegralParams
import com.dravator.basic.dao.model.params.user.UserInfoParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.ChannelListResult
import com.dravator.basic.dao.model.response.subscribe.MeItemBean
import com.dravator.basic.dao.model.response.user.ActivitySignInRuleBean
import com.dravator.basic.dao.model.response.user.NumResponse
import com.dravator.basic.dao.model.response.user.O2oTokenResponse
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse
import com.dravator.basic.dao.model.response.user.SignInActivityResponse
import com.dravator.basic.dao.model.response.user.UserDeptResult
import com.dravator.basic.dao.model.response.user.UserInfoBean
import com.dravator.basic.dao.presenter.user.LoginPresenter
import com.dravator.basic.dao.wrapper.user.LoginWrapper
import com.dravator.basic.me.R
import com.dravator.basic.me.databinding.FragmentMeJxYkbBinding
import com.dravator.basic.me.widget.PopupArrow

import app.util.GlideImageLoader
import app.util.PreferenceUtils

import app.nav.O2oNavigator

import java.util.ArrayList

import app.user2.UserManager

import views.gone
import views.invisible
import views.visible

import org.greenrobot.eventbus.ThreadMode

import razerdp.basepopup.BasePopupWindow

import me.adapter.ChannelJxxwAdapter
import me.adapter.MeItemAdapter

import app.channel.AppConfig
import app.channel.AppConfigHelper

@Route(path = "/me/MeStyle3Fragment")
class MeStyle3Fragment : BaseViewBindingFragment<FragmentMeJxYkbBinding>(), View.OnClickListener,
    LoginWrapper.View {
    /**
     * Time in milliseconds of the last request batch in updateUserInfoView. Zero lets the next
     * batch through, since any current time minus zero is far above the 10000 ms window.
     */
    private var lastRequestTime: Long = 0
    private var isShowBack = false
    /**
     * Set by initData, setPresenter or the request helpers when still null. It is cleared in
     * onDestroy after destroy().
     */
    private var presenter: LoginWrapper.Presenter? = null
    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        // Falls back to false when there is no bundle or no such key, so the back arrow stays
        // hidden.
        isShowBack = bundle?.getBoolean("isShowBack") ?: false
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        if (presenter == null) {
            // Only creates a presenter when setPresenter has not already supplied one.
            presenter = LoginPresenter(context, this)
        }
    }

    override fun initWidget(bundle: Bundle?) {
        StatusBarUtils.setTransparentStatusBar(requireActivity())
        super.initWidget(bundle)
        setupViews()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_user_logo,
            R.id.iv_edit -> {
                // The avatar and edit icon open profile editing only for a valid user id;
                // otherwise a login prompt is shown.
                if (UserManager.getInstance().isIdValid) {
                    AppNavigator.navigate("/me/ModifyInfoActivity")
                } else {
                    AppNavigator.promptLogin(activity)
                }
            }
            R.id.tv_setting ->
                AppNavigator.navigate("/me/activity/SettingActivity")
            R.id.iv_back ->
                activity.finish()
            R.id.ll_integral ->
                AppNavigator.openIntegral(context)
            R.id.tv_media_home -> {
                if (UserManager.getInstance().isIdValid) {
                    AppNavigator.openMediaWithType(
                        UserManager.getInstance().mediaId2,
                        "1"
                    );
                } else {
                    AppNavigator.promptLogin(activity)
                }
            }
            R.id.tv_username -> {
                if (UserManager.getInstance().isIdValid.not()) AppNavigator.promptLogin(activity)
            }

            R.id.tv_passport -> {
                // Shows a transparent-backed popup with the passport description, anchored to the
                // passport label.
                val popupWindow = PopupArrow(requireContext())
                popupWindow.setBackgroundColor(Color.TRANSPARENT)
                val location = IntArray(2)
                viewBinding.tvPassport.getLocationOnScreen(location)
                // The arrow points 20dp in from the label's right edge on screen. For example, x =
                // 600, width = 120 and 20dp = 60px at 3x density give an offset of 660.
                popupWindow.setArrowOffset(
                    location[0] + viewBinding.tvPassport.width - SizeUtils.dp2px(20F),
                )
                popupWindow.setPopupGravity(
                    BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR,
                    81,
                )
                popupWindow.setDescText(
                    getString(R.string.me_fragment_pass_check_desc),
                )
                popupWindow.showPopupWindow(viewBinding.tvPassport)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is destroyed once and the field nulled, so a repeated onDestroy does
        // nothing.
        presenter?.let {
            it.destroy()
            presenter = null
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginChangedEvent(event: LoginSuccessEvent?) {
        event?.let {
            // A login event with an empty user id hides the reporter section. Resetting
            // lastRequestTime makes the next updateUserInfoView skip the 10-second throttle and
            // request everything again.
            if (TextUtils.isEmpty(it.userId))
                viewBinding.llLayoutReporter.gone()
            lastRequestTime = 0
            updateUserInfoView(true)
            requestDraftLib2() //动态菜单项目
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModifyUserInf(event: ModifyUserInfoEvent?) {
        //刷新用户信息
        updateUserInfoView(false)
    }

    /**
     * Runs on every resume, but the throttle in updateUserInfoView keeps network calls to at most
     * one batch per 10 seconds.
     */
    override fun onResume() {
        super.onResume()

        //刷新用户信息
        updateUserInfoView(true)
    }

    private fun setupViews() {
        viewBinding.ivUserLogo.setOnClickListener(this)
        viewBinding.tvSetting.setOnClickListener(this)
        viewBinding.tvUsername.setOnClickListener(this)
        viewBinding.llIntegral.setOnClickListener(this)
        viewBinding.ivEdit.setOnClickListener(this)
        viewBinding.tvMediaHome.setOnClickListener(this)
        viewBinding.tvPassport.setOnClickListener(this)
        val showBack = isShowBack
        // The back arrow gets a click listener only when it is shown.
        if (showBack) {
            viewBinding.ivBack.setOnClickListener(this)
            viewBinding.ivBack.visible()
        } else {
            viewBinding.ivBack.gone()
        }
        initCardListAdapter()
        initCommonListAdapter()
        initMoreListAdapter()
        initReportListAdapter()
        // Theme index 1 swaps the edit icon, level badge background and points icon for their red
        // variants. Other indexes keep the layout defaults.
        if (AppThemeInstance.getInstance().themeIndex == 1) {
            viewBinding.ivEdit.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_edit_jx_ykb_red
                )
            )
            viewBinding.tvLevel.background =
                ContextCompat.getDrawable(context, R.drawable.shape_level_red)
            viewBinding.tvMeIntegralPrompt.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_me_score_jx_ykb_red
                ), null, null, null
            )
        }

        // The settings icon is replaced as a top drawable, unlike the start drawable used for the
        // points prompt.
        if (AppConfig.isDgStyle()) {
            viewBinding.tvSetting.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                ContextCompat.getDrawable(context, R.drawable.ic_setting_dg),
                null,
                null
            )
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshUserInfo(event: RefreshUserInfoEvent) {
        // Events without a user id are ignored. Otherwise the detail request goes out directly,
        // bypassing the throttle.
        if (!TextUtils.isEmpty(event.userId))
            requestUserInfoDetail(event.userId)
    }

    //更新用户信息
    private fun updateUserInfoView(requestNetwork: Boolean) {
        val userInfoBean = UserManager.getInstance().userInfo
        // With no user id, the header, common and service lists are still requested (through
        // presenter?, so nothing happens while it is null). Then the logged-out UI is shown. This
        // path returns before the throttle, so it requests on every call.
        if (TextUtils.isEmpty(userInfoBean.id)) { //未登录
            requestHeaderData2()
            requestCommonData2()
            requestServiceData2()
            showLoggedOutState()
            return
        }
        // From here on the user has an id, so the logged-in header is drawn.
        UserManager.getInstance().persistToken(userInfoBean?.mediaId)
        // The passport label needs both the app-level switch and the user's own passport flag.
        if (AppConfig.isPassportEnabled() && userInfoBean?.isPassPortUser == true) {
            viewBinding.tvPassport.visible()
        } else {
            viewBinding.tvPassport.gone()
        }
        viewBinding.tvUsername.background=null
        viewBinding.tvUsername.text = userInfoBean?.username

        //显示用户主页
        if (UserManager.getInstance().userInfo.mediaList != null && !TextUtils.isEmpty(
                UserManager.getInstance().userInfo?.mediaId
            )
        ) {
            viewBinding.tvMediaHome.visible()
        } else {
            viewBinding.tvMediaHome.gone()
        }

        // An empty avatar URL clears the image view and sets the default drawable. Otherwise the
        // avatar loads with a placeholder and a fallback drawable.
        if (TextUtils.isEmpty(userInfoBean?.headimg)) {
            GlideImageLoader.clearImage(activity, viewBinding.ivUserLogo);
            viewBinding.ivUserLogo.setImageDrawable(
                ContextCompat.getDrawable(
                    activity,
                    R.drawable.ic_user_default
                )
            )
        } else {
            GlideImageLoader.displayWithSize(
                3, context,
                viewBinding.ivUserLogo, userInfoBean?.headimg, R.drawable.ic_circle_replace,
                R.drawable.ic_user_default
            )
        }
        //限制刷新网络时间，避免频繁刷新
        if (requestNetwork && System.currentTimeMillis() - lastRequestTime < 10000) {
            return
        }
        lastRequestTime = System.currentTimeMillis()
        requestPersonalIntegral()
        // The id is known to be non-empty here, because empty ids returned earlier.
        requestUserInfoDetail(userInfoBean?.id!!)
        requestHeaderData2()
        requestCommonData2()
        requestServiceData2()
        requestDraftLib2() //动态菜单项目
        requestSignInActivity()
    }

    //初始化卡券列表
    private fun initCardListAdapter() {
        viewBinding.rvCard.adapter = cardAdapter
        // A click opens the link URL of the tapped channel item. commonAdapter below works the
        // same way.
        cardAdapter.setOnItemClickListener { _, _, position ->
            AppNavigator.openUrl(
                cardAdapter.context,
                (cardAdapter.data[position] as ChannelBean).linkUrl
            )
        }
    }

    //初始化常用推荐列表
    private fun initCommonListAdapter() {
        viewBinding.rvCommon.adapter = commonAdapter
        commonAdapter.setOnItemClickListener { _, _, position ->
            AppNavigator.openUrl(
                commonAdapter.context,
                (commonAdapter.data[position] as ChannelBean).linkUrl
            )
        }
    }

    //初始化更多项列表
    private fun initMoreListAdapter() {
        viewBinding.rvMore.adapter = moreAdapter
        moreAdapter.setOnItemClickListener { _, _, position ->
            val url = (moreAdapter.data[position] as ChannelBean).linkUrl
            // The real-name auth page needs login, and users whose stored verifyState is 1 only
            // get a toast. Every other URL, including null, goes straight to openUrl.
            if (url?.contains("ykb/index.html#/pages/auth/auth") == true) {
                if (UserManager.getInstance().isIdValid.not()) {
                    AppNavigator.promptLogin(activity)
                    return@setOnItemClickListener
                }
                //本地存储已经实名认证
                val userInfoBean = UserManager.getInstance().userInfo
                val verifyState = userInfoBean?.verifyState

                if (verifyState == 1) {
                    ToastUtils.showShort("已实名认证")
                    return@setOnItemClickListener
                }
            }
            AppNavigator.openUrl(moreAdapter.context, url);
        }
    }

    /**
     * The adapters are built with the fragment, so they exist before setupViews attaches them and
     * survive view rebinding.
     */
    private val cardAdapter: ChannelJxxwAdapter = ChannelJxxwAdapter()
    private val commonAdapter: ChannelJxxwAdapter = ChannelJxxwAdapter()
    private val moreAdapter: ChannelJxxwAdapter = ChannelJxxwAdapter()
    private val reporterAdapter: MeItemAdapter = MeItemAdapter()

    //初始化记者部列表
    private fun initReportListAdapter() {
        viewBinding.rvReporter.adapter = reporterAdapter
        reporterAdapter.setOnItemClickListener { _, _, position ->
            val bean = reporterAdapter.getItem(position) as MeItemBean
            // Rows are matched by display text, and only the cloud editor row reacts, opening the
            // editor if the user is logged in.
            if (bean.item_txt == getString(R.string.cloud_editor)) {
                AppNavigator.navigateIfLoggedIn(
                    "/work/activity/CloudEditorActivity"
                )
            }
        }
    }

    //添加记者部项
    private fun addReporterItems(list: ArrayList<MeItemBean>, index: Int) {
        // Does nothing unless the reporter list uses a MeItemAdapter. Items are added only when
        // none of their texts is already present, so repeated permission results do not duplicate
        // rows. A negative index appends; otherwise the items are inserted at that position.
        if (viewBinding.rvReporter.adapter !is MeItemAdapter) return
        val reAdapter: MeItemAdapter =
            viewBinding.rvReporter.adapter as MeItemAdapter
        if (!containsReporterItems(list)) {
            if (index >= 0) {
                reAdapter.addData(index, list)
            } else {
                reAdapter.addData(list)
            }
            viewBinding.llLayoutReporter.visibility = View.VISIBLE
        }
    }

    /**
     * Returns true if any adapter row shares a text with any row in the list. An empty adapter
     * returns false. The loops keep running after a match, but the result stays true.
     */
    private fun containsReporterItems(list: ArrayList<MeItemBean>): Boolean {
        if (viewBinding.rvReporter.adapter !is MeItemAdapter) return false
        val reAdapter: MeItemAdapter =
            viewBinding.rvReporter.adapter as MeItemAdapter
        if (reAdapter.data.isEmpty()) {
            return false
        }
        val reItems: List<MeItemBean> = reAdapter.data
        var result = false
        for (item in reItems) {
            for (target in list) {
                if (TextUtils.equals(item.item_txt, target.item_txt)) {
                    result = true
                }
            }
        }
        return result
    }

    override fun handleCommonData(channelListResult: ChannelListResult?) {
        super<LoginWrapper.View>.handleCommonData(channelListResult)
        // A null or empty list hides the whole common section instead of showing an empty list.
        // The header and service handlers follow the same rule.
        if (channelListResult == null || channelListResult.list == null || channelListResult.list.isEmpty()) {
            viewBinding.llLayoutCommmon.gone()
        } else {
            viewBinding.llLayoutCommmon.visible()
            commonAdapter.setList(channelListResult.list)
        }
    }

    override fun handleDraftLib(result: UserDeptResult?) {
        var findPermission = false
        // Null buttons clear the stored cloud edit permission list. Otherwise the buttons are
        // stored, and the editor entry is enabled only if they contain "showDraftManusEntry".
        if (result == null || result.btns == null) {
            PreferenceUtils.putList<String>(getFragmentContext(this@MeStyle3Fragment), "KEY_CLOUD_EDIT_PERMISSION", null)
        } else {
            findPermission = result.btns!!.contains("showDraftManusEntry")
            PreferenceUtils.putList(
                context,
                "KEY_CLOUD_EDIT_PERMISSION",
                result.btns
            )
        }
        updateEditorEntry(findPermission)
    }

    override fun handleHeaderData(channelListResult: ChannelListResult?) {
        super<LoginWrapper.View>.handleHeaderData(channelListResult)
        if (channelListResult == null || channelListResult.list == null || channelListResult.list.isEmpty()) {
            viewBinding.rvCard.gone()
        } else {
            viewBinding.rvCard.visible()
            cardAdapter.setList(channelListResult.list)
        }
    }

    override fun handlePersonalIntegral(response: PersonalIntegralResponse?) {
        viewBinding.tvUseIntegral.text =
            if (response == null) "0" else response.availableIntegral.toString()
        viewBinding.tvIntegralPrompt.visible()
        viewBinding.tvUseIntegral.visible()
        viewBinding.tvMeIntegralPrompt.text = "我的积分"
        viewBinding.tvLevel.visible()
        viewBinding.tvLevel.text = "LV." + response?.grade
    }

    override fun handleServiceData(channelListResult: ChannelListResult?) {
        super<LoginWrapper.View>.handleServiceData(channelListResult)
        if (channelListResult == null || channelListResult.list == null || channelListResult.list.isEmpty()) {
            viewBinding.llLayoutMore.gone()
        } else {
            viewBinding.llLayoutMore.visible()
            moreAdapter.setList(channelListResult.list)
        }
    }

    override fun handleSignInActivity(
        responseBean: SignInActivityResponse?,
        signInRuleResult: ActivitySignInRuleBean?
    ) {
        // The sign-in card is hidden unless the response succeeded, carries an object with a
        // non-empty id and a rule is present.
        if (responseBean == null || !responseBean.isSuccess || responseBean.obj == null || TextUtils.isEmpty(
                responseBean.obj?.id
            ) || signInRuleResult == null
        ) {
            viewBinding.vActivitySignIn.gone()
            return
        }
        viewBinding.vActivitySignIn.bindData(responseBean.obj, signInRuleResult)
        viewBinding.vActivitySignIn.visible()
    }

    override fun handleUnAuditNum(response: NumResponse) {
        // Finds the first cloud editor row and sets its red dot when the unaudited count is above
        // zero. Only that row is redrawn.
        val reAdapter: MeItemAdapter =
            viewBinding.rvReporter.adapter as MeItemAdapter
        val items: List<MeItemBean> = reAdapter.data
        for (i in items.indices) {
            val bean = items[i]
            if (bean.item_txt == getString(R.string.cloud_editor)) {
                bean.isShowRedDot = response.num > 0
                reAdapter.notifyItemChanged(i)
                break
            }
        }
    }

    override fun handleUserInfo(response: UserInfoBean?) {
        // Stores the fetched user, then redraws. Because lastRequestTime was just set, the
        // throttle stops a second batch within 10 seconds.
        UserManager.getInstance().updateUserInfo(response)
        updateUserInfoView(true)
    }

    override fun setPresenter(presenter: LoginWrapper.Presenter?) {
        this.presenter = presenter
    }

    /**
     * Resets every user-specific view. The login text replaces the username, and the points area
     * shows a login hint.
     */
    private fun showLoggedOutState() {
        viewBinding.tvPassport.gone()
        //未登录
        viewBinding.tvUsername.background=null
        viewBinding.tvUsername.text = "登录/注册"
        GlideImageLoader.clearImage(activity, viewBinding.ivUserLogo);
        viewBinding.ivUserLogo.setImageDrawable(
            ContextCompat.getDrawable(
                activity,
                R.drawable.ic_user_default
            )
        )
        viewBinding.tvMeIntegralPrompt.text = "登录后查看积分"
        viewBinding.tvIntegralPrompt.invisible()
        viewBinding.tvUseIntegral.gone()
        viewBinding.tvLevel.gone()
        viewBinding.tvMediaHome.gone()
        viewBinding.vActivitySignIn.gone()
    }

    private fun getFragmentContext(frag: MeStyle3Fragment): Context? {
        return frag.context
    }

    private fun saveCloudTokenAndLoadSignIn(
        bean: UserInfoBean,
        frag: MeStyle3Fragment,
        response: O2oTokenResponse
    ) {
        // The token is saved into the cached user so the next requestSignInActivity can skip the
        // token fetch. Then the sign-in data for the personal center is requested with it.
        bean.cloudToken = response.token
        UserManager.getInstance().updateUserInfo(bean)
        frag.presenter?.getSignInActivity(response.token, "personalCenter")
    }

    private fun requestSignInActivity() {
        // Needs a valid user id. A cached cloud token is used directly; otherwise a token for the
        // "cloud" application is fetched first, and the sign-in request follows in the callback.
        if (!UserManager.getInstance().isIdValid) {
            return
        }
        if (presenter == null) presenter = LoginPresenter(context, this)
        val bean = UserManager.getInstance().userInfo
        if (!TextUtils.isEmpty(bean.cloudToken)) {
            presenter!!.getSignInActivity(bean.cloudToken, "personalCenter")
        } else {
            val params = O2OBaseParams()
            params.application = "cloud"
            O2oNavigator.fetchO2oToken(params) { response: O2oTokenResponse ->
                saveCloudTokenAndLoadSignIn(
                    bean,
                    this,
                    response
                )
            }
        }
    }

    private fun requestPersonalIntegral() {
        // Points are requested only for a valid user id, creating the presenter if needed.
        if (UserManager.getInstance().isIdValid) {
            if (presenter == null) presenter = LoginPresenter(context, this)
            val params = PersonalIntegralParams()
            presenter!!.getPersonalIntegral(params)
        }
    }

    private fun requestHeaderData2() {
        presenter?.requestHeaderData()
    }

    private fun requestCommonData2() {
        presenter?.requestCommonData()
    }

    private fun requestServiceData2() {
        presenter?.requestServiceData()
    }

    private fun requestDraftLib2() {
        // The draft permission request is made only in multi-site mode; otherwise the editor entry
        // stays unchanged.
        if (AppConfigHelper.isMultiSite()) {
            presenter!!.requestDraftLib()
        }
    }

    private fun requestUserInfoDetail(userId: String) {
        // 获取用户信息
        val params = UserInfoParams()
        // Creates the presenter if needed, then asks it for this user's details, which arrive in
        // handleUserInfo.
        params.userId = userId
        if (presenter == null) presenter = LoginPresenter(context, this)
        presenter!!.getUserInfoDetail(params)
    }

    private fun updateEditorEntry(enabled: Boolean) {
        // When enabled, the unaudited count is requested and the cloud editor row is put first if
        // it is not there yet. When disabled, the last matching row is removed, and the section is
        // hidden once the list shows no child views.
        val list = ArrayList<MeItemBean>()
        list.add(MeItemBean(R.drawable.central_library_icon, getString(R.string.cloud_editor)))
        if (enabled) {
            presenter!!.getUnAuditNum()
            addReporterItems(list, 0)
        } else {
            var index = -1
            if (viewBinding.rvReporter.adapter !is MeItemAdapter) return
            val reAdapter: MeItemAdapter =
                viewBinding.rvReporter.adapter as MeItemAdapter
            val items: List<MeItemBean> = reAdapter.data
            for (i in items.indices) {
                if (TextUtils.equals(items[i].item_txt, getString(R.string.cloud_editor))) {
                    index = i
                }
            }
            if(index >= 0) {
                reAdapter.removeAt(index)
                if (viewBinding.rvReporter.childCount == 0) {
                    viewBinding.llLayoutReporter.visibility = View.GONE
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshUserInfo(event: MediaCheckEvent) {
        // Only the reload-UI type redraws the header. Passing false means the request batch runs
        // without the throttle.
        if (event.type == MediaCheckEvent.RELOAD_USER_UI) {
            updateUserInfoView(false)
        }
    }

    // Errors are ignored on this screen
    override fun handleError(flag: Boolean, action: String?, code: Int, message: String?) {}
}
