/*
 * Routes link strings from web pages and app configuration to native screens, uni-app and
 * mini-program launchers, external apps, and signed or server-resolved web pages. `dispatchUrl` is
 * the entry point. It tests a URL against an ordered list of markers and prefixes, and hands each
 * match to a helper: `openInnerModule` for numeric or named module codes, `openMiniProgram` for
 * openMini links, `openOutLinkContent` for news items, `openYdrmUrl` for signed gateway pages and
 * `openYikebao` for server-resolved services. `parseQuery` is the shared query reader that most
 * branches use to pull parameters. The yikebao path chains `openYikebao`, then optionally
 * `fetchUserVerifyState`, then `requestServiceUrl`; requests run on the io scheduler and callbacks
 * arrive on the main thread, where they navigate. Login and profile state is read from the
 * `UserManager` singleton at call time, and several branches defer work through
 * `AppNavigator.requireLogin` callbacks.
 */
package com.dravator.basic.core.js.tools

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.UrlQuerySanitizer
import android.os.Bundle
import android.text.TextUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SizeUtils
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.http.jx.JXSiteRetrofitManager
import com.dravator.basic.common.service.FunnyLifeService
import com.dravator.basic.common.service.NewsModuleService
import com.dravator.basic.core.R
import com.dravator.basic.core.base.BaseActivityKt
import com.dravator.basic.core.utils.AppNavigator
import com.dravator.basic.core.utils.ECardUtils
import com.dravator.basic.core.utils.ScanUtils
import com.dravator.basic.core.utils.UniAppUtils
import com.dravator.basic.core.utils.XuanChengRouter
import com.dravator.basic.core.widget.web.LocalHtmlManager
import com.dravator.basic.dao.appConifg.AppThemeInstance
import com.dravator.basic.dao.model.others.WebBean
import com.dravator.basic.dao.model.params.BaseParam
import com.dravator.basic.dao.model.params.user.UserInfoParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.allive.JxxwServiceUrlResponse
import com.dravator.basic.dao.model.response.config.AppTheme.ToolType
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.RadioTelevisionBean
import com.dravator.basic.dao.model.response.subscribe.AudioBean
import com.dravator.basic.dao.model.response.user.UserInfoBean
import com.dravator.module_uar.bean.param.PageInfoBean
import app.util.MiniProgramLauncher
import app.util.Md5Util
import app.nav.O2oNavigator
import app.api.NewsApi
import app.api.RemoteApi
import app.channel.AppConfig
import app.channel.AppConfigHelper
import app.channel.IntegralManager
import app.channel.RsaSignUtil
import app.dialog2.CommonDialog
import app.user2.UserManager
import router.RouterManager
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.HashMap
import java.util.TreeSet

/**
 * Handles scheme-based URLs such as yikebao://, openMini://, alipays:// and module deep links.
 */
