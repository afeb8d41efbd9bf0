/*
 * Builds the personal-center tab: login state, avatar, points, coin and balance labels, and
 * several grids of feature entries whose contents depend on PersonalCenterConfig, site flags and
 * server replies. initData sets up the LoginPresenter and may load site info. initWidget styles
 * the header and calls refreshPersonalCenter to build the grids, and onResume then calls
 * refreshUserInfoUi and updateUserInfoUi, which send a batch of presenter requests limited by
 * lastRefreshTime. The presenter answers through the LoginWrapper.View handle* methods, which fill
 * labels or add and remove single grid items. Grid building sets the flags hasVerificationRecord,
 * hasCloudEdit and uploadMaterialPending, and the request methods read them later, so the grids
 * must be built before the batch runs. EventBus subscribers repeat the rebuild or the user refresh
 * on login, media switch and profile changes.
 */
package com.dravator.basic.me.fragment

import me.adapter.MeItemAdapter
import me.adapter.MeOtherFunctionAdapter
import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.channel.AppConfig
import app.channel.AppConfigHelper
import app.channel.LifecycleBinder
import butterknife.BindView
import butterknife.OnClick
import app.route.ElderNavCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.base.BaseResponse3
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.service.CollaborativeService
import com.dravator.basic.core.base.BaseFragment
import com.dravator.basic.core.js.tools.ParseUrl
import com.dravator.basic.core.utils.AppNavigator
import com.dravator.basic.core.utils.LocationManager2
import com.dravator.basic.core.utils.PermissionUtils
import com.dravator.basic.core.utils.ScanUtils
import com.dravator.basic.dao.appConifg.AppThemeInstance
import com.dravator.basic.dao.logic.user.O2oTokenLogic
import com.dravator.basic.dao.logic.user.O2oUserInfoLogic
import com.dravator.basic.dao.logic.user.PersonalIntegralLogic
import com.dravator.basic.dao.logic.user.UserInfoLogic
import com.dravator.basic.dao.model.events.LoginSuccessEvent
import com.dravator.basic.dao.model.events.MediaCheckEvent
import com.dravator.basic.dao.model.events.ModifyUserInfoEvent
import com.dravator.basic.dao.model.events.RefreshUserInfoEvent
import com.dravator.basic.dao.model.events.UpdateIntegralEvent
import com.dravator.basic.dao.model.others.WebBean
import com.dravator.basic.dao.model.params.user.O2OBaseParams
import com.dravator.basic.dao.model.params.user.PersonalIntegralParams
import com.dravator.basic.dao.model.params.user.MyAccountParams
import com.dravator.basic.dao.model.params.user.UserInfoParams
import com.dravator.lbsamap.locationApp.AddressInfo
import com.dravator.basic.dao.model.response.config.AppTheme
import com.dravator.basic.dao.model.response.config.FootListBean
import com.dravator.basic.dao.model.response.main.PersonalCenterConfig
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult
import com.dravator.basic.dao.model.response.news.AddIntegralHZResponse
import com.dravator.basic.dao.model.response.subscribe.MeItemBean
import com.dravator.basic.dao.model.response.user.ActivitySignInRuleBean
import com.dravator.basic.dao.model.response.user.CanPunchTheClockResponse
import com.dravator.basic.dao.model.response.user.GovSwitchResponse
import com.dravator.basic.dao.model.response.user.LoginResult
import com.dravator.basic.dao.model.response.user.MediaIdListBean
import com.dravator.basic.dao.model.response.user.MyAccountResponse
import com.dravator.basic.dao.model.response.user.NumResponse
import com.dravator.basic.dao.model.response.user.O2OIsAdminResponse
import com.dravator.basic.dao.model.response.user.O2OObjResponse
import com.dravator.basic.dao.model.response.user.O2oTokenResponse
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse
import com.dravator.basic.dao.model.response.user.SignInActivityResponse
import com.dravator.basic.dao.model.response.user.ThirdLoginResult
import com.dravator.basic.dao.model.response.user.UserDeptResult
import com.dravator.basic.dao.model.response.user.UserInfoBean
import com.dravator.basic.dao.presenter.user.LoginPresenter
import com.dravator.basic.dao.wrapper.user.LoginWrapper
import com.dravator.basic.me.R
import com.dravator.basic.me.widget.ActivitySignInView
import com.dravator.basic.me.widget.PopupArrow
import app.ui.widget.DividerDecoration
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import app.nav.O2oNavigator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ui.popup.ChangeMediaPopup
import razerdp.basepopup.BasePopupWindow
import app.statistic.ModuleRegistry
import app.user2.UserManager
import app.util.ClickUtils
import app.util.GlideImageLoader
import app.util.Md5Util
import app.util.PreferenceUtils
import app.util.StringUtils2
import app.util.ToastUtils2
import app.util.ViewUtils2
import web.WebUrls

/**
 * A simple [Fragment] subclass.
 */
@Route(path = "/me/meFragment")
class MeFragment : BaseFragment(), LoginWrapper.View {

    /**
     * Reporter entry grid. handleEedsEnterList creates its adapter on the first non-empty list and
     * replaces the data on later calls. handleUnReadMessage toggles the red dot of the
     * collaborative item in it.
     */
    @JvmField
	@BindView(11521)
    var recyclerViewReporterEntry: RecyclerView? = null

    /**
     * Reporter tool grid. initReporterFunctions installs a four-column MeItemAdapter once and
     * afterwards only empties it. addReporterFunItems and updateCloudEditorEntry then insert or
     * remove items such as the cloud editor.
     */
    @JvmField
	@BindView(11522)
    var recyclerViewReporterFun: RecyclerView? = null

    /**
     * Three-column publishing grid built by initPushFunctions. handleIsO2OAdmin can append the
     * upload material entry to it later.
     */
    @JvmField
	@BindView(11519)
    var recyclerPush: RecyclerView? = null

    /**
     * List of miscellaneous entries. Its adapter is replaced on every personal-center rebuild, and
     * onOtherFunctionClick reads items from that adapter by position.
     */
    @JvmField
	@BindView(12124)
    var recyclerOtherFunction: RecyclerView? = null

    /**
     * Made visible when the publishing grid gets at least one item or when handleIsO2OAdmin
     * appends one. Nothing in this class sets it back to GONE.
     */
    @JvmField
	@BindView(11520)
    var groupMyPush: Group? = null

    /**
     * Shown or hidden by handleEedsEnterList depending on whether the entry list is empty. It is
     * also hidden in the logged-out branch of updateUserInfoUi.
     */
    @JvmField
	@BindView(11500)
    var groupReporterEntry: Group? = null

    /**
     * initReporterFunctions hides this group on every rebuild. It becomes visible again only when
     * addReporterFunItems actually inserts items.
     */
    @JvmField
	@BindView(11501)
    var groupReporterFun: Group? = null

    /**
     * Shown only when handleSignInActivity receives a successful response whose object has a
     * non-empty id. It is hidden otherwise and whenever the user is logged out.
     */
    @JvmField
	@BindView(13325)
    var activitySignInView: ActivitySignInView? = null

    /**
     * Coin balance label written by handleQueryMyAccount. It stays hidden whenever the theme's
     * payAbility is 0.
     */
    @JvmField
	@BindView(12887)
    var tvCoinCount: TextView? = null

    @JvmField
	@BindView(13051)
    var tvMyStraitCircle: TextView? = null

    /**
     * Common function grid. initCommonFunctions fills it, and presenter callbacks later add or
     * remove single entries in it: cancel records, new cloud editor, punch the clock and the
     * political affairs office.
     */
    @JvmField
	@BindView(11518)
    var meRecycleCommon: RecyclerView? = null

    @JvmField
	@BindView(11874)
    var ivUserLogo: ImageView? = null

    @JvmField
	@BindView(11875)
    var ivUserLogoWarning: ImageView? = null

    @JvmField
	@BindView(11778)
    var ivPersonal: ImageView? = null

    @JvmField
	@BindView(13257)
    var tvUseIntegral: TextView? = null

    @JvmField
	@BindView(13258)
    var tvUseIntegralLevel: TextView? = null

    @JvmField
	@BindView(12814)
    var tvMyVerifyState: TextView? = null

    @JvmField
	@BindView(11752)
    var ivIntegralBac: ImageView? = null

    @JvmField
	@BindView(10983)
    var ivHeaderBacFJZX: ImageView? = null

    /**
     * Visible only while pass check is enabled and the current user is a passport user. Clicking
     * it opens a PopupArrow with a description, anchored to this label.
     */
    @JvmField
    @BindView(13081)
    var tv_pass_check: TextView? = null

    @JvmField
	@BindView(11831)
    var ivScan: ImageView? = null

    @JvmField
	@BindView(11505)
    var groupCommonFunction: Group? = null

    @JvmField
	@BindView(10985)
    var llScore: LinearLayout? = null

    @JvmField
	@BindView(10986)
    var rlScore: RelativeLayout? = null

    @JvmField
	@BindView(13158)
    var tvScoreDetail: TextView? = null

    @JvmField
	@BindView(13264)
    var tvUsername: TextView? = null

    @JvmField
	@BindView(11692)
    var ivBack: ImageView? = null

    @JvmField
	@BindView(13333)
    var clHead: View? = null

    @JvmField
	@BindView(10984)
    var llCollect: TextView? = null

    @JvmField
	@BindView(13031)
    var tvIntegralPrompt: TextView? = null

    @JvmField
	@BindView(13061)
    var tvNewUseBeans: TextView? = null

    @JvmField
	@BindView(13062)
    var tvNewUseIntegral: TextView? = null

    @JvmField
	@BindView(13057)
    var tvNewBeansDetail: TextView? = null

    @JvmField
	@BindView(13060)
    var tvNewScoreDetail: TextView? = null

    @JvmField
	@BindView(11984)
    var llComment: TextView? = null

    @JvmField
	@BindView(12042)
    var llSubscribe: TextView? = null

    @JvmField
    @BindView(12694)
    var rlMyTerms: ImageView? = null

    @JvmField
	@BindView(11709)
    var ivChangeMedia: ImageView? = null

    /**
     * Rebuilt by initOtherFunctions each time the personal center is refreshed.
     */
    @JvmField
    var otherFunctionAdapter: MeOtherFunctionAdapter? = null

    /**
     * Created in updateUserInfoUi only for a logged-in user and set to null in the logged-out
     * branch. The media switch click does nothing while it is null.
     */
    @JvmField
    var changeMediaPopup: ChangeMediaPopup? = null

    /**
     * 轮询定时器
     */
    @JvmField
    var timerDisposable: Disposable? = null

    /**
     * 是否需要检查 使用权上传功能
     */
    @JvmField
    var uploadMaterialPending = false

    /**
     * 是否需要检查 我的取消记录
     */
    @JvmField
    var hasVerificationRecord = false

    /**
     * 是否需要检查 新云编辑
     */
    @JvmField
    var hasCloudEdit = false

