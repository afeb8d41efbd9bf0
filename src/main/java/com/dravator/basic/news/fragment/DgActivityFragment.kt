/*
 * Runs a news channel fixed to the alias "dgactivity" and adds a header with a clock-in icon above
 * the refresh layout. A tap on the icon opens the stored sign-in URL, or asks the presenter for
 * the current sign-in activity, first fetching and caching a cloud token if the user has none.
 * handleSignInActivity stores the activity, builds the URL, then either shows a CheckInDialog or
 * opens the URL, depending on the request type. On resume a complete profile triggers the dialog
 * or a new request; a login change that leaves the id invalid clears the stored state.
 */
package com.dravator.basic.news.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import app.ui.adapter.ShowHeaderAdapter

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.dravator.basic.core.utils.AppNavigator
import com.dravator.basic.core.utils.StatusBarUtils
import com.dravator.basic.dao.model.events.LoginSuccessEvent
import com.dravator.basic.dao.model.params.main.ChannelListParams
import com.dravator.basic.dao.model.params.user.O2OBaseParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.user.ActivityDetail
import com.dravator.basic.dao.model.response.user.ActivitySignInRuleBean
import com.dravator.basic.dao.model.response.user.SignInActivityResponse
import com.dravator.basic.news.R
import app.util.ToastUtils2

import app.dialog.CheckInDialog

import app.channel.SignInHelper
import app.channel.ThemeImageLoader

import app.nav.O2oNavigator

import org.jetbrains.anko.sdk27.coroutines.onClick

import app.user2.UserManager

import app.util.ClickUtils

@Route(path = "/news/fragment/DgActivityFragment")
class DgActivityFragment : NewsFragment() {
    /**
     * Built in handleSignInActivity; once it is non-empty and the id is valid, a header tap opens
     * it directly instead of requesting again.
     */
    private var signInMessage: String? = null
    private var activityDetail: ActivityDetail? = null
    private var signInRule: ActivitySignInRuleBean? = null
    /**
     * Type 0 marks the resume path: its result may show a CheckInDialog, and it never shows a
     * toast.
     */
    private var lastSignInType = 0
    /**
     * Type 1 marks a header tap: its result opens the URL, or shows a toast when there is no
     * activity.
     */
    private val noSignInCode = 1
    override fun getChannelHeaderType() = 20023