class ParseUrl {
    /**
     * Holds every helper as a static-style member with no fields of its own, so each call works
     * only from its arguments and from singletons such as `UserManager`, `AppConfig` and
     * `AppThemeInstance`.
     */
    companion object {
        /**
         * Reads only the text after the first '?'. A null URL, or one with no '?', yields an empty
         * map. Values come back unescaped by the sanitizer ('+' becomes a space, %xx is decoded),
         * and a '#' fragment stays inside the last value. Example: "a/b?id=7&tid=x%20y" gives
         * {id=7, tid=x y}, while "a?id=7#top" gives {id=7#top}.
         */
        fun parseQuery(url: String?): HashMap<String, String> {
            val params = HashMap<String, String>()
            val safe = UrlQuerySanitizer()
            // Keeps every parameter name instead of a registered list, and lets values keep all
            // characters except NUL.
            safe.allowUnregisteredParamaters = true
            safe.unregisteredParameterValueSanitizer = UrlQuerySanitizer.getAllButNulLegal()
            safe.parseUrl(url ?: "")
            val keys = safe.parameterSet
            if (keys.isNotEmpty()) {
                // The `TreeSet` only fixes the order in which keys are visited; the returned
                // `HashMap` keeps no order.
                for (key in TreeSet(keys)) {
                    params[key] = safe.getValue(key)
                }
            }
            return params
        }

        /**
         * Fetches a fresh verify state from the server when the cached value is 0, then either
         * continues to the service or sends the user to the auth page.
         */
        private fun fetchUserVerifyState(url: String, bean: PageInfoBean?, context: Context) {
            val request = RetrofitManager.getInstance().createService(RemoteApi::class.java)
            val params = UserInfoParams()
            // The user id comes from the cached user info. The request runs on io, and results are
            // delivered on the main thread so the callbacks can navigate.
            params.userId = UserManager.getInstance().userInfo.id
            request.getUserInfoObservable(params.map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<UserInfoBean> {
                    override fun onSubscribe(d: Disposable) {}

                    override fun onNext(userInfoBean: UserInfoBean) {
                        // A server value of 1 is written into the cached user info, so a later
                        // `openYikebao` no longer sees 0 and skips this request. Any other value
                        // opens the auth preview page instead of the service.
                        if (userInfoBean.verifyState == 1) {
                            UserManager.getInstance().userInfo.verifyState = userInfoBean.verifyState
                            requestServiceUrl(url, bean, context)
                        } else {
                            AppNavigator.openUrl(
                                context,
                                "https://www.portal.example/statics/o2o-locallife-ykb/index.html#/pages/auth/auth?isPreview=1"
                            )
                        }
                    }

                    override fun onError(e: Throwable) {}

                    override fun onComplete() {}
                })
        }

        /**
         * Asks the backend to turn a yikebao service identifier into an openable URL, then opens
         * it in the in-app web view with type 4 and the caller's page info.
         */
        private fun requestServiceUrl(url: String, bean: PageInfoBean?, context: Context) {
            val map = BaseParam().map
            map["serviceUrl"] = url.replace("yikebao://", "")
            // Uses the same `NewsApi` contract in both cases; only the Retrofit manager, and so
            // the target backend, changes with `AppConfig.isDefaultBackend`.
            val service = if (AppConfig.isDefaultBackend()) {
                RetrofitManager.getInstance().createService(NewsApi::class.java)
            } else {
                JXSiteRetrofitManager.getInstance().createService(NewsApi::class.java)
            }
            service.getYkbUrlAuth(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<JxxwServiceUrlResponse> {
                    override fun onSubscribe(d: Disposable) {}

                    override fun onNext(jxxwServiceUrlResponse: JxxwServiceUrlResponse) {
                        // Opens the page only when the response is successful and its url is
                        // non-empty; otherwise the server's msg is shown as a toast.
                        if (jxxwServiceUrlResponse.isSuccess && !TextUtils.isEmpty(jxxwServiceUrlResponse.url)) {
                            AppNavigator.openWebUrl(context, 4, jxxwServiceUrlResponse.url, bean, true, false)
                        } else {
                            ToastUtils.showShort(jxxwServiceUrlResponse.msg)
                        }
                    }

                    override fun onError(e: Throwable) {
                        // Network or parsing failures show a fixed toast instead of the server
                        // message.
                        ToastUtils.showShort("链接错误！")
                    }

                    override fun onComplete() {}
                })
        }

        /**
         * Type "1" opens a uni-app, "2" launches a mini program, and "3" builds an alipays URL.
         * Any other type, including null, does nothing. `miniprogramType` is used only for type
         * "2".
         */
        fun openByType(context: Context, type: String?, appId: String?, path: String?, miniprogramType: Int = 0) {
            when (type) {
                "1" -> UniAppUtils.openMiniAppWithParams(context, appId, path)
                "2" -> {
                    // When the theme-site flag is on, a leave-app confirmation dialog appears
                    // first and the launch happens only on confirm; cancel does nothing. `context`
                    // must be an `Activity` here, because the cast throws otherwise.
                    if (AppConfigHelper.isThemeSiteEnabled()) {
                        CommonDialog.Builder(context as Activity)
                            .setCancelText(context.getString(R.string.cancel))
                            .setCancelTextSize(16)
                            .setCancelTextColor2(R.color.black_40)
                            .setConfirmText("允许")
                            .setConfirmTextSize(16)
                            .setConfirmTextColor2(R.color.color_theme_blue)
                            .setContent(String.format("即将离开%s，打开\"%s\"", context.getString(R.string.app_name), "微信"))
                            .setContentTextSize(16)
                            .setContentMargin(SizeUtils.dp2px(10f), SizeUtils.dp2px(25f), SizeUtils.dp2px(10f), SizeUtils.dp2px(25f))
                            .setActionListener(object : CommonDialog.DialogActionListener {
                                override fun onConfirm() {
                                    MiniProgramLauncher.launchWithPathAndType(context, appId, path, miniprogramType)
                                }

                                override fun onCancel2() {}

                                override fun onConfirmInput(input: String) {}
                            }).build().showDialog()
                    } else {
                        MiniProgramLauncher.launchWithPathAndType(context, appId, path, miniprogramType)
                    }
                }
                "3" -> openAlipay(context, "alipays://platformapi/startapp?appId=$appId&page=$path")
                else -> {}
            }
        }

        /**
         * Opens the uni-app order-pay page, with the current user id embedded in the page path.
         */
        fun openOrderPayPage(context: Context) {
            val path = "pages/scan-result/order-pay?codeType=Order&userId=${UserManager.getInstance().userId}&orderNum=tradeNo -> 1002023111000099754"
            UniAppUtils.openMiniAppWithParams(context, "UNI_APP_ID_PLACEHOLDER_1", path)
        }

        /**
         * Same routing as `dispatchUrl`, without page info; returns whether a branch took the URL.
         */
        fun handleUrl(context: Context, url: String?): Boolean {
            return dispatchUrl(context, url, null)
        }

        /**
         * Returns true when some branch took the URL. Kotlin's `when` runs only the first branch
         * whose condition is true. The conditions calling `O2oNavigator.handleClientUrl` and
         * `openOutLinkContent` therefore run only when every earlier condition failed, and they
         * navigate themselves when they return true. The collect-page and pay-gateway branches can
         * match yet not return; `when` then ends, later branches are never tried, and the result
         * is false.
         */
        fun dispatchUrl(context: Context, url: String?, bean: PageInfoBean?): Boolean {
            // A null or empty URL opens nothing and reports not handled.
            if (url == null || url.isEmpty()) {
                return false
            }
            // A bare "#" reports handled without opening anything, so it never reaches the
            // web-loading branches.
            if (TextUtils.equals(url, "#")) {
                return true
            }
            val requestServiceUrl: String
            when {
                // Rebuilds live links onto the "MediaConvergenceXinhua-LIVE" page. For example,
                // "…/xhmm-live-h5/index.html#/room?id=5" becomes
                // "MediaConvergenceXinhua-LIVE#/room?id=5".
                url.contains("xhmm-live-h5") -> {
                    requestServiceUrl = when {
                        // Index 1 of the split is the text between the first and second '#', so
                        // anything after a second '#' is dropped; the '?' case at the next step
                        // splits the same way.
                        url.contains("#") -> "MediaConvergenceXinhua-LIVE#" + url.split("#".toRegex()).toTypedArray()[1]
                        url.contains("?") -> "MediaConvergenceXinhua-LIVE?" + url.split("\\?".toRegex()).toTypedArray()[1]
                        else -> return false
                    }
                    // The display flags are joined with '&' when the rebuilt URL already has a
                    // '?', and with '?' otherwise. The example above ends
                    // "…#/room?id=5&hideTopView=1&showstatusbar=0&statusBarStyle=2".
                    AppNavigator.openWebUrl(
                        context, 4,
                        requestServiceUrl + (if (requestServiceUrl.contains("?")) "&hideTopView=1&showstatusbar=0&statusBarStyle=2" else "?hideTopView=1&showstatusbar=0&statusBarStyle=2"),
                        bean, true, false
                    )
                    return true
                }
                // Opens the collect page inside the uni-app only when a tid parameter exists.
                // Without it, the branch matches but returns nothing, so `dispatchUrl` returns
                // false.
                url.contains("h5-all-media/index.html#/pages/collect/index") -> {
                    val map = parseQuery(url)
                    if (!map.isEmpty() && map.containsKey("tid")) {
                        UniAppUtils.openMiniAppWithParams(context, "UNI_APP_ID_PLACEHOLDER_2", "pages/collect/collect?tid=" + map["tid"])
                        return true
                    }
                }
                // Whatever `O2oNavigator.handleClientUrl` reports decides this branch; true means
                // it has already handled the URL.
                O2oNavigator.handleClientUrl(context, url, null, bean) -> return true
                openOutLinkContent(context, url) -> return true
                // When the URL asks for login with "login=1" and no valid user id exists, the open
                // is deferred into the `requireLogin` callback and runs only after login.
                LocalHtmlManager.isMediaConvergenceApp(url) -> {
                    if (url.contains("login=1") && !UserManager.getInstance().isIdValid()) {
                        AppNavigator.requireLogin(context) { AppNavigator.openWebUrl(context, 4, url, bean, true, false) }
                    } else {
                        AppNavigator.openWebUrl(context, 4, url, bean, true, false)
                    }
                    return true
                }
                url.startsWith("innerModule:") -> {
                    openInnerModule(context, url)
                    return true
                }
                url.startsWith("openMini://") -> {
                    openMiniProgram(context, url)
                    return true
                }
                url.startsWith("alipays://") -> {
                    openAlipay(context, url)
                    return true
                }
                // Rewrites the flag to 0 before opening, so the URL passed on no longer carries
                // "xhOpenNewWindow=1" and would not match this branch again. This uses the
                // `openWebUrl` overload without a type argument.
                url.contains("xhOpenNewWindow=1") -> {
                    requestServiceUrl = url.replace("xhOpenNewWindow=1", "xhOpenNewWindow=0")
                    AppNavigator.openWebUrl(context, requestServiceUrl, bean)
                    return true
                }
                // Same rewrite idea: "_ddtarget=push" becomes "_ddtarget=1" before the URL is
                // opened.
                url.contains("_ddtarget=push") -> {
                    requestServiceUrl = url.replace("_ddtarget=push", "_ddtarget=1")
                    AppNavigator.openWebUrl(context, requestServiceUrl, bean)
                    return true
                }
                // YDRM pages need a logged-in user; without one, `openYdrmUrl` runs from the login
                // callback.
                url.contains("isYDRMModule=1") -> {
                    if (!UserManager.getInstance().isIdValid()) {
                        AppNavigator.requireLogin(context) { openYdrmUrl(context, url) }
                    } else {
                        openYdrmUrl(context, url)
                    }
                    return true
                }
                // Applies only in the XuanCheng configuration. It opens the uni-app scan-result
                // page with the user id and the gateway's id parameter. With no id, the branch
                // matches but `dispatchUrl` returns false.
                AppConfig.isXuanCheng() && url.contains("paygate.example/gateway/pay/home.html") -> {
                    val map = parseQuery(url)
                    if (!map.isEmpty() && map.containsKey("id")) {
                        val path = "pages/scan-result/index?userId=" + UserManager.getInstance().userId + "&id=" + map["id"]
                        UniAppUtils.openMiniAppWithParams(context, "UNI_APP_ID_PLACEHOLDER_1", path)
                        return true
                    }
                }
                // Checked last, so a yikebao URL that also contains an earlier marker, such as
                // "xhOpenNewWindow=1", is taken by that earlier branch.
                url.startsWith("yikebao://") -> {
                    openYikebao(context, url, bean)
                    return true
                }
            }
            return false
        }

        /**
         * 打开模块内容
         */
        fun openInnerModule(context: Context, typeWithParam: String) {
            // Index 1 is the text between the first and second "innerModule:". For example,
            // "innerModule:22?plateCode=a&pageStyle=2" gives type "22?plateCode=a&pageStyle=2".
            val type = if (typeWithParam.contains("innerModule:")) {
                typeWithParam.split("innerModule:".toRegex()).toTypedArray()[1]
            } else {
                typeWithParam
            }
            var params: String
            val realType: String
            // Splits the code from its parameters: the example above yields `realType` "22" and
            // params "plateCode=a&pageStyle=2". Text after a second '?' is dropped.
            if (type.contains("?")) {
                val split = type.split("\\?".toRegex()).toTypedArray()
                realType = split[0]
                params = split[1]
            } else {
                realType = type
                params = ""
            }
            // Every listed code returns right after acting; codes not listed fall through to the
            // "alias-" and "tab-" handling after this block.
            when (realType) {
                "1" -> {
                    val channelBean = ChannelBean()
                    channelBean.channelType = 1
                    channelBean.sourceType = "rft"
                    channelBean.rftType = 3
                    AppNavigator.openChannel(context, channelBean)
                    return
                }
                "17" -> { // 安全中心
                    RouterManager.getInstance().build("/main/url")
                        .withParcelable("web_bean",
                            WebBean(4, "安全中心", AppThemeInstance.getInstance().safeCenterUrl))
                        .withBoolean("getHtmlTitle", true)
                        .navigation()
                    return
                }
                "27" -> {
                    UniAppUtils.openMiniAppWithParams(context, "UNI_APP_ID_PLACEHOLDER_1", "pages/index/index?userId=" + UserManager.getInstance().userId)
                    return
                }
                "7" -> { // 扫描
                    // Scanning starts only from a `BaseActivityKt` context; any other context does
                    // nothing.
                    if (context is BaseActivityKt) {
                        ScanUtils.scanAndHandle(context)
                    }
                    return
                }
                "2" -> {
                    val channelBean = ChannelBean()
                    // The channel id is set only when the params carry an id; otherwise the new
                    // `ChannelBean` keeps its default.
                    val id = UrlRouter.parseQuery(params)["id"]
                    if (id != null) channelBean.id = id
                    channelBean.channelType = 1
                    channelBean.sourceType = "rft"
                    channelBean.rftType = 4
                    AppNavigator.openChannel(context, channelBean)
                    return
                }
                "8" -> {
                    // A logged-in user gets the pay-status check at once. Otherwise the check runs
                    // after login, and `m2oId` is read inside the callback so it belongs to the
                    // account that just signed in.
                    if (UserManager.getInstance().isIdValid()) {
                        val m2oId = UserManager.getInstance().userInfo.m2oId
                        ECardUtils.checkPayStatus(context, 2, m2oId)
                    } else {
                        AppNavigator.requireLogin(context) {
                            val m2oId2 = UserManager.getInstance().userInfo.m2oId
                            ECardUtils.checkPayStatus(context, 2, m2oId2)
                        }
                    }
                    return
                }
                "19" -> {
                    val channelBean7 = ChannelBean()
                    channelBean7.id = UrlRouter.parseQuery(params)["channelId"]
                    channelBean7.alias = "xinhua_priralor"
                    AppNavigator.openChannel(context, channelBean7)
                    return
                }
                "20" -> { // 报纸
                    AppNavigator.openEpaper(TextUtils.equals("1", UrlRouter.parseQuery(params)["openList"]))
                    return
                }
                "12" -> { // 消息
                    AppNavigator.navigate("/me/MyMsgActivity")
                    return
                }
                "14" -> { // 评论
                    // Three outcomes: no valid id prompts login; a valid id with an incomplete
                    // profile opens phone binding; both valid opens the collect screen with
                    // isComment set to true.
                    if (UserManager.getInstance().isIdValid()) {
                        if (UserManager.getInstance().isProfileComplete) {
                            val bundle = Bundle()
                            bundle.putBoolean("isComment", true)
                            AppNavigator.navigate("/me/MyCollectActivity", bundle)
                        } else {
                            AppNavigator.openBindPhone()
                        }
                    } else {
                        AppNavigator.promptLogin(context)
                    }
                    return
                }
                "13" -> { // 收藏
                    AppNavigator.navigate("/me/MyCollectActivity")
                    return
                }
                "15" -> { // 历史
                    AppNavigator.navigate("/me/HistoryActivity")
                    return
                }
                "11" -> { // 我的訂閱
                    // Same login, then phone-binding gate as code "14", before opening
                    // subscriptions.
                    if (UserManager.getInstance().isIdValid()) {
                        if (UserManager.getInstance().isProfileComplete) {
                            AppNavigator.navigate("/subscribe/MyMellaTecActivity")
                        } else {
                            AppNavigator.openBindPhone()
                        }
                    } else {
                        AppNavigator.promptLogin(context)
                    }
                    return
                }
                "35" -> { // 我的入驻
                    AppNavigator.navigateIfLoggedIn("/me/MyEntryActivity")
                    return
                }
                "16" -> { // 我的媒体
                    if (UserManager.getInstance().isIdValid()) {
                        // A user without `mediaId2` is sent to certification registration;
                        // otherwise that media page opens with type "1".
                        if (TextUtils.isEmpty(UserManager.getInstance().mediaId2)) {
                            AppNavigator.navigateIfLoggedIn("/mc/activity/RegisterCertificationActivity")
                        } else {
                            AppNavigator.openMediaWithType(UserManager.getInstance().mediaId2, "1")
                        }
                    } else {
                        AppNavigator.promptLogin(context)
                    }
                    return
                }
                "3" -> { // 自媒体
                    val channelBean2 = ChannelBean()
                    channelBean2.channelType = 1
                    channelBean2.sourceType = "mp"
                    AppNavigator.openChannel(context, channelBean2)
                    return
                }
                "4" -> { // 实名认证
                    // The XuanCheng configuration opens a native verify screen; other
                    // configurations open the verification web page.
                    if (AppConfig.isXuanCheng()) {
                        AppNavigator.navigate("/xuancheng/VerifyActivity")
                    } else {
                        RouterManager.getInstance().build("/main/url")
                            .withParcelable("web_bean",
                                WebBean(4, "实名认证", "MediaConvergenceXinhua-SMRZ?showOutlinkMenu=0"))
                            .withBoolean("getHtmlTitle", true)
                            .navigation()
                    }
                    return
                }
                "22" -> {
                    val map = UrlRouter.parseQuery(params)
                    // `pageStyle` is 0 when the parameter is absent. Each `UrlRouter.parseQuery`
                    // call in this branch parses the params again.
                    val pageStyle =
                        if (map["pageStyle"] != null) map["pageStyle"]?.toInt() ?: 0 else 0
                    RouterManager.getInstance()
                        .build("/topics/PlateDetailActivity")
                        .withString("PLATE_CODE", UrlRouter.parseQuery(params)["plateCode"])
                        .withString("TOPIC_TITLE", UrlRouter.parseQuery(params)["plateName"])
                        .withInt("PAGE_STYLE", pageStyle)
                        .navigation()
                    return
                }
                "21" -> { // 专题
                    val bundle = Bundle()
                    bundle.putString("KEY_ID", UrlRouter.parseQuery(params)["topicId"])
                    AppNavigator.navigate("/topics/TopicSecondActivity", bundle)
                    return
                }
                "24" -> {
                    val bundle2 = Bundle()
                    // `RTFType` is put into the bundle only when a type parameter exists.
                    val rftTypeStr = UrlRouter.parseQuery(params)["type"]
                    rftTypeStr?.let {
                        val rftType = it.toInt()
                        bundle2.putInt("RTFType", rftType)
                    }
                    bundle2.putString("title", UrlRouter.parseQuery(params)["category"])
                    bundle2.putString("categoryId", UrlRouter.parseQuery(params)["categoryId"])
                    AppNavigator.navigate("/rft/RftVodMoreActivity", bundle2)
                    return
                }
                "25" -> { // 新闻首页
                    val newsModuleService = RouterManager.getInstance().getService(NewsModuleService::class.java)
                    // When no `NewsModuleService` is registered, the safe call skips and nothing
                    // opens.
                    newsModuleService?.openNewsHome(context)
                    return
                }
                "23" -> { // 广播
                    val channelBean3 = ChannelBean()
                    channelBean3.name = "广播"
                    channelBean3.channelType = 1
                    channelBean3.sourceType = "rft"
                    AppNavigator.openChannel(context, channelBean3)
                    return
                }
                "18" -> { // 反馈
                    // The XuanCheng configuration uses the login, then phone-binding gate before
                    // feedback; other configurations go through `navigateIfLoggedIn` to the
                    // feedback list.
                    if (AppConfig.isXuanCheng()) {
                        if (UserManager.getInstance().isIdValid()) {
                            if (UserManager.getInstance().isProfileComplete) {
                                AppNavigator.navigate("/me/FeedBackActivity")
                            } else {
                                AppNavigator.openBindPhone()
                            }
                        } else {
                            AppNavigator.promptLogin(context)
                        }
                    } else {
                        AppNavigator.navigateIfLoggedIn("/me/FeedBackListActivity")
                    }
                    return
                }
                "5" -> { // 我的
                    AppNavigator.openMainTabs(context, ToolType.personal, ToolType.personal2)
                    return
                }
                "32" -> {
                    ToastUtils.showShort("32")
                    return
                }
                "31" -> {
                    ToastUtils.showShort("31")
                    return
                }
                "6" -> { // 首页
                    AppNavigator.openMainTab(context, ToolType.news)
                    return
                }
                "9" -> { // 论坛
                    val channelBean4 = ChannelBean()
                    channelBean4.sourceType = "channel_bbs"
                    AppNavigator.openChannel(context, channelBean4)
                    return
                }
                "10" -> { // 搜索
                    // Passes the first footList entry of the current theme, so that list must not
                    // be empty here.
                    AppNavigator.openHotSearchWithKey(
                        AppThemeInstance.getInstance().appTheme.footList[0],
                        0, true, UrlRouter.parseQuery(params)["search"]
                    )
                    return
                }
                "29" -> {
                    UniAppUtils.openMiniAppWithParams(context, "UNI_APP_ID_PLACEHOLDER_3", "pages-my/my/addedActivity?userId=" + UserManager.getInstance().userId)
                    return
                }
                "28" -> {
                    UniAppUtils.openMiniAppWithParams(context, "UNI_APP_ID_PLACEHOLDER_3", "pages-my/my/myPeople?userId=" + UserManager.getInstance().userId)
                    return
                }
                "30" -> {
                    UniAppUtils.openMiniAppWithParams(context, "UNI_APP_ID_PLACEHOLDER_3", "pages-my/my/hasInterests?userId=" + UserManager.getInstance().userId)
                    return
                }
                "1001" -> {
                    // Opens nothing, with no prompt, unless the user is logged in and bound.
                    if (AppNavigator.isLoggedInAndBound()) {
                        val funnyLifeService = RouterManager.getInstance().getService(FunnyLifeService::class.java)
                        funnyLifeService?.openFunnyLifeUrl(UserManager.getInstance().phone, UserManager.getInstance().userId)
                    }
                    return
                }
                "33" -> { // 考试
                    if (UserManager.getInstance().isIdValid()) {
                        AppNavigator.navigate("/me/activity/ExaminationActivity")
                    } else {
                        AppNavigator.promptLogin(context)
                    }
                    return
                }
                "34" -> { // 我的爆料
                    AppNavigator.navigateIfLoggedIn("/me/burstActivity")
                    return
                }
                "26" -> { // 邀请有奖
                    AppNavigator.openInvite(context)
                    return
                }
                "xuancheng" -> {
                    // Parses the whole `typeWithParam`, not params; `parseQuery` reads only after
                    // the '?', so the keys match those in params.
                    XuanChengRouter.routeOther(context, parseQuery(typeWithParam))
                    return
                }
                "36" -> {
                    val queryData = UrlRouter.parseQuery(params)
                    queryData?.let {
                        // Each missing index defaults to 0.
                        AppNavigator.openMainTab(
                            context,
                            it["tabIndex"]?.toInt() ?: 0,
                            it["topIndex"]?.toInt() ?: 0,
                            it["subIndex"]?.toInt() ?: 0
                        )
                    }
                    return
                }
            }
            // Unlisted codes can name a virtual channel or a main tab. "alias-live" opens alias
            // "live"; only the text between the first and second '-' is used.
            if (realType.startsWith("alias-")) {
                AppNavigator.openVirtualChannelByAlias(context, realType.split("-".toRegex()).toTypedArray()[1])
            } else if (realType.startsWith("tab-")) {
                // "tab-2" opens tab index 2, while "tab-news" resolves through
                // `ToolType.valueOf("news")`. An unknown enum name throws inside the try, which
                // only prints the trace, so nothing opens.
                val parts = realType.split("-".toRegex()).toTypedArray()[1]
                val index = parts.toIntOrNull()
                if (index != null) {
                    AppNavigator.openMainTab(context, index)
                } else {
                    try {
                        AppNavigator.openMainTab(context, ToolType.valueOf(parts))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        /**
         * 打开小程序
         */
        fun openMiniProgram(context: Context, url: String?) {
            // Ignores anything that is not an openMini link.
            if (url == null || url.isEmpty() || !url.contains("openMini://")) {
                return
            }
            val map = parseQuery(url)
            val type = map["type"]
            // `parseQuery` has already unescaped once, and `Uri.decode` decodes a second level.
            // For example, "pages%252Findex" becomes "pages%2Findex", then "pages/index". A
            // missing code or path stays null.
            val appId = Uri.decode(map["code"])
            val path = Uri.decode(map["path"])
            var miniProgramType = 0
            // `miniProgramType` stays 0 unless the parameter is present.
            if (map.containsKey("miniprogramType")) {
                miniProgramType = map["miniprogramType"]?.toInt() ?: 0
            }
            openByType(context, type, appId, path, miniProgramType)
        }

        /**
         * 打开新闻详情
         *
         * @return 是否已处理
         */
        fun openOutLinkContent(context: Context, url: String?): Boolean {
            // URLs without the "_xhOutLink=xh" marker return false so `dispatchUrl` moves on to
            // its next branch.
            if (url == null || url.isEmpty() || !url.contains("_xhOutLink=xh")) {
                return false
            }
            val map = parseQuery(url)
            // Opens only when both id and contentType are present. A non-numeric contentType
            // becomes 1 via `parseIntOrDefault`.
            if (!map.isEmpty()
                && map.containsKey("id") && map.containsKey("contentType")
            ) {
                val id = map["id"]
                val contentType = parseIntOrDefault(map["contentType"], 1)
                val newsItem = NewsItemBean(id, contentType)
                newsItem.url = url
                when (newsItem.contentType) {
                    // Content type 6 carries an isChild flag that defaults to 0 when missing or
                    // non-numeric.
                    6 -> newsItem.setIsChild(parseIntOrDefault(map["isChild"], 0))
                    // Content type 23 uses the id as the channel id and copies url and shareUrl
                    // from the query.
                    23 -> {
                        newsItem.id = id
                        val bean = RadioTelevisionBean()
                        bean.channelId = id
                        bean.url = map["url"]
                        bean.shareUrl = map["shareUrl"]
                        newsItem.radioTelevisionBean = bean
                    }
                    // Content type 27 makes the channelId parameter the item id, and uses the
                    // original id as the program id, with vodId copied as given.
                    27 -> {
                        newsItem.id = map["channelId"]
                        val bean1 = RadioTelevisionBean()
                        bean1.programId = id
                        bean1.channelId = map["channelId"]
                        bean1.vodId = map["vodId"]
                        newsItem.radioTelevisionBean = bean1
                    }
                }
                // Only an hScore of exactly "1" registers the id with `IntegralManager`, and this
                // happens before the item opens.
                if (map.containsKey("hScore") && TextUtils.equals("1", map["hScore"])) {
                    IntegralManager.addUniqueId(id)
                }
                val audioBean = AudioBean()
                // Every item opened from here carries an `AudioBean` with `fromType` 1.
                audioBean.fromType = 1
                AppNavigator.openNewsItem(context, newsItem, audioBean)
                return true
            }
            return false
        }

        /**
         * 打开 YDRM 模块页面
         */
        private fun openYdrmUrl(context: Context, url: String) {
            // Does nothing when login is still needed; `dispatchUrl` has already routed unlogged
            // users through `requireLogin` before calling this.
            if (!AppNavigator.needLogin()) {
                //校验用户是否登录
                val redirectUrl = url.replace("isYDRMModule=1", "isYDRMModule=0")
                val info = BaseParam().map
                info["redirect_url"] = redirectUrl
                info["hideTopView"] = "1"
                // The RSA signature is built before "un" is added, so it covers only the
                // `BaseParam` entries plus redirect_url and hideTopView.
                val signature = RsaSignUtil.buildSignature(info)
                info["un"] = signature
                // Sorts the values, not the keys, as plain strings, then joins and hashes them.
                // For example, values "b", "1" and "A" sort to "1", "A", "b", so the MD5 is of
                // "1Ab". The hash includes "un", the raw unencoded redirect_url and any apiSign
                // value.
                val keyList: MutableList<String> = ArrayList<String>(info.values)
                keyList.sort()
                val paramSb = StringBuilder()
                for (str in keyList) {
                    paramSb.append(str)
                }
                val md5 = Md5Util.md5(paramSb.toString())
                //拼接 url 要按 info 顺序拼接
                val sb =
                    StringBuilder("https://api.portal.example/mtwgateway/mtwApi/web/user/init?")
                // Parameters appear in the info map's iteration order. Only redirect_url is
                // URL-encoded, and apiSign is left out of the URL even though it counts in the
                // MD5. Each pair ends with '&', and signature is appended last, so no trailing '&'
                // remains.
                for ((key, value) in info.entries) {
                    var paramsUrl = value
                    if ("redirect_url" == key) {
                        try {
                            // The JVM guarantees UTF-8 support, so the catch is not expected to
                            // run.
                            paramsUrl = URLEncoder.encode(value, "UTF-8")
                        } catch (e: UnsupportedEncodingException) {
                            e.printStackTrace()
                        }
                    }

                    if ("apiSign" != key) {
                        sb.append(key).append("=").append(paramsUrl).append("&")
                    }
                }
                sb.append("signature=").append(md5)
                AppNavigator.openWebUrl(context, 4, sb.toString(), null, true, false)
            }
        }

        /**
         * Shows a leave-app confirmation dialog naming the target app, and opens the URL only on
         * confirm. `context` must be an `Activity`.
         */
        private fun openAlipay(context: Context, url: String) {
            try {
                CommonDialog.Builder(
                    context as Activity
                )
                    .setCancelText(context.getString(R.string.cancel))
                    .setCancelTextSize(16)
                    .setCancelTextColor2(R.color.black_40)
                    .setConfirmText("允许")
                    .setConfirmTextSize(16)
                    .setConfirmTextColor2(R.color.color_theme_blue)
                    .setContent(
                        String.format(
                            "即将离开%s，打开\"%s\"",
                            context.getString(R.string.app_name),
                            "支付宝"
                        )
                    )
                    .setContentTextSize(16)
                    .setContentMargin(
                        SizeUtils.dp2px(10f),
                        SizeUtils.dp2px(25f),
                        SizeUtils.dp2px(10f),
                        SizeUtils.dp2px(25f)
                    )
                    .setActionListener(object : CommonDialog.DialogActionListener {
                        override fun onConfirm() {
                            try {
                                // Hands the URL to whatever app handles ACTION_VIEW for it; when
                                // no app does, the catch shows an install hint toast.
                                context.startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(url)
                                    )
                                )
                            } catch (e: ActivityNotFoundException) {
                                ToastUtils.showShort("打开失败，请检查是否安装支付宝")
                            }
                        }

                        override fun onCancel2() {
                        }

                        override fun onConfirmInput(input: String) {

                        }
                    }).build().showDialog()
            } catch (e: ActivityNotFoundException) {
                ToastUtils.showShort("打开失败，请检查是否安装支付宝")
            }
        }

        private fun openYikebao(context: Context, url: String, bean: PageInfoBean?) {
            // Without a valid user id, only the login prompt appears and the service is not
            // requested.
            if (!UserManager.getInstance().isIdValid()) {
                AppNavigator.promptLogin(context)
                return
            }
            val map = parseQuery(url)
            // The extra checks apply only when yikebaoRealPersonAuth is exactly "true"; other
            // values go straight to the service request.
            if (!map.isEmpty()
                && map.containsKey("yikebaoRealPersonAuth")
                && map["yikebaoRealPersonAuth"] == "true"
            ) {
                // 需校验是否绑定手机号
                if (!UserManager.getInstance().isProfileComplete) {
                    // An incomplete profile opens phone binding and stops here.
                    AppNavigator.openBindPhone()
                    return
                }
                // Only a cached state of 0 triggers the server refresh, which continues
                // asynchronously; any other cached value proceeds directly.
                if (UserManager.getInstance().userInfo.verifyState == 0) {
                    fetchUserVerifyState(url, bean, context)
                    return
                }
            }
            //进行解析url 跳转到对应url
            requestServiceUrl(url, bean, context)
        }

        /**
         * Returns the fallback for null or non-numeric input. For example, "7" gives 7, while null
         * or "abc" gives the fallback, because the `NumberFormatException` is caught.
         */
        private fun parseIntOrDefault(value: String?, fallback: Int): Int {
            return try {
                value?.toInt() ?: fallback
            } catch (e: Exception) {
                fallback
            }
        }
    }
}