    /**
     * 社区id
     */
    @JvmField
    var communityId: Long = 0

    /**
     * Set when handlePoliticalAffairsOfficeSwitch adds its entry, and cleared to an empty string
     * when the entry is removed or on logout. The entry's click passes it as KEY_ID.
     */
    @JvmField
    var politicsUserId: String? = null

    /**
     * 是否是从 Activity 进入的，如果是，则设置为true
     */
    @JvmField
	@Autowired(name = "FROM_ACTIVITY")
    var fromActivity = false

    /**
     * newInstance attaches no arguments, so ARouter injection leaves fromActivity false and the
     * back icon stays hidden.
     */
    companion object {
        @JvmStatic
        fun newInstance(): MeFragment = MeFragment()
    }

    /**
     * Disposes any running timer first, so only one polling chain exists. Observable.interval(0,
     * 1, HOURS) fires once immediately and then every hour. Each tick asks LocationManager2 for a
     * fix and uploads the latitude and longitude through the presenter. LifecycleBinder.bindView
     * ties the chain to the view lifecycle. The method is started after the location permission is
     * granted.
     */
    fun restartUnAuditPolling() {
        if (timerDisposable != null) {
            timerDisposable!!.dispose()
        }
        timerDisposable = Observable.interval(0, 1, TimeUnit.HOURS)
            .observeOn(AndroidSchedulers.mainThread())
            .compose(LifecycleBinder.bindView(this))
            .subscribe { tick: Long? ->
                LocationManager2.getInstance(context)
                    .startLocation { addressInfo: AddressInfo?
                        ->
                        if (addressInfo == null) {
                            // Empty coordinates are still uploaded when no address is returned, so
                            // the server receives a report on every tick even without a fix.
                            presenter!!.uploadReporterLocation("", "")
                        } else {
                            presenter!!
                                .uploadReporterLocation(
                                    addressInfo.latitude.toString(),
                                    addressInfo.longitude.toString()
                                )
                        }
                    }
            }
    }