    /**
     * Only a refresh loads child channels, two at once: this channel's alias and
     * "dgactivitymedium"; loading a later page skips it.
     */
    override fun requestChannelList() {
        if (isRefresh) {
            val params: ChannelListParams = ChannelListParams()
            params.setCode(channel.alias)
            val params2: ChannelListParams = ChannelListParams()
            params2.setCode("dgactivitymedium")
            presenter.requestTwoChildChannelList(params, params2)
        }
    }


    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        // Runs after super, so the channel is always replaced with alias "dgactivity" whatever the
        // bundle contained.
        channel = ChannelBean().apply {
            alias = "dgactivity"
        }

    }

    override fun initWidget(bundle: Bundle?) {
        super.initWidget(bundle)
        initHeader()
    }

    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *> {
        return ShowHeaderAdapter(context)
    }

    private fun requestSignIn(type: Int) {
        // When the user is not logged in and bound, nothing happens and no feedback is shown.
        if (AppNavigator.isLoggedInAndBound()) {
            val userInfo = UserManager.getInstance().getUserInfo()
            if (!TextUtils.isEmpty(userInfo.getCloudToken())) {
                presenter.getSignInActivity(type, userInfo.getCloudToken(), "homePage")
            } else {
                // With no cloud token yet, one is fetched for the "cloud" application and saved to
                // the user info, so the next request takes the direct branch.
                val o2oBaseParams: O2OBaseParams = O2OBaseParams()
                o2oBaseParams.setApplication("cloud")
                O2oNavigator.fetchO2oToken(o2oBaseParams) { o2OTokenResponse ->
                    userInfo.setCloudToken(o2OTokenResponse.getToken())
                    UserManager.getInstance().updateUserInfo(userInfo)
                    presenter.getSignInActivity(
                        type,
                        o2OTokenResponse.getToken(),
                        "homePage"
                    )
                }
            }
        }
    }

    override fun handleSignInActivity(
        type: Int,
        response: SignInActivityResponse?,
        bean: ActivitySignInRuleBean?
    ) {
        // Any missing piece, a null response, object, empty id or null rule bean, ends the method;
        // only a tap (type 1) shows the toast.
        if (response == null || response.getObj() == null || TextUtils.isEmpty(response.getObj().id) || bean == null) {
            if (type == noSignInCode) {
                ToastUtils2.show("暂无打卡活动")
            }
            return
        }
        activityDetail = response.getObj()
        // mode is 1 when the activity's currentSign equals SignInHelper.sceneMode and 0 otherwise,
        // and it is passed to buildUrl.
        val mode =
            if (activityDetail != null && activityDetail!!.currentSign == SignInHelper.sceneMode) 1 else 0
        signInMessage = SignInHelper.buildUrl(mode, activityDetail?.id)
        // Worked cases: type 0 with currentSign equal to sceneMode shows the dialog; type 0
        // otherwise shows nothing; type 1 always opens the built URL.
        if (type == lastSignInType) {
            if (activityDetail != null && activityDetail!!.currentSign == SignInHelper.sceneMode) {
                val dialog: CheckInDialog = CheckInDialog(context, activityDetail, bean)
                dialog.show()
            }
        } else {
            O2oNavigator.openO2o(context, signInMessage)
        }
    }

    private fun initHeader() {
        val headerView: View =
            LayoutInflater.from(context).inflate(R.layout.view_dg_activity_header, null)
        StatusBarUtils.addStatusBarPadding(context, headerView)
        ThemeImageLoader.setImageIcon(
            headerView.findViewById(R.id.iv_activity),
            "icon_dong_guan_activity.png"
        )
        val clockIn = headerView.findViewById<ImageView>(R.id.iv_clock_in)
        ThemeImageLoader.setImageIcon(clockIn, "icon_dong_guan_clock_in.png")
        clockIn.onClick {
            // Repeated quick taps are dropped so that only one request or navigation starts.
            if (ClickUtils.isQuickClick()) {
                return@onClick
            }
            // Both a valid id and a known URL are needed to open directly; otherwise a request
            // with type 1 is sent.
            val hasSigned: Boolean =
                UserManager.getInstance().isIdValid() && !TextUtils.isEmpty(signInMessage)
            if (hasSigned.not()) {
                requestSignIn(noSignInCode)
            } else {
                O2oNavigator.openO2o(context, signInMessage)
            }
        }
        // Index 0 makes the header the first child of rootView.
        rootView.addView(headerView, 0, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // 使刷新布局位于头部视图的下方
        val rootParams =
            (refreshLayout as SmartRefreshLayout).getLayoutParams() as RelativeLayout.LayoutParams
        // The casts require the refresh layout to sit in a RelativeLayout; its params are changed
        // in place.
        rootParams.addRule(RelativeLayout.BELOW, R.id.cl_header)
    }

    override fun onLazyLoadResume() {
        super.onLazyLoadResume()
        // Nothing happens on resume unless the profile is complete.
        if (UserManager.getInstance().isProfileComplete()) {
            // 已有签到活动信息
            if (activityDetail != null && signInRule != null
                && activityDetail!!.currentSign == SignInHelper.sceneMode
            ) {
                CheckInDialog(
                    context,
                    activityDetail,
                    signInRule
                ).show()
            } else {
                // Requests with type 0, so a found activity whose currentSign matches shows the
                // dialog and any other outcome stays silent.
                requestSignIn(lastSignInType)
            }
        }
    }

    override fun onLoginChangedEvent(loginSuccessEvent: LoginSuccessEvent?) {
        super.onLoginChangedEvent(loginSuccessEvent)
        // Clearing the state makes the next tap fetch again instead of opening a URL built for the
        // previous account.
        if (!UserManager.getInstance().isIdValid()) {
            signInMessage = null
            activityDetail = null
            signInRule = null
        }
    }
}