    /**
     * Order matters here: route arguments are injected before fromActivity is read, and a
     * presenter is created only when setPresenter has not already supplied one.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // ARouter calls MeFragment$$ARouter$$Autowired, which copies FROM_ACTIVITY from the
        // arguments into fromActivity.
        ARouter.getInstance().inject(this)
        if (null == presenter) {
            presenter = LoginPresenter(context, this)
        }
        if (fromActivity) {
            ivBack!!.visibility = View.VISIBLE
        } else {
            ivBack!!.visibility = View.GONE
        }
        // Site info is fetched only while no privacy statement URL is cached. handleSiteInfoResult
        // then stores the privacy and agreement URLs and the pai-pai switch in AppThemeInstance.
        if (TextUtils.isEmpty(
                AppThemeInstance.getInstance().privacyStatementUrl
            )
        ) {
            // 网络获取站点信息
            AppConfig.loadSiteInfo(context) { requestSiteInfoResult: RequestSiteInfoResult? ->
                handleSiteInfoResult(requestSiteInfoResult)
            }
        }
    }

    /**
     * Picks the header style. In solemn or festive mode with a personal tool in the bottom bar,
     * the style is applyHeaderStyle(!isFestiveMode): solemn mode gets the gray style and festive
     * mode the normal one. Otherwise the normal style is applied and its background is replaced by
     * the theme's own. The grids are then built by refreshPersonalCenter.
     */
    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        if (AppThemeInstance.getInstance().isSolemnOrFestiveMode && hasPersonalFootTool()) {
            applyHeaderStyle(!AppThemeInstance.getInstance().isFestiveMode)
        } else {
            // applyHeaderStyle(false) sets the jubilation background at full saturation. The
            // theme-specific background chosen just below then replaces that background drawable.
            applyHeaderStyle(false)
            // 设置自定义的背景色
            if (AppConfig.isCqljTheme()) {
                clHead!!.setBackgroundResource(R.drawable.ic_me_cqlj_bg_top)
            } else if (AppConfig.isHlwdTheme()) {
                clHead!!.setBackgroundResource(R.drawable.ic_me_hlwd_bg_top)
            } else {
                clHead!!.setBackgroundColor(
                    AppThemeInstance.getInstance().themeColor2
                )
            }
        }
        // Runs after both branches, so festive mode always ends with the jubilation background,
        // even when a theme background was set above.
        if (AppThemeInstance.getInstance().isFestiveMode) {
            clHead!!.setBackgroundResource(R.drawable.personal_jubilation_bg)
        }
        refreshPersonalCenter()
    }

    /**
     * isSolemn true gives the score boxes the solemn shape with color_66 text and uses the theme
     * background for the header. false gives them the shape_score_bac shape with color_A57C22 text
     * and uses the jubilation header. The saturation filter is applied to the new background
     * drawables afterwards.
     */
    fun applyHeaderStyle(isSolemn: Boolean) {
        if (isSolemn) {
            rlScore!!.background = ContextCompat.getDrawable(
                activity, R.drawable.shape_score_solemn
            )
            tvNewUseIntegral!!.setTextColor(
                ContextCompat.getColor(
                    activity, R.color.color_66
                )
            )
            llScore!!.background = ContextCompat.getDrawable(
                activity, R.drawable.shape_score_solemn
            )
            tvUseIntegral!!.setTextColor(
                ContextCompat.getColor(
                    activity, R.color.color_66
                )
            )
            if (AppConfig.isCqljTheme()) {
                clHead!!.setBackgroundResource(R.drawable.ic_me_cqlj_bg_top)
            } else if (AppConfig.isHlwdTheme()) {
                clHead!!.setBackgroundResource(R.drawable.ic_me_hlwd_bg_top)
            } else {
                clHead!!.setBackgroundColor(
                    AppThemeInstance.getInstance().themeColor2
                )
            }
        } else {
            rlScore!!.background = ContextCompat.getDrawable(
                activity, R.drawable.shape_score_bac
            )
            tvNewUseIntegral!!.setTextColor(
                ContextCompat.getColor(
                    activity, R.color.color_A57C22
                )
            )
            llScore!!.background = ContextCompat.getDrawable(
                activity, R.drawable.shape_score_bac
            )
            tvUseIntegral!!.setTextColor(
                ContextCompat.getColor(
                    activity, R.color.color_A57C22
                )
            )
            clHead!!.setBackgroundResource(R.drawable.personal_jubilation_bg)
        }
        // Solemn mode maps to saturation 0, which renders grayscale, and any other mode maps to 1,
        // which keeps the original colors. The filter is set on the current background drawables,
        // so it must come after the setBackground calls above.
        val isGray = if (isSolemn) 0 else 1
        tvUsername!!.background.colorFilter = createSaturationFilter(isGray)
        clHead!!.background.colorFilter = createSaturationFilter(isGray)
    }

    /**
     * ColorMatrix.setSaturation takes 0 for grayscale and 1 for the identity matrix. The Int
     * parameter means only whole steps such as these are passed.
     */
    fun createSaturationFilter(saturation: Int): ColorMatrixColorFilter {
        val cm = ColorMatrix()
        cm.setSaturation(saturation.toFloat())
        return ColorMatrixColorFilter(cm)
    }

    /**
     * Loads the drawable, applies the saturation filter and sets its bounds to its minimum size.
     * Explicit bounds are required before the drawable can be handed to setCompoundDrawables.
     * updateUserInfoUi uses this with saturation 0 to gray the warning icon.
     */
    fun getTintedDrawable(
        @DrawableRes resId: Int, saturation: Int
    ): Drawable {
        val drawable = ContextCompat.getDrawable(
            activity, resId
        )
        drawable!!.colorFilter = createSaturationFilter(saturation)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        return drawable
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_me
    }

    /**
     * Send-code and login results from the shared LoginWrapper.View contract are ignored on this
     * screen.
     */
    override fun handleSendCodeResult(result: CommonResponse?) {}

    override fun handleLoginResult(result: LoginResult?) {}

    /**
     * Stores the fetched detail in UserManager and redraws through the throttled path.
     * updateUserInfoUi set lastRefreshTime just before it requested this detail, so a reply that
     * arrives within 10 seconds only redraws and does not send the batch again.
     */
    override fun handleUserInfo(bean: UserInfoBean?) {
        UserManager.getInstance().updateUserInfo(bean)
        refreshUserInfoUi()
    }

    /**
     * Dispatches on src, the class name of the logic that failed. Points errors show 0, O2O token
     * and user-info errors show a zero balance, and user-info errors redraw from the cache.
     */
    override fun handleError(
        isFromThird: Boolean, src: String, errorCode: Int, msg: String?
    ) {
        if (src.equals(PersonalIntegralLogic::class.java.name)) {
            // 积分
            tvNewUseIntegral!!.setVisibility(View.VISIBLE)
            // Both point labels are set to "0" and the level label is hidden, matching the null
            // branch of handlePersonalIntegral.
            tvNewUseIntegral!!.text = "0"
            tvUseIntegral!!.setVisibility(View.VISIBLE)
            tvUseIntegral!!.text = "0"
            tvUseIntegralLevel!!.setVisibility(View.GONE)
        } else if (src.equals(O2oTokenLogic::class.java.name)) {
            // 用于后去链接的 token
            rlScore!!.visibility = View.VISIBLE
            tvNewUseBeans!!.text = String.format("\uffe5%s", 0)
        } else if (src.equals(O2oUserInfoLogic::class.java.name)) {
            rlScore!!.visibility = View.VISIBLE
            tvNewUseBeans!!.text = String.format("\uffe5%s", 0)
            // An error code of 406 from O2O user info triggers a fresh token request.
            // handleO2oToken then stores the new utoken and lesseeCode.
            if (errorCode == 406) {
                presenter!!.getO2oToken(O2OBaseParams())
            }
        } else if (src.equals(UserInfoLogic::class.java.name)) {
            // Setting lastRefreshTime immediately before updateUserInfoUi(true) makes the throttle
            // return right after the cached UI is drawn, so a failed detail request does not send
            // every request again.
            lastRefreshTime = System.currentTimeMillis()
            updateUserInfoUi(true)
        }
    }

    /**
     * Expects a non-null result. After a successful third-party login it loads that user's detail,
     * and the reply arrives in handleUserInfo.
     */
    override fun handleThirdLoginResult(result: ThirdLoginResult?) {
        if (result!!._success) {
            loadUserInfoDetail(result.user.id)
        }
    }

    /**
     * Rebuilds all four grids from the theme's PersonalCenterConfig, or from a default instance
     * when none is cached. It then sets the topics header, the scan icon and the pass-check label.
     * It is called from initWidget and after login changes.
     */
    fun refreshPersonalCenter() {
        var personalCenterConfig = AppThemeInstance.getInstance().personalCenterConfig
        if (personalCenterConfig == null) {
            personalCenterConfig = PersonalCenterConfig()
        }
        initCommonFunctions(personalCenterConfig)
        initPushFunctions(personalCenterConfig)
        initReporterFunctions()
        initOtherFunctions(personalCenterConfig)
        if (AppConfig.isTopicsSite()) {
            ivHeaderBacFJZX!!.visibility = View.VISIBLE
        }
        if (AppConfig.isBusinessModule()) {
            ivScan!!.visibility = View.VISIBLE
        }
        // The pass-check label needs both the feature enabled and a passport user. A missing
        // userInfo counts as not a passport user.
        if (AppConfig.isPassCheckEnabled() && UserManager.getInstance().userInfo?.isPassPortUser == true) {
            tv_pass_check!!.visibility = View.VISIBLE
        } else {
            tv_pass_check!!.visibility = View.GONE
        }
    }

    /**
     * textArray and iconArray are parallel resource arrays read at the same index i, so both must
     * keep the same order and length. Each entry is matched by its localized display text, which
     * means renaming a string resource changes which rule applies to it. Cancel records and the
     * new cloud editor are never added here: they only set hasVerificationRecord or hasCloudEdit,
     * and later presenter callbacks insert them. Nothing in this class resets those flags to
     * false.
     */
    fun initCommonFunctions(personalCenterConfig: PersonalCenterConfig) {
        val iconArray = resources.obtainTypedArray(
            R.array.me_common_function_array_icon_item
        )
        val textArray = resources.getStringArray(
            R.array.me_common_function_array_text_item
        )
        val items = ArrayList<MeItemBean>()
        val isAndroidStore = AppThemeInstance.getInstance().isAndroidStoreChannel(
            activity
        )
        for (i in textArray.indices) {
            if (textArray[i].equals(
                    resources.getString(R.string.me_appointment)
                ) && personalCenterConfig.liveSubscribeOld == 0
            ) {
                continue
            }
            if (textArray[i].equals(
                    resources.getString(
                        R.string.me_live_appointment
                    )
                ) && personalCenterConfig.liveSubscribeNewLive == 0
            ) {
                continue
            }
            if (textArray[i].equals(
                    getString(R.string.me_integral_mall)
                ) && (isAndroidStore || personalCenterConfig.pointReward == 0 || TextUtils.isEmpty(""))
            ) {
                continue
            }
            // The integral bazaar entry appears only on topics sites.
            if (textArray[i].equals(
                    getString(R.string.me_integral_bazaar)
                ) && !AppConfig.isTopicsSite()
            ) {
                continue
            }
            // The account entry needs a non-store channel, config.account other than 0, and a
            // payAbility other than 0.
            if (textArray[i].equals(
                    resources.getString(R.string.me_account)
                ) && (isAndroidStore || personalCenterConfig.account == 0 || AppThemeInstance.getInstance().payAbility == 0)
            ) {
                continue
            }
            if (textArray[i].equals(
                    getString(R.string.me_exam)
                ) && (TextUtils.isEmpty("") || personalCenterConfig.toAnswer == 0)
            ) {
                continue
            }
            if (textArray[i]
                    .equals(getString(R.string.my_prize))
            ) {
                if (personalCenterConfig.myPrize == 0) {
                    continue
                }
            }
            if (textArray[i]
                    .equals(getString(R.string.my_sweepstakes))
            ) {
                if (personalCenterConfig.lotteryActivity == 0) {
                    continue
                }
            }
            if (textArray[i]
                    .equals(getString(R.string.me_entry))
            ) {
                if (personalCenterConfig.apply == 0) {
                    continue
                }
            }
            if (textArray[i]
                    .equals(getString(R.string.me_string_burst))
            ) {
                if (personalCenterConfig.burst == 0) {
                    continue
                }
            }
            if (textArray[i]
                    .equals(getString(R.string.me_pri_msg))
            ) {
                if (personalCenterConfig.letter == 0) {
                    continue
                }
            }
            if (textArray[i]
                    .equals(getString(R.string.user_auth))
            ) {
                if (personalCenterConfig.applyApproval == 0) {
                    continue
                }
            }
            if (textArray[i].equals(
                    getString(R.string.cloud_share)
                ) && (isAndroidStore || personalCenterConfig.yunShare == 0 || TextUtils.isEmpty(""))
            ) {
                continue
            }
            if (textArray[i].equals(
                    getString(R.string.me_book_repository)
                )
            ) {
                continue
            }
            if (textArray[i].equals(
                    getString(R.string.me_published_circles)
                ) && (
                        !AppConfig.isTopicsSite() || personalCenterConfig.publishedCircles == 0)
            ) {
                continue
            }
            if (textArray[i]
                    .equals(getString(R.string.me_realname_auth))
            ) {
                if (personalCenterConfig.realNameAuthentication == 0) {
                    continue
                }
            }
            if (textArray[i].equals(
                    getString(R.string.me_business_verify)
                )
            ) {
                if (!AppConfig.isBusinessModule()) {
                    continue
                }
            }
            if (textArray[i]
                    .equals(getString(R.string.me_wallet))
            ) {
                if (!AppConfig.isBusinessModule()) {
                    continue
                }
            }
            if (textArray[i]
                    .equals(getString(R.string.me_integral_rank))
            ) {
                if (personalCenterConfig.integralRank == 0) {
                    continue
                }
            }
            // With verificationRecord equal to 1, requestVerifyPhoneIfLogged sends its query, and
            // handleFindByVerifyPhone adds or removes the entry based on the answer.
            if (textArray[i]
                    .equals(getString(R.string.me_cancel_records))
            ) {
                if (personalCenterConfig.verificationRecord == 1) {
                    hasVerificationRecord = true
                }
                continue
            }
            if (textArray[i]
                    .equals(getString(R.string.me_red_packet))
            ) {
                if (personalCenterConfig.myRedPacket == 0) {
                    continue
                }
            }
            // With reditCloud equal to 1, requestCloudEditIfLogged sends its request and
            // handleCloudEdit may add the entry. The scan entry is kept only in compact mode.
            if (textArray[i]
                    .equals(getString(R.string.my_new_cloud_editor))
            ) {
                if (personalCenterConfig.reditCloud == 1) {
                    hasCloudEdit = true
                }
                continue
            } else if (textArray[i].equals(
                    getString(R.string.my_scan)
                ) && !AppConfig.isCompactMode()
            ) {
                continue
            }
            val item = MeItemBean()
            item.item_txt = textArray[i]
            item.item_pic = iconArray.getResourceId(i, 0)
            items.add(item)
        }
        // The group is only ever shown here, never hidden. Later additions by callbacks rely on it
        // already being visible, or show it themselves.
        if (items.isNotEmpty()) {
            groupCommonFunction!!.visibility = View.VISIBLE
        }
        // Four columns normally and three in compact mode. For example, 7 items take 2 rows with 4
        // columns and 3 rows with 3 columns.
        var row = 4
        if (AppConfig.isCompactMode()) {
            row = 3
        }
        val adapter = MeItemAdapter(
            items as List<MeItemBean>
        )
        val layoutManager = GridLayoutManager(
            meRecycleCommon!!.context, row, RecyclerView.VERTICAL, false
        )
        meRecycleCommon!!.layoutManager = layoutManager
        meRecycleCommon!!.adapter = adapter
        adapter.setOnItemClickListener { adapter1: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
            onCommonFunctionClick(
                adapter1, view, position
            )
        }
        // Applies the same payAbility rule that handleQueryMyAccount uses when it sets the coin
        // label's visibility.
        if (AppThemeInstance.getInstance().payAbility == 0) {
            tvCoinCount!!.visibility = View.GONE
        }
    }

    /**
     * Builds the publishing grid. The show entry needs live service, the AppConfigHelper check and
     * myLiveShow. Upload material needs uploadMaterial equal to 1 and a known communityId. While
     * communityId is 0, the method marks uploadMaterialPending so that loadPersonalIntegral runs
     * the O2O admin check.
     */
    fun initPushFunctions(personalCenterConfig: PersonalCenterConfig) {
        val iconArray = resources.obtainTypedArray(
            R.array.me_push_array_icon_item
        )
        val textArray = resources.getStringArray(
            R.array.me_push_array_text_item
        )
        val items = ArrayList<MeItemBean>()
        for (i in textArray.indices) {
            if (textArray[i].equals(
                    resources.getString(R.string.me_show)
                ) && (!UserManager.getInstance().hasLiveService()
                        || !AppConfigHelper.isNotSupported()
                        || personalCenterConfig.myLiveShow == 0)
            ) {
                continue
            }
            if (textArray[i].equals(
                    getString(R.string.me_pai)
                ) && (
                        !AppThemeInstance.getInstance().isOpenPaiPai || personalCenterConfig.myPaipai == 0)
            ) {
                continue
            }
            if (textArray[i].equals(
                    getString(R.string.me_answer)
                ) && (

                        personalCenterConfig.myQAndA == 0)
            ) {
                continue
            }
            if (textArray[i].equals(
                    getString(R.string.activity_material)
                ) && (

                        personalCenterConfig.eventMaterial == 0)
            ) {
                continue
            }
            if (textArray[i].equals(
                    getString(R.string.my_topics)
                ) && personalCenterConfig.myConversation == 0
            ) {
                continue
            }
            if (textArray[i].equals(
                    getString(R.string.upload_material)
                )
            ) {
                if (personalCenterConfig.uploadMaterial != 1) {
                    continue
                }
                // communityId stays 0 until handleIsO2OAdmin records it. After that, a rebuild
                // adds upload material directly instead of waiting on the admin check again.
                if (communityId == 0L) {
                    uploadMaterialPending = true
                    continue
                }
            }
            val item = MeItemBean()
            item.item_txt = textArray[i]
            item.item_pic = iconArray.getResourceId(i, 0)
            items.add(item)
        }
        if (items.isNotEmpty()) {
            groupMyPush!!.visibility = View.VISIBLE
        }
        // The layout manager is created only once, while the adapter below is replaced on every
        // rebuild.
        if (recyclerPush!!.layoutManager == null) {
            val gridLayoutManager = GridLayoutManager(
                context, 3
            )
            recyclerPush!!.layoutManager = gridLayoutManager
        }
        val adapter = MeItemAdapter(
            items as List<MeItemBean>
        )
        // Every item spans one of the three columns, so no entry is widened.
        adapter.setGridSpanSizeLookup(object : com.chad.library.adapter.base.listener.GridSpanSizeLookup {
            override fun getSpanSize(gridLayoutManager: GridLayoutManager, position: Int, spanCount: Int): Int {
                return 1
            }
        })
        recyclerPush!!.adapter = adapter
        adapter.setOnItemClickListener { adapter1: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
            onPushFunctionClick(
                adapter1, view, position
            )
        }
    }

    /**
     * Hides the group, then creates the adapter on the first call or empties the existing one on
     * later calls, and finally adds the media tool items when enabled. A cloud editor item added
     * by updateCloudEditorEntry is wiped by the rebuild as well, and comes back only when
     * handleDraftLib runs again.
     */
    fun initReporterFunctions() {
        groupReporterFun!!.visibility = View.GONE
        val adapter = recyclerViewReporterFun!!.adapter
        if (null == adapter) {
            val meItemAdapter = MeItemAdapter()
            val layoutManager = GridLayoutManager(
                context, 4
            )
            recyclerViewReporterFun!!.layoutManager = layoutManager
            recyclerViewReporterFun!!.adapter = meItemAdapter
            meItemAdapter.setOnItemClickListener { adapter1: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
                onReporterFunClick(
                    adapter1, view, position
                )
            }
        } else {
            if (adapter is MeItemAdapter) {
                adapter.setList(ArrayList())
            }
        }
        if (AppConfig.isMediaToolsEnabled()) {
            val itemBeans = ArrayList<MeItemBean>()
            itemBeans.add(
                MeItemBean(
                    R.drawable.ic_me_device, getString(R.string.me_device)
                )
            )
            itemBeans.add(
                MeItemBean(
                    R.drawable.ic_me_media_res_lib,
                    getString(R.string.me_media_res_lib)
                )
            )
            // The adapter was just emptied, so the duplicate check finds nothing, and both tools
            // are appended while the group is shown.
            addReporterFunItemsAtEnd(itemBeans)
        }
    }

    /**
     * Keeps the training center only in compact mode or in the special module, and the older
     * version entry only on community sites. All other entries in the resource array are kept.
     */
    fun initOtherFunctions(personalCenterConfig: PersonalCenterConfig) {
        val iconArray = resources.obtainTypedArray(
            R.array.me_other_function_array_icon_item
        )
        val textArray = resources.getStringArray(
            R.array.me_other_function_array_text_item
        )
        val items = ArrayList<MeItemBean>()
        for (i in textArray.indices) {
            if (textArray[i].equals(getString(R.string.me_promotion)) && personalCenterConfig.toExpand == 0) {
                continue
            }
            if (textArray[i].equals(
                    getString(R.string.me_invite_friend)
                ) && personalCenterConfig.invitationCode == 0
            ) {
                continue
            }
            if (textArray[i].equals(
                    getString(R.string.me_training_center)
                ) && (!AppConfig.isCompactMode()) && !AppConfig.isSpecialModule()
            ) {
                continue
            }
            if (textArray[i].equals(
                    getString(R.string.me_older_version)
                ) && !AppConfigHelper.isCommunitySite()
            ) {
                continue
            }
            val item = MeItemBean()
            item.item_txt = textArray[i]
            item.item_pic = iconArray.getResourceId(i, 0)
            items.add(item)
        }
        otherFunctionAdapter =
            MeOtherFunctionAdapter(activity, items as List<MeItemBean>)
        recyclerOtherFunction!!.adapter = otherFunctionAdapter
        // The divider is added only once, because the item decoration count is checked first, so
        // repeated rebuilds do not stack dividers.
        if (0 == recyclerOtherFunction!!.itemDecorationCount) {
            recyclerOtherFunction!!.addItemDecoration(
                DividerDecoration(activity, R.drawable.shape_divider, 24)
            )
        }
        // The listener is set on the adapter just built, so every rebuild wires its own click
        // path.
        otherFunctionAdapter!!.setItemClickListener { position: Int, data: Any?, view: View? ->
            onOtherFunctionClick(
                position, data, view
            )
        }
    }

    /**
     * 仅当列表中不存在这些条目时才添加
     */
    fun addReporterFunItems(
        list: ArrayList<MeItemBean>, index: Int
    ) {
        // The duplicate check is all or nothing: if any title in list already exists, none of list
        // is added. A non-negative index inserts at that position, and a negative one appends. For
        // example, updateCloudEditorEntry passes 0 to put the cloud editor first, and
        // addReporterFunItemsAtEnd passes -1.
        if (recyclerViewReporterFun!!.adapter is MeItemAdapter) {
            val adapter = recyclerViewReporterFun!!.adapter as MeItemAdapter
            if (!containsReporterItem(list)) {
                if (index >= 0) {
                    adapter.addData(index, list)
                } else {
                    adapter.addData(list)
                }
                groupReporterFun!!.visibility = View.VISIBLE
            }
        }
    }

    fun addReporterFunItemsAtEnd(list: ArrayList<MeItemBean>) {
        addReporterFunItems(list, -1)
    }

    /**
     * Compares items by item_txt only. It returns true on the first title that appears in both
     * lists, and false when the adapter is empty or is not a MeItemAdapter.
     */
    fun containsReporterItem(list: ArrayList<MeItemBean>): Boolean {
        if (recyclerViewReporterFun!!.adapter is MeItemAdapter) {
            val currentAdapter = recyclerViewReporterFun!!.adapter as MeItemAdapter
            if (currentAdapter.data.isEmpty()) {
                return false
            }
            for (meItemBean in currentAdapter.data) {
                for (itemBean in list) {
                    if (TextUtils.equals(
                            meItemBean.item_txt, itemBean.item_txt
                        )
                    ) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * A tool counts as personal when its toolType string equals the name of the personal enum
     * constant.
     */
    private fun isPersonalFootTool(bean: FootListBean): Boolean {
        return bean.toolType == AppTheme.ToolType.personal.name
    }

    /**
     * True when the bottom bar contains a personal tool. A toolType that names no enum constant
     * counts as not personal.
     */
    fun hasPersonalFootTool(): Boolean {
        // Streams need API 24 (N), so older devices use an index loop that gives the same answer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return AppThemeInstance.getInstance().appTheme.footList.stream()
                .anyMatch { bean: FootListBean -> isPersonalFootTool(bean) }
        } else {
            var footListBean: FootListBean? = null
            for (i in 0 until AppThemeInstance.getInstance().appTheme.footList.size) {
                val bean: FootListBean = AppThemeInstance.getInstance().appTheme.footList[i] as FootListBean
                if (isPersonalFootTool(bean)) {
                    footListBean = bean
                }
            }
            return footListBean != null
        }
    }

    /**
     * Time of the last request batch in milliseconds. updateUserInfoUi(true) skips the batch
     * within 10,000 ms of it. The login event resets it to 0 to force the next batch, and
     * handleError sets it to the current time to suppress one.
     */
    @JvmField
    var lastRefreshTime: Long = 0

    /**
     * The cached, throttled entry point, used by onResume and handleUserInfo.
     */
    @SuppressLint("SetTextI18n")
    fun refreshUserInfoUi() {
        updateUserInfoUi(true)
    }

    /**
     * A logged-out user gets every user widget reset and no network requests. A logged-in user
     * gets the badges, avatar and media popup refreshed, then the request batch unless it is
     * throttled. fromCache false bypasses the throttle, and the EventBus handlers use that form.
     */
    fun updateUserInfoUi(fromCache: Boolean) {
        val userInfo = UserManager.getInstance().userInfo
        // A missing user info or an empty id both count as logged out.
        if (userInfo == null || TextUtils.isEmpty(userInfo.id)) {
            changeMediaPopup = null
            ivChangeMedia!!.visibility = View.GONE
            tvUseIntegralLevel!!.visibility = View.GONE
            tvMyStraitCircle!!.visibility = View.GONE
            ivPersonal!!.visibility = View.GONE
            ivIntegralBac!!.visibility = View.GONE
            tvMyVerifyState!!.visibility = View.GONE
            activitySignInView!!.visibility = View.GONE
            tvUsername!!.background =
                resources.getDrawable(R.drawable.shape_me_login)
            val drawable = resources.getDrawable(R.mipmap.ic_me_small_arrow_left)
            drawable.setBounds(
                0, 0, ViewUtils2.dpToPx(7f), ViewUtils2.dpToPx(10f)
            )
            tvUsername!!.setCompoundDrawables(null, null, drawable, null)
            tvUsername!!.text = resources.getString(R.string.me_login_register)
            ivUserLogo!!.setImageDrawable(
                ContextCompat.getDrawable(
                    activity, R.drawable.ic_user_default
                )
            )
            rlScore!!.visibility = View.GONE
            llScore!!.visibility = View.GONE
            tvCoinCount!!.visibility = View.GONE
            ivUserLogoWarning!!.visibility = View.GONE
            tvNewUseBeans!!.text = String.format("\uffe5%s", 0)
            tvUseIntegral!!.text = "0"
            groupReporterEntry!!.visibility = View.GONE
            return
        }
        // The media id is handed to persistToken before any of the requests below are sent.
        UserManager.getInstance().persistToken(userInfo.mediaId)
        if (TextUtils.isEmpty(userInfo.mediaId)) {
            ivPersonal!!.visibility = View.GONE
        } else {
            ivPersonal!!.visibility = View.VISIBLE
        }
        var config = AppThemeInstance.getInstance()
            .personalCenterConfig
        if (config == null) {
            config = PersonalCenterConfig()
        }
        // The label is shown only when realNameAuthentication is 1. A verifyState of 0 shows the
        // unverified text, and any other value shows the verified one.
        if (config.realNameAuthentication == 1) {
            tvMyVerifyState!!.visibility = View.VISIBLE
            if (userInfo.verifyState == 0) {
                tvMyVerifyState!!.text = "未实名"
            } else {
                tvMyVerifyState!!.text = "已实名"
            }
        }
        // The switch icon is hidden when the media list is null, has exactly one entry, or there
        // is no current media id. For example, with two media and a media id set, it is shown.
        if (UserManager.getInstance().userInfo.mediaList == null || UserManager.getInstance().userInfo.mediaList.size == 1 || TextUtils.isEmpty(
                userInfo.mediaId
            )
        ) {
            ivChangeMedia!!.visibility = View.GONE
        } else {
            ivChangeMedia!!.visibility = View.VISIBLE
        }
        tvUsername!!.background = null
        tvUsername!!.text = userInfo.username
        // A usernameStatus of 3 adds the warning icon. When the feature is enabled and the bottom
        // bar has a personal tool, the icon is drawn grayscale through getTintedDrawable.
        val drawableWarning = if (userInfo.usernameStatus == 3) {
            if (AppThemeInstance.getInstance().hasFeatureEnabled() && hasPersonalFootTool()) {
                getTintedDrawable(R.drawable.vc_warning, 0)
            } else {
                ContextCompat.getDrawable(
                    activity, R.drawable.vc_warning
                )
            }
        } else {
            null
        }
        // The intrinsic-bounds variant sizes the icon itself, and passing null removes a warning
        // left from an earlier call.
        tvUsername!!.setCompoundDrawablesWithIntrinsicBounds(
            null, null, drawableWarning, null
        )
        ivUserLogoWarning!!.visibility =
            if (userInfo.headimgStatus == 3) View.VISIBLE else View.GONE
        if (AppConfig.isTopicsSite()) {
            tvMyStraitCircle!!.visibility = View.VISIBLE
        }
        val avatar = userInfo.headimg
        if (TextUtils.isEmpty(avatar)) {
            GlideImageLoader.clearImage(activity, ivUserLogo)
            ivUserLogo!!.setImageDrawable(
                ContextCompat.getDrawable(
                    activity, R.drawable.ic_user_default
                )
            )
        } else {
            GlideImageLoader.displayWithSize(
                3,
                context,
                ivUserLogo,
                avatar,
                R.drawable.ic_circle_replace,
                R.drawable.ic_user_default
            )
        }
        // A new popup is built on every call, and the user's choice is routed to
        // onChangeMediaSelected.
        changeMediaPopup = ChangeMediaPopup(
            activity
        ) { mediaIdListBean: MediaIdListBean -> onChangeMediaSelected(mediaIdListBean) }
        // For example, with the last batch at 100000 ms, a resume at 105000 gives a gap of 5000,
        // which is under 10000, so the method returns. A resume at 112000 runs the batch.
        if (fromCache) {
            // 避免点击 我的tab 重新刷新多个接口
            if (System.currentTimeMillis() - lastRefreshTime < 10000) {
                return
            }
        }
        // The timestamp is taken before the requests, so a handleUserInfo reply to
        // loadUserInfoDetail falls inside the window and does not loop.
        lastRefreshTime = System.currentTimeMillis()
        // These two requests depend on flags from initCommonFunctions, and loadPersonalIntegral
        // depends on uploadMaterialPending from initPushFunctions, so the grids must have been
        // built first.
        requestVerifyPhoneIfLogged()
        requestCloudEditIfLogged()
        loadPersonalIntegral()
        loadO2oUserInfo()
        presenter!!.requestEedsEnterList()
        requestDraftLibIfEnabled()
        loadUserInfoDetail(userInfo.id)
        presenter!!.requestPunchTheClockJson()
        // The government switch is requested only on topics sites for users with pai-pai service.
        if (AppConfig.isTopicsSite() && UserManager.getInstance().hasPaipaiService()) {
            presenter!!.requestGovSwitchJson()
        }
    }

    /**
     * Both a valid logged-in id and the hasCloudEdit flag are required.
     */
    fun requestCloudEditIfLogged() {
        if (UserManager.getInstance().isIdValid && hasCloudEdit) {
            presenter!!.requestCloudEdit()
        }
    }

    /**
     * The draft library is requested only on multi-site builds, and its reply arrives in
     * handleDraftLib.
     */
    fun requestDraftLibIfEnabled() {
        if (AppConfigHelper.isMultiSite()) {
            presenter!!.requestDraftLib()
        }
    }

    /**
     * Passes userId as given, so it may be null. The presenter must already exist, and the reply
     * arrives in handleUserInfo.
     */
    fun loadUserInfoDetail(userId: String?) {
        val userInfoParams = UserInfoParams()
        userInfoParams.userId = userId
        presenter!!.getUserInfoDetail(userInfoParams)
    }

    /**
     * Requests the sign-in activity for the "personalCenter" page. A cached cloudToken is used
     * directly. Otherwise a token for application "cloud" is fetched through O2oNavigator and
     * cached, so later calls skip the fetch.
     */
    fun loadO2oUserInfo() {
        if (UserManager.getInstance().isIdValid) {
            if (null == presenter) {
                presenter = LoginPresenter(context, this)
            }
            val userInfo = UserManager.getInstance().userInfo
            if (!TextUtils.isEmpty(userInfo.cloudToken)) {
                presenter!!.getSignInActivity(userInfo.cloudToken, "personalCenter")
            } else {
                val params = O2OBaseParams()
                params.application = "cloud"
                O2oNavigator.fetchO2oToken(params) { tokenResponse: O2oTokenResponse -> onO2oTokenLoaded(userInfo, tokenResponse) }
            }
        }
    }

    /**
     * Writes the token into the UserInfoBean captured when the request was sent and saves it.
     * presenter?. is used because onDestroy may have cleared the presenter before the token
     * arrives.
     */
    private fun onO2oTokenLoaded(userInfo: UserInfoBean, response: O2oTokenResponse) {
        userInfo.cloudToken = response.token
        UserManager.getInstance().updateUserInfo(userInfo)
        presenter?.getSignInActivity(response.token, "personalCenter")
    }

    /**
     * Requests points and the coin balance for a logged-in user. When upload material is pending, it also starts the
     * O2O admin check, with a token fetch first if no utoken is cached.
     */
    fun loadPersonalIntegral() {
        // The whole method does nothing for a user without a valid id.
        if (UserManager.getInstance().isIdValid) {
            if (null == presenter) {
                presenter = LoginPresenter(context, this)
            }
            /* 积分 */
            val integralParams = PersonalIntegralParams()
            presenter!!.getPersonalIntegral(integralParams)
            AppThemeInstance.getInstance().isAndroidStoreChannel(activity)
            // When uploadMaterialPending is set and a utoken is cached, the admin check runs
            // immediately with a response built from that token. Otherwise getO2oToken is sent,
            // and handleO2oToken continues with isO2oAdmin. llScore is shown in both pending
            // cases. Without pending work it is shown only outside the business module.
            if (uploadMaterialPending) {
                val userInfo = UserManager.getInstance().userInfo
                if (!TextUtils.isEmpty(userInfo.utoken)) {
                    val response = O2oTokenResponse()
                    response.lesseeCode = userInfo.lesseeCode
                    response.utoken = userInfo.utoken
                    if (uploadMaterialPending) {
                        presenter!!.isO2oAdmin(response)
                    }
                } else {
                    val params = O2OBaseParams()
                    presenter!!.getO2oToken(params)
                }
                llScore!!.visibility = View.VISIBLE
            } else if (!AppConfig.isBusinessModule()) {
                llScore!!.visibility = View.VISIBLE
            }
            /* 金币: handleQueryMyAccount fills tvCoinCount */
            val myAccountParams = MyAccountParams()
            myAccountParams.clientType = 2
            presenter!!.queryMyAccount(myAccountParams)
        }
    }

    /**
     * rule is passed unchanged to the view together with the response object.
     */
    override fun handleSignInActivity(
        response: SignInActivityResponse?, rule: ActivitySignInRuleBean?
    ) {
        if (response == null || !response.isSuccess || response.getObj() == null || TextUtils.isEmpty(
                response.getObj().getId()
            )
        ) {
            activitySignInView!!.visibility = View.GONE
            return
        }
        activitySignInView!!.bindData(response.getObj(), rule)
        activitySignInView!!.visibility = View.VISIBLE
    }

    /**
     * Finds the first new cloud editor entry by title, sets its red dot and notifies only that
     * position.
     */
    override fun handleMobileMediaPoint(show: Boolean) {
        if (meRecycleCommon!!.adapter == null || meRecycleCommon!!.adapter !is MeItemAdapter) {
            return
        }
        val adapter = meRecycleCommon!!.adapter as MeItemAdapter?
        val list = adapter!!.data
        for (i in list.indices) {
            if (getString(R.string.my_new_cloud_editor)
                    .equals(list[i].item_txt)
            ) {
                list[i].setShowRedDot(show)
                adapter.notifyItemChanged(i)
                break
            }
        }
    }

    /**
     * Both a valid id and hasVerificationRecord from initCommonFunctions are required.
     */
    fun requestVerifyPhoneIfLogged() {
        if (UserManager.getInstance().isIdValid) {
            if (hasVerificationRecord) {
                presenter!!.requestFindByVerifyPhone()
            }
        }
    }

    /**
     * Continues only when the map has an entry for the current user's phone hash. It then shows
     * the group, adds the entry once and requests the mobile media token.
     */
    override fun handleCloudEdit(cloudVerifyBean: MutableMap<String, String>?) {
        if (null == cloudVerifyBean || cloudVerifyBean.isEmpty()) {
            return
        }
        // key 为用户手机号的 md5 值
        if (!cloudVerifyBean.containsKey(Md5Util.md5(UserManager.getInstance().userInfo.phone))) {
            return
        }
        groupCommonFunction!!.visibility = View.VISIBLE
        val adapter = meRecycleCommon!!.adapter as MeItemAdapter?
        val item = MeItemBean()
        item.item_txt = getString(R.string.my_new_cloud_editor)
        item.item_pic = R.drawable.ic_new_cloud_editor
        if (null != adapter) {
            // List.contains relies on MeItemBean equality for a freshly built item to match one
            // that is already shown.
            if (!adapter.data.contains(item)) {
                adapter.addData(item)
            }
        }
        presenter!!.requestMobileMediaToken()
    }

    /**
     * Saves btns under KEY_CLOUD_EDIT_PERMISSION, or stores null when the result or the list is
     * missing or empty. The cloud editor entry is shown only when btns contains
     * "showDraftManusEntry".
     */
    override fun handleDraftLib(result: UserDeptResult?) {
        val contains: Boolean
        if (result != null && result.btns != null && !result.btns!!.isEmpty()) {
            val btns = result.btns!!
            contains = btns.contains("showDraftManusEntry")
            PreferenceUtils.putList(context, "KEY_CLOUD_EDIT_PERMISSION", btns)
        } else {
            PreferenceUtils.putList<String>(context, "KEY_CLOUD_EDIT_PERMISSION", null)
            contains = false
        }
        updateCloudEditorEntry(contains)
    }

    /**
     * To show, the method requests the unaudited count, whose reply sets the red dot in
     * handleUnAuditNum, and inserts the entry at index 0 unless its title is already present. To
     * hide, it removes the last item with that title. The group is then hidden only when the
     * RecyclerView has no attached child views.
     */
    fun updateCloudEditorEntry(show: Boolean) {
        val itemBeans = ArrayList<MeItemBean>()
        itemBeans.add(
            MeItemBean(
                R.drawable.central_library_icon, getString(R.string.cloud_editor)
            )
        )
        if (show) {
            presenter!!.getUnAuditNum()
            addReporterFunItems(itemBeans, 0)
        } else {
            var index = -1
            if (recyclerViewReporterFun!!.adapter is MeItemAdapter) {
                val adapter = recyclerViewReporterFun!!.adapter as MeItemAdapter
                val list = adapter.data
                for (i in list.indices) {
                    if (TextUtils.equals(
                            list[i].item_txt, getString(R.string.cloud_editor)
                        )
                    ) {
                        index = i
                    }
                }
                if (index >= 0) {
                    adapter.removeAt(index)
                    if (recyclerViewReporterFun!!.childCount == 0) {
                        groupReporterFun!!.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Asks for coarse and fine location. Granting starts the hourly polling, and denial sends a
     * single upload with empty coordinates.
     */
    fun requestLocationPermission() {
        PermissionUtils.requestFragmentPermissions(this, object : PermissionUtils.PermissionCallback {
            override fun onGranted() {
                restartUnAuditPolling()
            }

            override fun onDenied(alwaysDenied: Boolean) {
                presenter!!.uploadReporterLocation("", "")
            }

            override fun onOpenSettings() {}
        }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * A null or empty list hides the group. Each call with the reporter connection entry asks for
     * permission again, and a grant restarts polling, replacing the previous timer. The
     * collaborative entry triggers an unread-message query whose answer sets its red dot.
     */
    override fun handleEedsEnterList(collect: MutableList<MeItemBean>?) {
        if (null == collect || collect.isEmpty()) {
            groupReporterEntry!!.visibility = View.GONE
            return
        }
        groupReporterEntry!!.visibility = View.VISIBLE
        if (recyclerViewReporterEntry!!.adapter == null) {
            val adapter = MeItemAdapter(collect)
            adapter.setOnItemClickListener { adapterItem: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
                onReporterEntryClick(
                    adapterItem, view, position
                )
            }
            recyclerViewReporterEntry!!.adapter = adapter
        } else {
            (recyclerViewReporterEntry!!.adapter as MeItemAdapter).setList(collect)
        }
        // 获取启用的模块
        for (bean in collect) {
            if (getString(R.string.me_reporter_connection).equals(bean.item_txt)) {
                requestLocationPermission()
                continue
            }
            if (getString(R.string.me_collaborative).equals(
                    bean.item_txt
                )
            ) {
                presenter!!.getUnReadMessage()
            }
        }
    }

    /**
     * Stores utoken and lesseeCode on the cached user info, which loadPersonalIntegral checks next
     * time. If upload material is still pending, the admin check continues with this response.
     */
    override fun handleO2oToken(response: O2oTokenResponse?) {
        if (response != null) {
            UserManager.getInstance().userInfo.utoken = response.utoken
            UserManager.getInstance().userInfo.lesseeCode = response.lesseeCode
            AppThemeInstance.getInstance().isAndroidStoreChannel(
                activity
            )
            if (uploadMaterialPending) {
                presenter!!.isO2oAdmin(response)
            }
        }
    }

    override fun handleO2oUserInfo(response: O2OObjResponse?) {
        if (response != null) {
            val obj = response.obj
            if (obj != null) {
                // accountId is stored as a string on the cached user info, and the balance is then
                // formatted for display.
                UserManager.getInstance().userInfo.accountId = obj.accountId.toString()
                // stripTrailingZeros followed by toPlainString trims the amount without switching
                // to exponent form. For example, 12.50 becomes "12.5" and 100.00 becomes "100"
                // rather than "1E+2".
                val balance = BigDecimal(
                    obj.cardAccountBalance.toString()
                ).stripTrailingZeros().toPlainString()
                tvNewUseBeans!!.text = String.format("\uffe5%s", balance)
                rlScore!!.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Fills both point labels from availableScore and hides the level label. A null response or
     * null data shows "0" instead.
     */
    override fun handlePersonalIntegralHZ(response: BaseResponse3<AddIntegralHZResponse>?) {
        if ((response != null && response.data != null)) {
            tvNewUseIntegral!!.text = response.data.availableScore.toString()
            tvNewUseIntegral!!.visibility = View.VISIBLE
            tvUseIntegral!!.text = response.data.availableScore.toString()
            tvUseIntegral!!.visibility = View.VISIBLE
            tvUseIntegralLevel!!.visibility = View.GONE
        } else {
            tvNewUseIntegral!!.visibility = View.VISIBLE
            tvNewUseIntegral!!.text = "0"
            tvUseIntegral!!.visibility = View.VISIBLE
            tvUseIntegral!!.text = "0"
            tvUseIntegralLevel!!.visibility = View.GONE
        }
    }

    /**
     * Shows availableIntegral in both labels. A non-empty gradeIco replaces the level text with an
     * image. Otherwise the grade is shown as text: a grade of 3, for example, shows "LV.3".
     */
    override fun handlePersonalIntegral(response: PersonalIntegralResponse?) {
        if (response != null) {
            tvNewUseIntegral!!.text = response.availableIntegral.toString()
            tvNewUseIntegral!!.visibility = View.VISIBLE
            tvUseIntegral!!.text = response.availableIntegral.toString()
            tvUseIntegral!!.visibility = View.VISIBLE
            tvUseIntegralLevel!!.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(response.gradeIco)) {
                ivIntegralBac!!.visibility = View.VISIBLE
                tvUseIntegralLevel!!.visibility = View.GONE
                GlideImageLoader.displayImage(
                    1,
                    context,
                    ivIntegralBac,
                    response.gradeIco
                )
            } else {
                ivIntegralBac!!.visibility = View.GONE
                tvUseIntegralLevel!!.visibility = View.VISIBLE
                tvUseIntegralLevel!!.text = "LV.${response.grade}"
            }
        } else {
            tvNewUseIntegral!!.visibility = View.VISIBLE
            tvNewUseIntegral!!.text = "0"
            tvUseIntegral!!.visibility = View.VISIBLE
            tvUseIntegral!!.text = "0"
            tvUseIntegralLevel!!.visibility = View.GONE
        }
    }

    /**
     * true appends the cancel records entry when it is not present, and false removes it when it
     * is.
     */
    override fun handleFindByVerifyPhone(result: Boolean) {
        val adapter = meRecycleCommon!!.adapter as MeItemAdapter?
        val item = MeItemBean()
        item.item_txt = getString(R.string.me_cancel_records)
        item.item_pic = R.drawable.ic_me_cancel_record
        if (adapter != null) {
            if (result) {
                if (!adapter.data.contains(item)) {
                    adapter.addData(item)
                }
            } else {
                if (adapter.data.contains(item)) {
                    adapter.remove(item)
                }
            }
        }
    }

    /**
     * Reapplies the payAbility visibility rule and writes the formatted balance after the coin
     * label text.
     */
    override fun handleQueryMyAccount(response: MyAccountResponse?) {
        tvCoinCount!!.visibility =
            if (AppThemeInstance.getInstance().payAbility == 0) View.GONE else View.VISIBLE
        tvCoinCount!!.text = "金币：" + StringUtils2.formatAmount(
            response!!.balance.toString()
        )
    }

    /**
     * A switch value of 1 adds the entry and records politicsUserId only when the entry is newly
     * added. Any other value removes the entry and clears the id.
     */
    override fun handlePoliticalAffairsOfficeSwitch(response: GovSwitchResponse) {
        val adapter = meRecycleCommon!!.adapter as MeItemAdapter?
        val item = MeItemBean()
        item.item_txt = getString(R.string.me_political_affairs_office)
        item.item_pic = R.drawable.ic_political_affairs_office
        if (adapter != null) {
            if (response.switch == 1) {
                if (!adapter.data.contains(item)) {
                    adapter.addData(item)
                    politicsUserId = response.politicsUserId
                }
            } else {
                if (adapter.data.contains(item)) {
                    adapter.remove(item)
                    politicsUserId = ""
                }
            }
        }
    }

    /**
     * Copied from the latest punch-the-clock response.
     */
    @JvmField
    var punchBeginTime: String? = null

    @JvmField
    var punchEndTime: String? = null

    /**
     * The entry is shown only when there is a phone, a response, a pushCardSwitch of 1, and a
     * phones list that contains the MD5 of the phone. It is then inserted at position 0. In every
     * other case an existing entry is removed.
     */
    override fun handlePunchTheClock(response: CanPunchTheClockResponse?) {
        val phone = UserManager.getInstance().phone
        var phones = false
        if (phone != null && response != null && response.pushCardSwitch == 1 && response.phones != null && response.phones.contains(
                Md5Util.md5(phone)
            )
        ) {
            phones = true
        }

        // The begin and end times are kept even when the entry ends up hidden.
        if (response != null) {
            punchBeginTime = response.beginTime
            punchEndTime = response.endTime
        }
        val adapter = meRecycleCommon!!.adapter as MeItemAdapter?
        val item = MeItemBean()
        item.item_txt = getString(R.string.me_punch_the_clock)
        item.item_pic = R.drawable.ic_punch_the_clock
        if (adapter != null) {
            if (phones) {
                if (!adapter.data.contains(item)) {
                    adapter.addData(0, item)
                }
            } else {
                if (adapter.data.contains(item)) {
                    adapter.remove(item)
                }
            }
        }
    }

    /**
     * A count above 0 turns on the cloud editor red dot, and 0 clears it.
     */
    override fun handleUnAuditNum(num: NumResponse?) {
        val adapter = recyclerViewReporterFun!!.adapter as MeItemAdapter?
        if (adapter != null) {
            setCloudEditRedDot(num!!.num > 0, adapter)
        }
    }

    /**
     * Only the first item whose title matches is updated and refreshed.
     */
    fun setCloudEditRedDot(show: Boolean, adapter: MeItemAdapter) {
        val list = adapter.data
        for (i in list.indices) {
            if (list[i].item_txt.equals(getString(R.string.cloud_editor))) {
                list[i].setShowRedDot(show)
                adapter.notifyItemChanged(i)
                break
            }
        }
    }

    /**
     * Sets the collaborative entry's red dot to the result, for the first matching title only.
     */
    override fun handleUnReadMessage(result: Boolean) {
        if (recyclerViewReporterEntry!!.adapter == null || recyclerViewReporterEntry!!.adapter !is MeItemAdapter) {
            return
        }
        val adapter = recyclerViewReporterEntry!!.adapter as MeItemAdapter
        val list = adapter.data
        for (i in list.indices) {
            if (getString(R.string.me_collaborative)
                    .equals(list[i].item_txt)
            ) {
                list[i].isShowRedDot = result
                adapter.notifyItemChanged(i)
                break
            }
        }
    }

    /**
     * Expects a non-null result, and stores the three site values into AppThemeInstance.
     */
    override fun handleSiteInfoResult(result: RequestSiteInfoResult?) {
        AppThemeInstance.getInstance().setPrivacyStatementUrl(result!!.privacyStatementUrl)
        AppThemeInstance.getInstance().setAgreementUrl(result.agreementUrl)
        AppThemeInstance.getInstance().setOpenPaiPai(result.isOpenPaiPai)
    }

    /**
     * Acts only when isAdmin is true. It records communityId and clears uploadMaterialPending, so
     * later loadPersonalIntegral calls skip the admin check and the next initPushFunctions adds
     * upload material directly.
     */
    override fun handleIsO2OAdmin(app: O2OIsAdminResponse?) {
        if (app == null || app.data == null) {
            return
        }
        if (app.data.isAdmin) {
            communityId = app.data.communityId
            uploadMaterialPending = false
            groupMyPush!!.visibility = View.VISIBLE
            val adapter = recyclerPush!!.adapter as MeItemAdapter?
            val item = MeItemBean()
            item.item_txt = getString(R.string.upload_material)
            item.item_pic = R.drawable.ic_me_activity_material
            if (adapter != null) {
                if (!adapter.data.contains(item)) {
                    adapter.addData(item)
                }
            }
        }
    }

    /**
     * An empty userId is treated as logout. It resets communityId, which sends upload material
     * back to the pending path, clears the cloud edit lessee id on cloud edit or test sites, and
     * clears politicsUserId. Resetting lastRefreshTime to 0 makes the next refreshUserInfoUi send
     * the full batch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginChangedEvent(event: LoginSuccessEvent?) {
        if (null == event) {
            return
        }
        if (TextUtils.isEmpty(event.userId)) {
            communityId = 0L
            if (AppConfig.isCloudEditSite() || AppConfig.isTestServer()) {
                PreferenceUtils.putString3(
                    context, "KEY_CLOUD_EDIT_LESSEE_ID", null
                )
            }
            politicsUserId = ""
        }
        lastRefreshTime = 0
        refreshPersonalCenter()
    }

    @OnClick(
        11874,
        10984,
        11984,
        12042,
        12694,
        11778,
        11692,
        11709,
        13158,
        12458,
        13264,
        13060,
        13057,
        13051,
        13081,
        11831
    )
    @SuppressLint("InvalidR2Usage")
    fun onViewClicked(view: View) {
        val id = view.id
        if (id == R.id.iv_modify_info) {
            AppNavigator.openMediaWithType(UserManager.getInstance().mediaId2, "1")
            return
        }
        if (ClickUtils.isQuickClick()) {
            return
        }
        // Logged out, a username click prompts login. Logged in, it does nothing.
        if (id == R.id.tv_username) {
            if (!UserManager.getInstance().isIdValid) {
                AppNavigator.promptLogin(activity)
            }
        } else if (id == R.id.iv_user_logo) {
            if (UserManager.getInstance().isIdValid) {
                AppNavigator.navigate("/me/ModifyInfoActivity")
            } else {
                AppNavigator.promptLogin(
                    activity
                )
            }
        } else if (id == R.id.barrier_ll_collect) {
            AppNavigator.navigate("/me/MyCollectActivity")
        } else if (id == R.id.ll_comment) {
            if (AppNavigator.isLoggedInAndBound()) {
                val bundle = Bundle()
                bundle.putBoolean("isComment", true)
                AppNavigator.navigate("/me/MyCollectActivity", bundle)
            }
        } else if (id == R.id.ll_subscribe) {
            if (AppNavigator.isLoggedInAndBound()) {
                if (AppConfig.isTopicsSite()) {
                    ARouter.getInstance().build(
                        "/topics/MyAttentionActivity"
                    ).navigation()
                } else {
                    ARouter.getInstance().build("/subscribe/mediaFollowActivity").navigation()
                }
            }
        } else if (id == R.id.system_settings) {
            AppNavigator.navigate("/me/activity/SettingActivity")
        } else if (id == R.id.iv_back) {
            activity.finish()
        } else if (id == R.id.iv_change_media_id) {
            // A null popup means the user is logged out, and the popup opens only while the switch
            // icon is visible.
            if (changeMediaPopup == null) {
                return
            }
            if (ivChangeMedia!!.visibility == View.VISIBLE) {
                changeMediaPopup!!.showAsDropDown(ivChangeMedia)
            }
        } else if (R.id.tv_score_detail == id || id == R.id.tv_new_score_detail) {
            AppNavigator.openIntegral(context)
        } else if (R.id.rl_read_history == id) {
            AppNavigator.navigate("/me/HistoryActivity")
        } else if (R.id.tv_new_beans_detail == id) {
            val bean = Bundle()
            bean.putString("KEY_BEAN", tvNewUseBeans!!.text.toString().replace("\uffe5", ""))
            AppNavigator.navigate("/me/activity/BeansDetailActivity", bean)
        } else if (R.id.tv_my_strait_circle == id) {
            val bundle = Bundle()
            bundle.putString("KEY_USER_ID", UserManager.getInstance().userId)
            AppNavigator.navigate("/topics/UserPageActivity", bundle)
        } else if (R.id.tv_pass_check == id) {
            val popupArrow = PopupArrow(
                requireContext()
            )
            popupArrow.setBackgroundColor(Color.TRANSPARENT)
            val location = IntArray(2)
            tv_pass_check!!.getLocationOnScreen(location)
            // The arrow is offset to 20 dp left of the label's right edge on screen. For example,
            // with the label's left edge at 300 px, a width of 120 px and 20 dp equal to 60 px,
            // the offset is 360.
            popupArrow.setArrowOffset(location[0] + tv_pass_check!!.width - SizeUtils.dp2px(20f))
            popupArrow.setPopupGravity(
                BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, 81
            )
            popupArrow.setDescText(getString(R.string.me_fragment_pass_check_desc))
            popupArrow.showPopupWindow(tv_pass_check!!)
        } else if (R.id.iv_scan == id) {
            ScanUtils.scanAndHandleFragment(this@MeFragment)
        }
    }

    /**
     * Dispatches by the clicked item's title. The collaborative entry goes through
     * CollaborativeService fetched from ARouter and is skipped when no such service is registered.
     */
    private fun onReporterEntryClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val item = adapter!!.getItem(position) as MeItemBean
        val name = item.item_txt
        if (name.equals(getString(R.string.me_live_task))) {
            AppNavigator.navigate("/live_train/activity/LiveTaskActivity")
        } else if (name.equals(getString(R.string.me_reporter_connection))) {
            AppNavigator.navigate("/reporter/ReporterConnectionActivity")
        } else if (name.equals(getString(R.string.me_collaborative))) {
            val service = ARouter.getInstance().navigation(CollaborativeService::class.java)
            if (service != null) {
                service.setCollaborationMode(0)
            }
        } else if (name.equals(
                getString(R.string.me_manuscript_check)
            )
        ) {
            AppNavigator.navigate("/work/activity/ManuscriptReviewActivity")
        }
    }

    /**
     * Dispatches by title. The two media tools open the /main/url page with a WebBean of type 4,
     * and the cloud editor opens only for logged-in users.
     */
    private fun onReporterFunClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val meItemBean = adapter!!.getItem(position) as MeItemBean
        val name = meItemBean.item_txt
        if (name.equals(getString(R.string.cloud_editor))) {
            AppNavigator.navigateIfLoggedIn(
                "/work/activity/CloudEditorActivity"
            )
        } else if (name.equals(getString(R.string.me_media_res_lib))) {
            val webBean = WebBean(
                4,
                "",
                "http://203.0.113.47:20080/app?showOutlinkMenu=0"
            )
            ARouter.getInstance().build("/main/url")
                .withParcelable("web_bean", webBean).withBoolean("getHtmlTitle", true)
                .navigation()
        } else if (name.equals(getString(R.string.me_device))) {
            val webBean = WebBean(
                4,
                "",
                "http://203.0.113.42:8080?showOutlinkMenu=0"
            )
            ARouter.getInstance().build("/main/url")
                .withParcelable("web_bean", webBean).withBoolean("getHtmlTitle", true)
                .navigation()
        }
    }

    /**
     * The item is read before the debounce check, and dispatch is by title string. Login gating
     * differs per entry: some use navigateIfLoggedIn, some isLoggedInAndBound, and some check
     * isIdValid and prompt login.
     */
    private fun onCommonFunctionClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val meItemBean = adapter!!.getItem(position) as MeItemBean
        val name = meItemBean.item_txt
        if (ClickUtils.isQuickClick()) {
            return
        }
        if (name.equals(resources.getString(R.string.me_entry))) {
            AppNavigator.navigateIfLoggedIn("/me/MyEntryActivity")
        } else if (name.equals(
                resources.getString(R.string.me_appointment)
            )
        ) {
            AppNavigator.navigateIfLoggedIn("/me/activity/LiveAppointmentActivity")
        } else if (name.equals(
                resources.getString(R.string.me_live_appointment)
            )
        ) {
            AppNavigator.navigateIfLoggedIn("/me/activity/LiveNewAppointmentActivity")
        } else if (name.equals(
                resources.getString(R.string.me_string_burst)
            )
        ) {
            AppNavigator.navigateIfLoggedIn("/me/burstActivity")
        } else if (name.equals(
                resources.getString(R.string.me_pri_msg)
            )
        ) {
            AppNavigator.navigateIfLoggedIn("/me/LeaveMessageActivity")
        } else if (name.equals(
                resources.getString(R.string.user_auth)
            )
        ) {
            AppNavigator.navigateIfLoggedIn(
                "/mc/activity/RegisterCertificationActivity"
            )
        } else if (name.equals(
                resources.getString(R.string.me_integral_mall)
            )
        ) {
            AppNavigator.openUrl(
                context, "https://events.example/statics/h5-integral-mall/#/home?appId="
            )
        } else if (name.equals(
                resources.getString(R.string.me_integral_bazaar)
            )
        ) {
            val pointsExchange =
                "https://events.example/statics/h5-integral-mall/#/home?appId=&pageId=" + AppConfigHelper.getAppSecret()
            AppNavigator.openUrl(context, pointsExchange)
        } else if (name.equals(
                resources.getString(R.string.me_account)
            )
        ) {
            if (AppNavigator.isLoggedInAndBound()) {
                var bb = false
                val mediaIdList = UserManager.getInstance().userInfo.mediaList
                // orEmpty treats a missing media list as empty, which leaves displayBottom false.
                for (bean in mediaIdList.orEmpty()) {
                    if (bean.isOwner == 1) {
                        for (serviceListBean in bean.serviceList) {
                            if (TextUtils.equals(serviceListBean.code, "PAYMENT")) {
                                bb = true
                            }
                        }
                    }
                }
                // isOwner 为 1 且拥有 PAYMENT 服务时显示底部
                ARouter.getInstance().build(
                    "/me/activity/account/MyAccountActivity"
                )
                    .withBoolean("displayBottom", bb)
                    .navigation()
            }
        } else if (name.equals(getString(R.string.me_exam))) {
            if (UserManager.getInstance().isIdValid) {
                AppNavigator.navigate("/me/activity/ExaminationActivity")
            } else {
                AppNavigator.promptLogin(activity)
            }
        } else if (name.equals(getString(R.string.my_prize))) {
            AppNavigator.openUrl(
                context, "https://events.example/statics/media-cloud-h5/#/pages/lottery/lottery?appid=&showOutlinkMenu=0&idx=1&nory=4"
            )
        } else if (name.equals(getString(R.string.my_sweepstakes))) {
            AppNavigator.openUrl(
                context, "https://events.example/statics/media-cloud-h5/#/pages/lottery/lottery?appid=&showOutlinkMenu=0&nory=4"
            )
        } else if (name.equals(getString(R.string.me_cancel_records))) {
            AppNavigator.openUrl(
                context, "https://events.example/statics/media-cloud-h5/#/pages/writeRecord/writeRecord?appid=&showOutlinkMenu=0&nory=4"
            )
        } else if (name.equals(
                getString(R.string.me_punch_the_clock)
            )
        ) {
            AppNavigator.openUrl(
                context,
                18,
                "https://portal.example/h5/data-run/index.html#/"
            )
        } else if (name.equals(getString(R.string.cloud_share))) {
            AppNavigator.openUrl(
                context, ""
            )
        } else if (name.equals(getString(R.string.me_published_circles))) {
            if (UserManager.getInstance().isIdValid) {
                ARouter.getInstance().build("/topics/MyReleaseActivity").navigation()
            } else {
                AppNavigator.promptLogin(activity)
            }
        } else if (name.equals(getString(R.string.me_realname_auth))) {
            val webBean = WebBean(
                4,
                "实名认证",
                "MediaConvergenceDemo-SMRZ?showOutlinkMenu=0"
            )
            ARouter.getInstance().build("/main/url")
                .withParcelable("web_bean", webBean).withBoolean("getHtmlTitle", true)
                .navigation()
        } else if (name.equals(getString(R.string.me_business_verify))) {
            val webBean = WebBean(
                4,
                "商户核销",
                WebUrls.businessVerifyUrl() + "?showOutlinkMenu=0"
            )
            ARouter.getInstance().build("/main/url")
                .withParcelable("web_bean", webBean).withBoolean("getHtmlTitle", true)
                .navigation()
        } else if (name.equals(getString(R.string.me_wallet))) {
            if (UserManager.getInstance().isIdValid) {
                val webBean = WebBean(
                    4,
                    "钱包",
                    WebUrls.walletUrl() + "?showOutlinkMenu=0"
                )
                ARouter.getInstance().build("/main/url")
                    .withParcelable("web_bean", webBean).withBoolean("getHtmlTitle", true)
                    .navigation()
            } else {
                AppNavigator.promptLogin(activity)
            }
        } else if (name.equals(
                getString(R.string.me_integral_rank)
            )
        ) {
            if (AppNavigator.isLoggedInAndBound()) {
                val webBean = WebBean(
                    4,
                    getString(R.string.me_integral_rank),
                    "https://portal.example/statics/h5-all-media/index.html#/pages/integral/integral"
                )
                ARouter.getInstance().build("/main/url")
                    .withParcelable("web_bean", webBean).withBoolean("getHtmlTitle", true)
                    .navigation()
            }
        } else if (name.equals(
                getString(R.string.me_red_packet)
            )
        ) {
            if (AppNavigator.isLoggedInAndBound()) {
                val webBean = WebBean(
                    4,
                    getString(R.string.me_red_packet),
                    "MediaConvergenceDemo-LIVE#/pages/myRedpacket/myRedpacket?hideTopView=1&showstatusbar=1"
                )
                ARouter.getInstance().build("/main/url")
                    .withParcelable("web_bean", webBean).withBoolean("getHtmlTitle", true)
                    .navigation()
            }
        } else if (name.equals(
                getString(R.string.my_new_cloud_editor)
            )
        ) {
            // Test servers open the test host, and all other builds open the production host.
            ParseUrl.handleUrl(
                context, (if (AppConfig.isTestServer()) "https://app-test.example" else "https://app.example") + "/statics/cloud-ydsg-h5/index.html#/?isYDRMModule=1&hideTopView=1"
            )
        } else if (name
                .equals(getString(R.string.my_scan))
        ) {
            ScanUtils.scanAndHandleFragment(this@MeFragment)
        } else if (name.equals(
                getString(R.string.me_political_affairs_office)
            )
        ) {
            val bundle = Bundle()
            bundle.putString("KEY_ID", politicsUserId)
            AppNavigator.navigate("/politicsDiscuss/DiscussPoliticsActivity", bundle)
        }
    }

    /**
     * Dispatches by title after the debounce check, and several targets are opened through
     * navigateIfLoggedIn.
     */
    private fun onPushFunctionClick(
        adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int
    ) {
        val meItemBean = adapter!!.getItem(position) as MeItemBean
        val name = meItemBean.item_txt

        if (ClickUtils.isQuickClick()) {
            return
        }
        if (name.equals(resources.getString(R.string.me_pai))) {
            AppNavigator.navigateIfLoggedIn("/subscribe/MyMellaTecActivity")
        } else if (name.equals(
                resources.getString(R.string.me_show)
            )
        ) {
        } else if (name.equals(
                resources.getString(R.string.me_answer)
            )
        ) {
            AppNavigator.navigateIfLoggedIn("/me/AnswerActivity")
        } else if (name.equals(
                resources.getString(R.string.activity_material)
            )
        ) {
            AppNavigator.navigateIfLoggedIn("/material/MaterialActivity")
        } else if (name.equals(
                resources.getString(R.string.my_topics)
            )
        ) {
            if (UserManager.getInstance().isIdValid) {
                ARouter.getInstance().build("/topics/MyReleaseActivity").navigation()
            } else {
                AppNavigator.promptLogin(activity)
            }
        }
    }

    /**
     * The item is taken from otherFunctionAdapter by position rather than from the callback's data
     * argument.
     */
    private fun onOtherFunctionClick(position: Int, viewType: Any?, view: View?) {
        val element =
            otherFunctionAdapter!!.items[position] as MeItemBean
        val name = element.item_txt

        if (ClickUtils.isQuickClick()) {
            return
        }
        if (name.equals(
                resources.getString(R.string.me_invite_friend)
            )
        ) {
            AppNavigator.openInvite(context)
        } else if (name.equals(
                resources.getString(R.string.me_my_invite_code)
            )
        ) {
            AppNavigator.navigateIfLoggedIn("/me/activity/InviteCodeActivity")
        } else if (name.equals(
                resources.getString(R.string.security_center)
            )
        ) {
            val webBean = WebBean(
                4,
                resources.getString(R.string.security_center),
                AppThemeInstance.getInstance().safeCenterUrl
            )
            ARouter.getInstance().build("/main/url")
                .withParcelable("web_bean", webBean).withBoolean("getHtmlTitle", true)
                .navigation(activity)
        } else if (name.equals(
                resources
                    .getString(R.string.m_string_feedback_and_complaint)
            )
        ) {
            AppNavigator.navigateIfLoggedIn("/me/FeedBackListActivity")
        } else if (name.equals(
                resources.getString(R.string.me_my_msg)
            )
        ) {
            AppNavigator.navigate("/me/MyMsgActivity")
        } else if (name.equals(
                resources.getString(R.string.me_promotion)
            )
        ) {
            // The promotion page opens only for a user with an invite code. Without one, a toast
            // is shown instead.
            if (AppNavigator.isLoggedInAndBound()) {
                val code = UserManager.getInstance().userInfo.myInviteCode
                if (!TextUtils.isEmpty(code)) {
                    AppNavigator.navigate("/me/PromotionActivity")
                } else {
                    ToastUtils2.showToast(getString(R.string.no_inviteCode_prompt))
                }
            }
        } else if (name.equals(
                resources.getString(R.string.me_older_version)
            )
        ) {
            // Before switching, the older version stores WORD_SIZE 4 and KEY_AGING_VERSION true.
            // The alternate edition picks its own route, and the navigation uses no enter
            // animation and a fade-out exit.
            PreferenceUtils.putInt2(
                context, "WORD_SIZE", 4
            )
            PreferenceUtils.putBoolean2(
                context, "KEY_AGING_VERSION", true
            )
            var path = "/main/ElderEditionMainActivity"
            if (AppConfig.isAlternateEdition()) {
                path = "/main/JYQHElderEditionMainActivity"
            }
            ARouter.getInstance().build(path)
                .withTransition(0, R.anim.fade_out)
                .navigation(
                    context, ElderNavCallback(
                        context
                    )
                )
        } else if (name.equals(
                resources.getString(R.string.me_training_center)
            )
        ) {
            // The training center sends a logged-in user without a phone to the bind-phone page
            // first.
            if (UserManager.getInstance().isIdValid) {
                if (TextUtils.isEmpty(UserManager.getInstance().userInfo.phone)) {
                    ARouter.getInstance().build("/me/bindPhone").navigation()
                } else {
                    AppNavigator.navigate(
                        "/live_train/activity/LiveTrainCenterActivity"
                    )
                }
            } else {
                AppNavigator.promptLogin(activity)
            }
        } else if (name.equals(
                resources.getString(R.string.me_live_task)
            )
        ) {
            if (UserManager.getInstance().isIdValid) {
                AppNavigator.navigate("/live_train/activity/LiveTaskActivity")
            } else {
                AppNavigator.promptLogin(activity)
            }
        }
    }


    /**
     * A RELOAD_USER_UI event forces an unthrottled refresh and the full request batch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshUserInfo(event: MediaCheckEvent?) {
        if (event!!.type == MediaCheckEvent.RELOAD_USER_UI) {
            updateUserInfoUi(false)
        }
    }

    /**
     * Any profile change forces an unthrottled refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModifyUserInf(event: ModifyUserInfoEvent?) {
        updateUserInfoUi(false)
    }

    /**
     * Only reloads the user detail, and the reply redraws through handleUserInfo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshUserInfo(event: RefreshUserInfoEvent?) {
        if ((!TextUtils.isEmpty(event!!.userId))) {
            loadUserInfoDetail(event.userId)
        }
    }

    /**
     * Writes the new score straight into both point labels without any request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdate(event: UpdateIntegralEvent?) {
        if (event != null) {
            tvNewUseIntegral!!.text = event.score.toString()
            tvUseIntegral!!.text = event.score.toString()
        }
    }

    /**
     * Runs the throttled refresh each time the fragment resumes, so returning to the tab within 10
     * seconds only redraws.
     */
    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        refreshUserInfoUi()
    }

    override fun onResumeLoaded() {
        super.onResumeLoaded()
        ModuleRegistry.getInstance().clearVisibleGroup()
    }

    /**
     * A presenter supplied here takes the place of the one initData would otherwise create.
     */
    override fun setPresenter(presenter: LoginWrapper.Presenter?) {
        this.presenter = presenter
    }

    /**
     * Destroys and clears the presenter. Code that runs later uses presenter?. for this reason.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (presenter != null) {
            presenter!!.destroy()
            presenter = null
        }
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    /**
     * Dismisses the popup first. Picking a different media stores currentChangeMediaId, saves the
     * user, persists the token and posts LoginSuccessEvent, which onLoginChangedEvent here also
     * receives. Picking the current media only dismisses.
     */
    private fun onChangeMediaSelected(bean: MediaIdListBean) {
        changeMediaPopup!!.dismiss()
        if (!TextUtils.equals(bean.mediaId, UserManager.getInstance().userInfo.mediaId)) {
            val userInfoBean = UserManager.getInstance().userInfo
            userInfoBean.currentChangeMediaId = bean.mediaId
            UserManager.getInstance().updateUserInfo(userInfoBean)
            UserManager.getInstance().persistToken(bean.mediaId)
            EventBus.getDefault().post(LoginSuccessEvent())
        }
    }

    /**
     * Shared by every request and callback. initData or setPresenter fills it, and onDestroy
     * clears it.
     */
    @JvmField
    var presenter: LoginWrapper.Presenter? = null
}
