/*
 * Shows one live broadcast. It loads the detail through the presenter, then uses the live bean's
 * type and state to pick one of three views: a web page, a not-started preview with an appointment
 * button, or a player with tabs for scenes, room and chat. The presenter answers through the
 * handle* callbacks of LiveActivityWrapper.View, and those callbacks fire further requests: report
 * lists, ads, activity results and the IM signature. Playback goes through the shared
 * XYVideoManager under this class's simple name as its tag. A 100 ms poll timer drives heart
 * animations and periodic refreshes, and a second timer renews slow-live addresses. onDestroy
 * cancels both timers.
 */
package com.dravator.basic.news.live

import app.user2.UserManager
import adcarousel.AdCarouselAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.repository.LocalDataManager
import app.channel.AppConfig
import app.channel.AppConfigHelper
import app.channel.DateUtil
import app.channel.DeviceIdHelper
import app.channel.IntegralManager
import app.channel.PriceUrlHelper
import app.channel.ThemeImageLoader
import butterknife.BindView
import butterknife.OnClick
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.appbar.AppBarLayout
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.widget.ALConfirmPopView
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.common.widget.ExpandableTextView
import com.dravator.basic.common.widget.heart.HeartLayout
import com.dravator.basic.core.CoreApplication
import com.dravator.basic.core.base.BaseWebViewFragment
import com.dravator.basic.core.gift.fragment.LivePresentActivity
import com.dravator.basic.core.utils.AppNavigator
import com.dravator.basic.core.utils.ImageLoaderHelper
import com.dravator.basic.core.utils.NewsPropertiesUtils
import com.dravator.basic.core.utils.PageInfoReporter
import com.dravator.basic.core.utils.PermissionUtils
import com.dravator.basic.core.utils.ShareHelper
import com.dravator.basic.core.utils.StatusBarUtils
import com.dravator.basic.core.widget.CommentDialog
import com.dravator.basic.core.widget.CommentView
import com.dravator.basic.core.widget.CustomLinePageIndicator
import com.dravator.basic.core.widget.gift.RewardLayout
import com.dravator.basic.core.widget.gift.anim.GiftAdapter
import com.dravator.basic.core.widget.gift.anim.GiftAnimLayout
import com.dravator.basic.core.widget.media.FloatPlayerView
import com.dravator.basic.core.widget.media.XYVideoPlayer
import com.dravator.basic.dao.appConifg.AppThemeInstance
import com.dravator.basic.dao.db.AppDataBase
import com.dravator.basic.dao.logic.live.CancelAdvanceLogic
import com.dravator.basic.dao.logic.live.DoAdvanceLogic
import com.dravator.basic.dao.logic.news.AddLiveCommentLogic
import com.dravator.basic.dao.logic.news.GetLiveImAddrLogic
import com.dravator.basic.dao.logic.news.GetLiveImUserSignLogic
import com.dravator.basic.dao.logic.news.LiveAddPraiseLogic
import com.dravator.basic.dao.logic.news.LiveCancelPraiseLogic
import com.dravator.basic.dao.logic.news.RequestLiveReportListLogic
import com.dravator.basic.dao.logic.news.RequestNewsDetailLogic
import com.dravator.basic.dao.model.events.AddCountEvent
import com.dravator.basic.dao.model.events.AddIntegralEvent
import com.dravator.basic.dao.model.events.LiveChatReceiveMsgEvent
import com.dravator.basic.dao.model.events.LiveChatRefreshEvent
import com.dravator.basic.dao.model.events.LiveSceneEvent
import com.dravator.basic.dao.model.events.LoginSuccessEvent
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.others.XYMsgBean
import com.dravator.basic.dao.model.params.allive.GetGiftListParams
import com.dravator.basic.dao.model.params.allive.NewsLiveSendGiftParams
import com.dravator.basic.dao.model.params.live.AddLiveCommentParams
import com.dravator.basic.dao.model.params.live.DoAdvanceParams
import com.dravator.basic.dao.model.params.live.LiveActivityParams
import com.dravator.basic.dao.model.params.live.LiveAdListParams
import com.dravator.basic.dao.model.params.live.LiveIdParam
import com.dravator.basic.dao.model.params.live.LiveReportParams
import com.dravator.basic.dao.model.params.live.SlowLiveParam
import com.dravator.basic.dao.model.params.news.AddCollectParams
import com.dravator.basic.dao.model.params.news.AddReadCountParams
import com.dravator.basic.dao.model.params.news.CancelCollectParams
import com.dravator.basic.dao.model.params.news.LiveAddPraiseParams
import com.dravator.basic.dao.model.params.news.LiveUserSignParams
import com.dravator.basic.dao.model.params.news.NewsDetailParams
import com.dravator.basic.dao.model.response.allive.GiftListResponse
import com.dravator.basic.dao.model.response.allive.QueryMyAccountResponse
import com.dravator.basic.dao.model.response.allive.RechargePresetResponse
import com.dravator.basic.dao.model.response.allive.SendGiftResponse
import com.dravator.basic.dao.model.response.live.ADDetailResponse
import com.dravator.basic.dao.model.response.live.ADListResponse
import com.dravator.basic.dao.model.response.live.DoAdvanceResult
import com.dravator.basic.dao.model.response.live.LiveActivityBaseResult
import com.dravator.basic.dao.model.response.live.LivePraiseCountResult
import com.dravator.basic.dao.model.response.live.LiveReportBean
import com.dravator.basic.dao.model.response.live.LiveReportListResult
import com.dravator.basic.dao.model.response.live.NewsLiveUserSigBean
import com.dravator.basic.dao.model.response.news.NewsCollectBean
import com.dravator.basic.dao.model.response.news.NewsDetailResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.NewsPraiseBean
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean
import com.dravator.basic.dao.model.response.news.SlowLiveResponse
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse
import com.dravator.basic.dao.presenter.news.LiveActivityPresenter
import com.dravator.basic.dao.wrapper.news.LiveActivityWrapper
import com.dravator.basic.news.R
import com.dravator.carousel.CarouselView2
import com.dravator.carousel.OnItemClickListener
import com.dravator.module_uar.bean.param.PageInfoBean
import app.util.AppContextHolder
import app.util.ClickUtils
import app.util.DensityUtils
import app.util.GlideImageLoader
import app.util.ResUtils
import app.util.ToastUtils2
import com.yhao.floatwindow.FloatWindow
import app.gift.GiftItem
import app.db.RewardGiftRecordEntity
import live.gift.GiftClickEvent
import live.gift.GiftPresentEvent
import app.user.UserInfo
import app.dialog.LiveBusinessDialog
import app.dialog.LiveOrderDialog
import app.live2.LiveRoomFragment
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.ui.adapter.TabFragmentAdapter
import app.core.AppConstants
import app.prefs.PreferenceStore
import app.analytics.EventTracker
import app.media.NoOpVideoListener
import app.media.XYVideoManager
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

@Route(path = "/news/ljLiveDetail")
open class LjLiveActivity : LivePresentActivity(), LiveActivityWrapper.View {

    /**
     * Every request goes through this presenter. initViews creates it only if setPresenter has not
     * already set one, and onDestroy destroys it and sets it back to null.
     */
    private var activityPresenter: LiveActivityWrapper.Presenter? = null

    /**
     * Holds the id of what is on screen: the main live id from showLiveContent or
     * showLiveNotStarted, or a scene id from selectLive. selectLive compares against it to skip a
     * repeat selection, and onPlayError compares against it to choose which address set to fall
     * back through.
     */
    private var currentLiveId: String? = null

    /**
     * Holds the text behind the description view. It comes from the live bean, or from the
     * selected scene's content after selectLive.
     */
    private var liveDescription: String? = null
    /**
     * Holds the scene last picked by selectLive. onPlayError uses its three addresses when
     * currentLiveId matches its id.
     */
    private var currentReport: LiveReportBean? = null

    /**
     * Built only on the first layout pass. Later passes reuse the same adapter instance with the
     * fragments list refilled.
     */
    private var pagerAdapter: TabFragmentAdapter? = null
    /**
     * Created on the first showWebDetail and reused afterwards.
     */
    private var webFragment: BaseWebViewFragment? = null
    /**
     * Built in initViews with contentId and sent unchanged on every praise click.
     */
    private var praiseParams: LiveAddPraiseParams? = null

    /**
     * Filled from the "contentId" extra. It keys the detail request, the praise params, the local
     * appointment record and the password preference key.
     */
    @kotlin.jvm.JvmField
    @Autowired
    var contentId: String? = null

    /**
     * When set, the detail is first read from this JSON path. handleError clears it after a
     * failure so the retry goes to the API.
     */
    @kotlin.jvm.JvmField
    @Autowired
    var detailJsonPath: String? = null

    /**
     * Read only in loadNewsDetail. A value of 3 sends the JSON path without the version parameter.
     */
    @kotlin.jvm.JvmField
    @Autowired
    var liveState: Int = 0

    /**
     * Passed with channelName to share info and to every EventTracker call.
     */
    @kotlin.jvm.JvmField
    @Autowired
    var channelId: String? = null

    @kotlin.jvm.JvmField
    @Autowired
    var channelName: String? = null

    @BindView(11470)
    lateinit var back: ImageView
    @BindView(10831)
    lateinit var bannerTop: View
    @BindView(10899)
    lateinit var carouselView2: CarouselView2<ADDetailResponse>
    @BindView(10977)
    lateinit var contentFrame: FrameLayout
    @BindView(11105)
    lateinit var emptyLayout: EmptyLayout
    /**
     * Nullable and JvmField. The poll task and the praise paths check it or force it.
     */
    @kotlin.jvm.JvmField
    @BindView(11338)
    var heartLayout: HeartLayout? = null
    @BindView(11439)
    lateinit var ivBusiness: ImageView
    @BindView(11531)
    lateinit var ivImg: ImageView
    @BindView(11642)
    lateinit var iv_video_share: ImageView
    @BindView(11678)
    lateinit var layout_top: RelativeLayout
    @BindView(11683)
    lateinit var leftBtn: ImageButton
    @BindView(11743)
    lateinit var llDescription: LinearLayout
    @BindView(11734)
    lateinit var ll_comment_heart: LinearLayout
    @BindView(11824)
    lateinit var lottieAnimationView: LottieAnimationView
    @BindView(12927)
    lateinit var mLine: View
    @BindView(12537)
    lateinit var mTvAppointment: TextView
    @BindView(12602)
    lateinit var mTvDescription: ExpandableTextView
    @BindView(11830)
    lateinit var magicIndicator: MagicIndicator
    @BindView(12106)
    lateinit var rightBtn: ImageButton
    @BindView(12144)
    lateinit var rlStartTime: LinearLayout
    @BindView(12168)
    lateinit var rlTextLive: RelativeLayout
    @BindView(12174)
    lateinit var rlVideoImg: RelativeLayout
    @BindView(12140)
    lateinit var rl_head: RelativeLayout
    @BindView(10801)
    lateinit var toolbar: AppBarLayout
    @BindView(12530)
    lateinit var tvAd: TextView
    /**
     * Disabled in initViews. CloseCountdownTimer enables it and changes its text to "关闭" when the
     * countdown ends.
     */
    @kotlin.jvm.JvmField
    @BindView(12566)
    var tvClose: TextView? = null
    @BindView(12579)
    lateinit var tvLiveContent: TextView
    @BindView(12659)
    lateinit var tvLiveTimeBottom: TextView
    @BindView(12660)
    lateinit var tvLiveTitle: TextView
    @BindView(12475)
    lateinit var tvTitle: TextView
    @BindView(12522)
    lateinit var tvVideoTitle: TextView
    @BindView(12820)
    lateinit var tvWatchNum: TextView
    @BindView(12529)
    lateinit var tv_activity: TextView
    @BindView(12569)
    lateinit var tv_comment: TextView
    /**
     * Shows the praise count. handleError re-enables it when a praise or cancel-praise request
     * fails.
     */
    @kotlin.jvm.JvmField
    @BindView(12635)
    var tv_heart: TextView? = null
    @BindView(12907)
    lateinit var videoPlayer: XYVideoPlayer
    @BindView(12932)
    lateinit var viewPager: ViewPager

    /**
     * Index-aligned with fragments, so the tab at position i shows fragments[i].
     * setupMagicIndicator reads its size and entries.
     */
    private val titles = ArrayList<String>() //直播间，评论，直播回顾
    private val fragments = ArrayList<Fragment>()
    /**
     * Replaced by handleLiveReportList. setupLiveContent uses its size (0, 1 or more) to pick the
     * tab layout.
     */
    private var sceneList: ArrayList<LiveReportBean>? = ArrayList()
    /**
     * Non-null while the password dialog is up. Autoplay calls check it so playback waits until
     * the password is accepted.
     */
    private var currentOrderDialog: LiveOrderDialog? = null
    private var liveRoomFragment: LiveRoomFragment? = null
    private var praised = false
    /**
     * Holds only ads whose time window contains the moment handleAdList ran. openAdDetail indexes
     * it with the carousel position.
     */
    private val adList: MutableList<ADDetailResponse> = mutableListOf()
    /**
     * Read once when the activity is constructed. It colours selected tabs, the indicator, expand
     * hints and the start-time text.
     */
    private val themeColor = AppThemeInstance.getInstance().getThemeColor2()

    /**
     * Recorded in onPause. onResume resumes playback only if it was true and the player tag still
     * matches this page.
     */
    private var wasPlaying = false

    private var muted = false


    /**
     * Keeps a local record of appointments by contentId. The button state and toggleAppointment
     * both read it, not the server's isAppointment flag.
     */
    private var appointmentHelper: LocalDataManager? = null

    override fun getContentView(): Int {
        // The keep-screen-on flag is added before the layout id is returned, so it covers the
        // whole visible life of this window.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        return R.layout.activity_lj_live
    }

    /**
     * onNewIntent calls this again, so it must be safe to repeat: it re-injects the extras, keeps
     * an existing presenter and reloads the detail. Injection must run before praiseParams and
     * loadNewsDetail read contentId.
     */
    override fun initViews() {
        super.initViews()
        ARouter.getInstance().inject(this)
        if (activityPresenter == null) {
            activityPresenter = LiveActivityPresenter(context, this)
        }

        val tvComment = findViewById<TextView>(R.id.tv_comment) as TextView?
        tvComment?.text = AppConfigHelper.getCommentHint(applicationContext)

        // rewardLayout belongs to the base class and is bound here by id.
        rewardLayout = findViewById<RewardLayout>(R.id.llgiftcontent) as RewardLayout

        appointmentHelper = LocalDataManager(context)
        leftBtn.setImageResource(R.drawable.ic_left_back_black)
        leftBtn.visibility = View.VISIBLE
        // The loading state stays until handleNewsDetailResult hides it or handleError switches to
        // the network-error state.
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING)
        praiseParams = LiveAddPraiseParams()
        praiseParams!!.setLiveId(contentId)

        // A retry reloads with the current detailJsonPath. After a JSON failure that path is null,
        // so the retry uses the API.
        emptyLayout.setOnLayoutClickListener { view -> onRetryClick(view) }
        videoPlayer.setShowSmall(true)
        tvClose!!.setEnabled(false)
        tvClose!!.setOnClickListener { view -> onCloseClick(view) }
        toolbar.visibility = View.GONE
        mTvDescription.setToExpandHintColor(themeColor)
        mTvDescription.setToShrinkHintColor(themeColor)
        loadNewsDetail()
    }

    /**
     * Reloads the detail. Whether it reads JSON or the API depends on detailJsonPath at the time
     * of the click.
     */
    private fun onRetryClick(view: View) {
        loadNewsDetail()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * Builds the IM signature request. Type is "1" for a logged-in user and "0" for a guest, and a
     * guest sends the device id as its user id. The answer arrives in handleGetUserSig.
     */
    private fun requestUserSign() {
        val params = LiveUserSignParams()
        val idValid =
            if (UserManager.getInstance().isIdValid()) "1" else "0" //1:已登录 0:未登录
        params.setType(idValid)
        params.setHeadImg(UserManager.getInstance().getUserInfo().getHeadimg())
        params.setChannelType(3) //固定传3
        params.setUserName(UserManager.getInstance().getUserInfo().getUsername())
        if (!UserManager.getInstance().isIdValid()) {
            params.setMyUserId(DeviceIdHelper.getDeviceId())
        }
        activityPresenter!!.getUserSig(params)
    }

    /**
     * The player is tagged with this name. onPause, onResume and onDestroy compare the shared
     * manager's tag against it, so they only touch playback this page started.
     */
    fun getVideoPlayTag(): String {
        return this@LjLiveActivity.javaClass.simpleName
    }

    /**
     * Reads the state from the local appointment record. In the appointed state the button is grey
     * and not selected. Otherwise it is white on the themed background and selected, and theme
     * index 0 picks the default shape.
     */
    private fun updateAppointmentButton() {
        if (appointmentHelper!!.isAppointed(contentId)) {
            mTvAppointment.text = "已预约"
            mTvAppointment.setTextColor(resources.getColor(R.color.color_d8))
            mTvAppointment.isSelected = false
        } else {
            mTvAppointment.text = "预约"
            if (AppThemeInstance.getInstance().getThemeIndex() == 0) {
                mTvAppointment.setBackgroundResource(R.drawable.shape_appointment)
            } else {
                mTvAppointment.setBackgroundResource(R.drawable.shape_red_appointment)
            }

            mTvAppointment.setTextColor(resources.getColor(R.color.white))
            mTvAppointment.isSelected = true
        }
    }

    /**
     * True hides the carousel, the ad label and the close button; false shows all three.
     */
    private fun setAdVisible(invisible: Boolean) {
        carouselView2.visibility = if (invisible) View.GONE else View.VISIBLE
        tvAd.visibility = if (invisible) View.GONE else View.VISIBLE
        tvClose!!.visibility = if (!invisible) View.VISIBLE else View.GONE
    }

    /**
     * Feeds adList to the carousel. Indicators, looping and auto-turning are used only when there
     * is more than one ad. For example, a single ad shows without indicators and does not turn.
     */
    private fun setupCarousel() {
        carouselView2.visibility = View.VISIBLE
        carouselView2.setup(
            AdCarouselAdapter<ADDetailResponse>(),
            adList
        )
        carouselView2.setIndicatorsVisibility(if (adList.size > 1) View.VISIBLE else View.GONE)
        carouselView2.setItemInterval(10f)
        carouselView2.setIndicatorsRightMargin(10)
        carouselView2.setIndicatorsBottomMargin(10)
        carouselView2.setIndicatorsGravity(Gravity.END or Gravity.BOTTOM)
        carouselView2.setIndicatorDrawables(
            R.mipmap.icon_indicator_unselected,
            R.mipmap.icon_indicator_selected
        )
        if (adList.size <= 1) {
            carouselView2.setInfinite(false)
        } else {
            carouselView2.startTurning()
            carouselView2.setInfinite(true)
        }
        // The position is passed on to openAdDetail, which looks up adList and requests the ad's
        // detail JSON.
        carouselView2.setOnItemClickListener(object : OnItemClickListener<ADDetailResponse> {
            override fun onItemClick(o: ADDetailResponse?, position: Int) {
                openAdDetail(position)
            }
        })
    }

    /**
     * Builds activityParams once and reuses them afterwards. The JSON url is set on each call when
     * liveActivityJson is non-empty; otherwise the activity entry is hidden, but the request is
     * still sent. Callers are handleNewsDetailResult, the IM gift and present messages, and the
     * poll task.
     */
    private fun loadActivityResult() {
        if (activityParams == null) {
            activityParams = LiveActivityParams()
            activityParams!!.setLiveId(liveBean.id)
        }
        if (liveBean != null) {
            if (!TextUtils.isEmpty(liveBean.liveActivityJson)) {
                activityParams!!.setJsonUrl(liveBean.liveActivityJson)
            } else {
                tv_activity.visibility = View.GONE
            }
            activityPresenter?.requestActivityResult(activityParams)
        }
    }

    /**
     * The business entry appears only when AppConfig enables it, and its icon is loaded from the
     * theme assets.
     */
    private fun showBusinessEntry() {
        if (AppConfig.isBusinessEnabled()) {
            ivBusiness.visibility = View.VISIBLE
            ThemeImageLoader.loadAsset(ivBusiness, "icon_sj_live_business.png")
        }
    }

    /**
     * Builds the chat tab through the /news/LiveChatFragment route, passing the live id, the
     * comment JSON path and the isShield flag in the arguments.
     */
    private fun createChatFragment(): Fragment {
        val args = Bundle()
        args.putString("liveId", liveBean.id)
        args.putString("jsonPath", liveBean.liveCommentJson)
        args.putInt("isShield", liveBean.isShield)
        return AppNavigator.getFragment("/news/LiveChatFragment", args)
    }

    /**
     * Runs after the report list arrives for a type-2 live. With 0 scenes it shows the cover and
     * two tabs (room or picture, then chat). With 1 scene it selects that scene and shows the same
     * two tabs. With more scenes it adds a leading scene-list tab. For example, 3 scenes give
     * ManySceneFragment, LiveRoomFragment and the chat fragment, in that order.
     */
    private fun setupLiveContent() {
        applyStatusBar(false)
        fragments.clear()

        // With no scenes there is nothing to play, so the player is released and the 16:9 cover
        // image and text header take its place.
        if (sceneList!!.size == 0) {
            videoPlayer.visibility = View.GONE
            XYVideoManager.completeAndRelease()
            ivImg.visibility = View.VISIBLE
            ImageLoaderHelper.getInstance().setImageRatioByColumns(context, ivImg, 1, "16:9", 0)
            GlideImageLoader.displayImage(
                0,
                context,
                ivImg,
                liveBean.videoCover
            )
            toolbar.visibility = View.GONE
            llDescription.visibility = View.GONE
            mLine.visibility = View.GONE
            rlTextLive.visibility = View.VISIBLE

            leftBtn.visibility = View.VISIBLE
            leftBtn.setImageResource(R.drawable.ic_left_back_black)
            rightBtn.setImageResource(R.drawable.ic_share_black)
            rightBtn.visibility = View.VISIBLE
            tvVideoTitle.visibility = View.VISIBLE
            tvVideoTitle.text = liveBean.allTitle

            if (!TextUtils.isEmpty(liveDescription)) {
                tvLiveContent.visibility = View.VISIBLE
                tvLiveContent.text = liveDescription
            } else {
                tvLiveContent.visibility = View.GONE
            }
            back.visibility = View.VISIBLE
            layout_top.visibility = View.VISIBLE
            // pictureMode (showType 2) changes only the first tab's title; LiveRoomFragment is
            // used in both cases.
            titles.add(resources.getString(if (pictureMode) R.string.news_live_picture else R.string.news_live_room))
            titles.add(resources.getString(R.string.news_live_chat))
            liveRoomFragment = LiveRoomFragment.newInstance(liveBean)
            fragments.add(liveRoomFragment!!)
            fragments.add(createChatFragment())
        } else if (sceneList!!.size == 1) {
            selectLive(sceneList!![0])
            titles.add(resources.getString(if (pictureMode) R.string.news_live_picture else R.string.news_live_room))
            titles.add(resources.getString(R.string.news_live_chat))
            liveRoomFragment = LiveRoomFragment.newInstance(liveBean)
            fragments.add(liveRoomFragment!!)
            fragments.add(createChatFragment())
        } else {

            // When the app-level content id equals this page, every scene whose id matches the
            // app's current live id is selected. This restores the scene that was playing in the
            // floating window. If none match, the first scene is used, and the same happens when
            // the page is a different one.
            if (!TextUtils.isEmpty(CoreApplication.instance().getContentId()) && contentId == CoreApplication.instance()
                    .getContentId()
            ) {
                var flag = false
                for (index in sceneList!!.indices) {
                    if (sceneList!![index].getId() == CoreApplication.instance()
                            .getCurrentLiveId()
                    ) {
                        selectLive(sceneList!![index])
                        sceneList!![index].setSelect(true)
                        flag = true
                    }
                }
                if (!flag) {
                    selectLive(sceneList!![0])
                    sceneList!![0].setSelect(true)
                }
            } else {
                selectLive(sceneList!![0])
                sceneList!![0].setSelect(true)
            }
            titles.add(resources.getString(R.string.news_live_many_scene))
            titles.add(resources.getString(if (pictureMode) R.string.news_live_picture else R.string.news_live_room))
            titles.add(resources.getString(R.string.news_live_chat))
            liveRoomFragment = LiveRoomFragment.newInstance(liveBean)
            fragments.add(ManySceneFragment.newInstance(sceneList))
            fragments.add(liveRoomFragment!!)
            fragments.add(createChatFragment())
        }
        // The adapter is reused, but the ViewPager is given it again so it reads the refilled
        // fragments list.
        if (pagerAdapter == null) {
            pagerAdapter = TabFragmentAdapter(supportFragmentManager, fragments)
        }
        viewPager.adapter = pagerAdapter
        if (liveRoomFragment != null && !pictureMode) {
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageSelected(position: Int) {

                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
        }
        setupMagicIndicator()
    }

    /**
     * 礼物动画浮层
     */
    private fun setupGiftAnim() {
        // The overlay is added straight to the window manager as a translucent view that is
        // neither focusable nor touchable, so touches pass through to the page. Entering
        // fullscreen removes it, leaving fullscreen adds it back, and onDestroy removes it
        // immediately.
        giftWindowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager

        overlayParams = WindowManager.LayoutParams().apply {
            format = android.graphics.PixelFormat.TRANSLUCENT
            flags = (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
        giftOverlayView = LayoutInflater.from(this).inflate(R.layout.layout_gift_anim, null)

        // giftAnimLayout is read from the overlay's own view tree, not from the activity layout.
        // onSystemMessage and clickGiftEvent show gifts through it.
        giftAnimLayout = giftOverlayView!!.findViewById(R.id.gift_layout)

        giftWindowManager!!.addView(giftOverlayView, overlayParams)

        giftAnimLayout!!.setGiftAdapterAndCallBack(GiftAdapter())
        giftAnimLayout!!.setMaxShowCount(2)
        giftAnimLayout!!.setMustAnimHide(true)
        giftAnimLayout!!.setThanMaxShowClearZero(true)
        giftAnimLayout!!.setThanQueueClearFirstAndNotAddQueue(false)
        giftAnimLayout!!.setAllowAcrossAnimBug(false)
        giftAnimLayout!!.setAcrossDValue(2147483646)
        giftAnimLayout!!.setHidenAnim(R.anim.live_gift_hide_out)
        giftAnimLayout!!.setShowDuration(3000)
        // 自定义礼物key生成规则
        giftAnimLayout!!.setKeyGenerationRuleHolder { gift, userInfo ->
            "${userInfo.getUserId()}&${gift.getId()}&${gift.getTitle()}"
        }
    }

    /**
     * An IM connection is attempted only for chatRoomType 1. Channel types 3 and 0 always request
     * a signature. Channel type 1 does so only while the live is running (state 2), and then also
     * sets liveActive. Every other case sets imFailed, so the poll task refreshes chat by event
     * instead. The poll timer is started in all cases.
     */
    private fun initChat() {
        ll_comment_heart.visibility = View.VISIBLE
        if (liveBean.chatRoomType == 1) {
            if (liveBean.channelType == 3 || liveBean.channelType == 0) {
                requestUserSign()
            } else if (liveBean.channelType == 1 && liveBean.state == 2) {
                liveActive = true
                requestUserSign()
            } else {
                imFailed = true
            }
        } else {
            imFailed = true
        }
        startPollTimer()
    }

    /**
     * Called after a successful appointment. It mirrors the server flag on the bean, switches the
     * button to the appointed style and stores the local record that later decides between
     * appointing and cancelling.
     */
    override fun handleDoAdvance(result: DoAdvanceResult?) {
        liveBean.isAppointment = 1
        mTvAppointment.setText("已预约")
        mTvAppointment.setTextColor(resources.getColor(R.color.color_d8))
        mTvAppointment.setSelected(false)
        appointmentHelper!!.saveAppointment(contentId)
        ToastUtils.showShort("预约成功")
    }

    /**
     * Reverses handleDoAdvance: it clears the bean flag, restores the themed button and removes
     * the local record.
     */
    override fun handleCancelAdvance(result: DoAdvanceResult?) {
        liveBean.isAppointment = 0
        mTvAppointment.setText("预约")
        mTvAppointment.setTextColor(resources.getColor(R.color.white))
        mTvAppointment.setSelected(true)
        if (AppThemeInstance.getInstance().getThemeIndex() == 0) {
            mTvAppointment.setBackgroundResource(R.drawable.shape_appointment)
        } else {
            mTvAppointment.setBackgroundResource(R.drawable.shape_red_appointment)
        }

        appointmentHelper!!.removeAppointment(contentId)
        ToastUtils.showShort("已取消预约")
    }

    /**
     * The activity fragment is created on the first non-null result, even an empty one. The entry
     * is shown only when the list has at least one item.
     */
    override fun handleActivityResult(result: LiveActivityBaseResult?) {
        if (result != null) {
            if (activityFragment == null) {
                activityFragment = NewsLiveActivityFragment()
            }
            if (result.getActivityList() != null && result.getActivityList().size > 0) {
                tv_activity.visibility = View.VISIBLE
                activityFragment!!.setResultData(result)
            } else {
                tv_activity.visibility = View.GONE
            }
        }
    }

    /**
     * Sets up a single live (type 1). State 2 plays the first non-empty address among liveAddress,
     * h5LiveAddress and liveAddressReserve, and state 3 plays playbackAddress. A read is requested
     * whenever something is set to play. Other states only change the header.
     */
    private fun showLiveContent() {
        currentLiveId = liveBean.id
        liveDescription = liveBean.description

        tvLiveContent.visibility = View.GONE
        toolbar.visibility = View.GONE

        layout_top.visibility = View.VISIBLE

        rlVideoImg.visibility = View.VISIBLE
        videoPlayer.visibility = View.VISIBLE
        llDescription.visibility = if (TextUtils.isEmpty(liveDescription)) View.GONE else View.VISIBLE
        mLine.visibility = if (TextUtils.isEmpty(liveDescription)) View.GONE else View.VISIBLE
        tvLiveTitle.visibility = View.VISIBLE
        tvLiveTitle.text = liveBean.allTitle
        // The description text is set 200 ms later through the view's handler, not in this pass.
        mTvDescription.postDelayed({ showDescription() }, 200)
        applyStatusBar(false)
        if (liveBean.state == 2) {
            var playAddress: String? = liveBean.liveAddress
            if (TextUtils.isEmpty(playAddress)) {
                playAddress = liveBean.h5LiveAddress
            }
            if (TextUtils.isEmpty(playAddress)) {
                playAddress = liveBean.liveAddressReserve
            }
            if (TextUtils.isEmpty(playAddress)) {
                //无回放
                showNoPlayback()
            } else {
                if (playAddress!!.startsWith("slowlive://")) {
                    //慢直播
                    playSlowLive(playAddress, liveBean.videoCover)
                } else {
                    // isLive must be set before playVideo, because configurePlayer passes it to
                    // setLive when the player is set up.
                    isLive = true
                    playVideo(playAddress, liveBean.videoCover)
                    videoPlayer.hideProgressControls()
                    // Autoplay waits while a password dialog is pending. A correct password starts
                    // playback from the dialog callback instead.
                    if (currentOrderDialog == null) {
                        videoPlayer.startButton.performClick()
                    }

                }
            }
            requestLiveRead()
        } else if (liveBean.state == 3) {
            // addressType "0" or an empty playback address means there is nothing to replay, so
            // the no-playback image is shown.
            if (TextUtils.equals(liveBean.addressType, "0")
                || TextUtils.isEmpty(liveBean.playbackAddress)
            ) {
                showNoPlayback()
            } else {
                rlVideoImg.visibility = View.VISIBLE
                videoPlayer.visibility = View.VISIBLE
                playVideo(liveBean.playbackAddress, liveBean.videoCover)
                // If the app-level current live id equals this live, the content was playing in
                // the floating window. The window is destroyed and playback seeks to the saved
                // position.
                if (!TextUtils.isEmpty(CoreApplication.instance().getCurrentLiveId()) && currentLiveId == CoreApplication.instance()
                        .getCurrentLiveId()
                ) {
                    //快速切换回之前正在播放的直播
                    FloatWindow.destroy()
                    videoPlayer.setSeekOnStart(CoreApplication.instance().getCurrentPosition().toLong())
                }
                if (currentOrderDialog == null) {
                    videoPlayer.startButton.performClick()
                }
                requestLiveRead()
            }
        }
    }

    /**
     * Passed to the player's setLive and to the floating window. It is true for live and slow-live
     * streams and false for previews, playback and picture scenes. It also makes the floating
     * window start at position 0.
     */
    private var isLive = false
    /**
     * Builds the tab bar from titles as they are at call time and binds it to the ViewPager so
     * scrolling and tab clicks stay in sync.
     */
    private fun setupMagicIndicator() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView? {
                val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
                colorTransitionPagerTitleView.setNormalColor(
                    ContextCompat.getColor(
                        this@LjLiveActivity.context,
                        R.color.theme_black
                    )
                )
                colorTransitionPagerTitleView.setSelectedColor(themeColor)

                colorTransitionPagerTitleView.setPadding(
                    DensityUtils.dp2px(15f).toInt(),
                    0,
                    DensityUtils.dp2px(15f).toInt(),
                    0
                )
                colorTransitionPagerTitleView.setTextSize(16f)
                colorTransitionPagerTitleView.setText(titles[index])
                //点击Tab,切换到对应的页面
                colorTransitionPagerTitleView.setOnClickListener { view ->
                    viewPager.setCurrentItem(index)
                }
                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator? {
                val indicator: LinePagerIndicator = CustomLinePageIndicator(context)
                indicator.setLineWidth(DensityUtils.dp2px(32F).toFloat())
                indicator.setLineHeight(DensityUtils.dp2px(3F).toFloat())
                // A single title gets a white indicator line; two or more use the theme colour.
                if (titles.size == 1) {
                    indicator.setColors(android.graphics.Color.WHITE)
                } else {
                    indicator.setColors(themeColor)
                }
                return indicator
            }
        }

        magicIndicator.setNavigator(commonNavigator)
        ViewPagerHelper.bind(magicIndicator, viewPager)
    }

    /**
     * Shows the preview for a live that has not started (state 1), with its start time and
     * appointment button. When addressType is not "0", the noticeAddress trailer plays. Otherwise
     * the cover image is shown, or a plain toolbar header when there is no cover.
     */
    private fun showLiveNotStarted() {
        currentLiveId = liveBean.id
        liveDescription = liveBean.description
        llDescription.visibility = View.GONE
        mLine.visibility = View.GONE
        magicIndicator.visibility = View.GONE
        viewPager.visibility = View.GONE
        ivImg.visibility = View.GONE
        rlStartTime.visibility = View.VISIBLE
        rlTextLive.visibility = View.VISIBLE
        leftBtn.visibility = View.VISIBLE
        leftBtn.setImageResource(R.drawable.ic_left_back_black)
        rightBtn.setImageResource(R.drawable.ic_share_black)
        rightBtn.visibility = View.VISIBLE
        tvVideoTitle.visibility = View.VISIBLE
        tvVideoTitle.text = liveBean.allTitle
        applyStatusBar(true)


        // The content text is set only when the bean has a description. The view itself is not
        // shown or hidden here.
        if (!TextUtils.isEmpty(liveBean.description)) {
            tvLiveContent.text = liveDescription
        }
        tvLiveTimeBottom.setTextColor(themeColor)
        // begintime is reformatted into the "yyyy-MM-dd HH:mm" pattern for the start-time label.
        tvLiveTimeBottom.text =
            DateUtil.reformatDate(liveBean.begintime, "yyyy-MM-dd HH:mm")

        if (!TextUtils.equals(liveBean.addressType, "0")) {
            //未开始的视频预告
            isLive = false
            toolbar.visibility = View.GONE
            back.visibility = View.VISIBLE
            ivImg.visibility = View.GONE
            videoPlayer.visibility = View.VISIBLE
            videoPlayer.hideProgressControls()
            playVideo(liveBean.noticeAddress, liveBean.videoCover)
            // This is the same return-from-floating-window check as in showLiveContent, except
            // that playback starts here at once through startPlayLogic.
            if (!TextUtils.isEmpty(CoreApplication.instance().getCurrentLiveId()) && liveBean.id == CoreApplication.instance()
                    .getCurrentLiveId()
            ) {
                //快速切换回之前正在播放的直播
                FloatWindow.destroy()
                videoPlayer.setSeekOnStart(CoreApplication.instance().getCurrentPosition().toLong())
                videoPlayer.startPlayLogic()
            }
            iv_video_share.visibility = View.VISIBLE
            layout_top.visibility = View.VISIBLE


            applyStatusBar(false)
        } else {
            if (!TextUtils.isEmpty(liveBean.videoCover)) {
                toolbar.visibility = View.GONE
                back.visibility = View.VISIBLE
                ivImg.visibility = View.VISIBLE
                videoPlayer.visibility = View.GONE
                ImageLoaderHelper.getInstance().setImageRatioByColumns(context, ivImg, 1, "16:9", 0)
                GlideImageLoader.displayImage(
                    0,
                    context,
                    ivImg,
                    liveBean.videoCover
                )
                layout_top.visibility = View.VISIBLE

                applyStatusBar(false)
            }else{
                rlVideoImg.visibility = View.GONE
                toolbar.visibility = View.VISIBLE
                layout_top.visibility = View.GONE
            }

        }
        // The appointment button is shown in every preview layout, and its state comes from the
        // local record.
        mTvAppointment.visibility = View.VISIBLE
        updateAppointmentButton()
    }

    /**
     * Releases the shared player and shows the fixed no-playback image on a black background under
     * the live title.
     */
    private fun showNoPlayback() {
        videoPlayer.visibility = View.GONE
        XYVideoManager.completeAndRelease()
        ivImg.visibility = View.VISIBLE
        ivImg.setBackgroundColor(resources.getColor(R.color.black))
        ivImg.setImageResource(R.drawable.live_no_playback)
        tvLiveTitle.visibility = View.VISIBLE
        tvLiveTitle.setText(liveBean.allTitle)
    }

    /**
     * Scene changes arrive as LiveSceneEvent on the main thread and go through the same path as
     * the first selection.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlerLiveScene(liveSceneEvent: LiveSceneEvent) {
        val liveReportBean = liveSceneEvent.liveReportBean
        selectLive(liveReportBean)
    }

    /**
     * Switches the header to one scene. The call returns at once if the scene is already current.
     * liveType 1 shows an image (liveCover, or reportImg1 when that is empty). liveType 2 plays
     * the first non-empty live address. liveType 3 plays the playback address with progress
     * controls. Any other liveType only updates the title and description.
     */
    private fun selectLive(it: LiveReportBean) {
        if (TextUtils.equals(it.getId(), currentLiveId)) {
            return
        }

        XYVideoManager.completeAndRelease()
        currentReport = it
        currentLiveId = it.getId()
        liveDescription = it.getContent()

        tvLiveContent.visibility = View.GONE
        tvLiveTitle.visibility = View.VISIBLE
        tvLiveTitle.setText(liveBean.allTitle)
        // The description area is hidden only when both the scene's content and the live bean's
        // description are empty. The delayed text falls back to the bean's description.
        if (TextUtils.isEmpty(liveDescription) && TextUtils.isEmpty(liveBean.description)) {
            llDescription.visibility = View.GONE
            mLine.visibility = View.GONE
        } else {
            llDescription.visibility = View.VISIBLE
            mLine.visibility = View.VISIBLE
            mTvDescription.postDelayed({ showFallbackDescription() }, 200)
        }

        if (it.liveType == 1) {
            isLive = false
            toolbar.visibility = View.GONE
            back.visibility = View.VISIBLE
            ivImg.visibility = View.VISIBLE
            videoPlayer.visibility = View.GONE
            tvLiveTitle.visibility = View.VISIBLE

            layout_top.visibility = View.VISIBLE
            tvLiveTitle.text = liveBean.title
            XYVideoManager.completeAndRelease()
            ImageLoaderHelper.getInstance().setImageRatioByColumns(context, ivImg, 1, "16:9", 0)
            if (TextUtils.isEmpty(it.liveCover)) {
                GlideImageLoader.displayImage(
                    0,
                    context,
                    ivImg,
                    it.reportImg1
                )
            } else {
                GlideImageLoader.displayImage(0, context, ivImg, it.liveCover)
            }

        } else if (it.liveType == 2) {
            isLive = true
            var playAddress: String? = it.liveAddress
            if (TextUtils.isEmpty(playAddress)) {
                playAddress = it.h5LiveAddress
            }
            if (TextUtils.isEmpty(playAddress)) {
                playAddress = it.liveAddressReserve
            }
            if (TextUtils.isEmpty(playAddress)) {
                //无回放
                videoPlayer.visibility = View.GONE
                XYVideoManager.completeAndRelease()
                ivImg.visibility = View.VISIBLE
                ivImg.setBackgroundColor(resources.getColor(R.color.black))
                ivImg.setImageResource(R.drawable.live_no_playback)
            } else {
                toolbar.visibility = View.GONE
                layout_top.visibility = View.VISIBLE
                rlVideoImg.visibility = View.VISIBLE
                videoPlayer.visibility = View.VISIBLE
                if (playAddress!!.startsWith("slowlive://")) {
                    //慢直播
                    playSlowLive(playAddress, it.liveCover_s)
                } else {
                    // Switching to a normal address stops any slow-live polling left from an
                    // earlier scene, so its timer no longer replaces the URL.
                    stopSlowLivePolling()
                    playVideo(playAddress, it.liveCover_s)
                    if (currentOrderDialog == null) {
                        videoPlayer.startButton.performClick()
                    }
                    videoPlayer.hideProgressControls()
                }
                // A read is requested only when an address exists; the no-playback case skips it.
                requestLiveRead()
            }
        } else if (it.liveType == 3) {
            isLive = false
            toolbar.visibility = View.GONE
            layout_top.visibility = View.VISIBLE
            rlVideoImg.visibility = View.VISIBLE
            if (TextUtils.isEmpty(it.playbackAddress)) {
                videoPlayer.visibility = View.GONE
                XYVideoManager.completeAndRelease()
                ivImg.visibility = View.VISIBLE
                ivImg.setBackgroundColor(resources.getColor(R.color.black))
                ivImg.setImageResource(R.drawable.live_no_playback)
            } else {
                videoPlayer.visibility = View.VISIBLE
                videoPlayer.showProgressControls()
                playVideo(it.playbackAddress, it.liveCover_s)
                // Resumes from the floating window when the app's remembered live id equals this
                // scene's id.
                if (!TextUtils.isEmpty(CoreApplication.instance().getCurrentLiveId()) && it.getId() == CoreApplication.instance()
                        .getCurrentLiveId()
                ) {
                    //快速切换回之前正在播放的直播
                    FloatWindow.destroy()
                    videoPlayer.setSeekOnStart(CoreApplication.instance().getCurrentPosition().toLong())
                }
                if (currentOrderDialog == null) {
                    videoPlayer.startButton.performClick()
                }
                requestLiveRead()
            }
        }
    }

    /**
     * Stores the coin balance in the base class field.
     */
    override fun handleMyAccount(response: QueryMyAccountResponse?) {
        coinBalance = response!!.balance
    }

    override fun handlePersonalIntegral(response: PersonalIntegralResponse?) {
        pointBalance = response!!.availableIntegral
    }

    /**
     * On success the gift is counted locally. A session that is no longer valid shows a popup that
     * logs the user out. Any other failure shows the server message as a toast.
     */
    override fun handleSendGift(response: SendGiftResponse?) {
        if (response!!.isSuccess()) {
            recordGiftSent()
        } else if (response.isUsInvalid()) {
            confirmPopView = ALConfirmPopView(activity, "您的账户已在别处登录，请重新登录", "退出登录") {
                logoutAndExit()
            }
            if (!confirmPopView!!.isShowing()) {
                confirmPopView!!.showPopupWindow()
            }
        } else {
            ToastUtils2.showToast(response.msg)
        }
    }

    /**
     * Clears the stored user and posts LoginSuccessEvent with null so subscribers reset their user
     * state. It then asks for login and closes this page.
     */
    private fun logoutAndExit() {
        confirmPopView!!.dismiss()
        UserManager.getInstance().updateUserInfo(null)
        EventBus.getDefault().post(LoginSuccessEvent(null))
        AppNavigator.promptLogin(activity)
        activity.finish()
    }

    override fun setPresenter(presenter: LiveActivityWrapper.Presenter?) {
        activityPresenter = presenter
    }

    /**
     * Used for type-1 lives. For that type the only tab is chat; for any other type the pager gets
     * no fragments.
     */
    private fun setupChatOnly() {
        fragments.clear()

        if (liveBean.type == 1) {
            titles.add(resources.getString(R.string.news_live_chat))
            fragments.add(createChatFragment())
        }
        if (pagerAdapter == null) {
            pagerAdapter = TabFragmentAdapter(supportFragmentManager, fragments)
        }
        viewPager.adapter = pagerAdapter
        setupMagicIndicator()
    }

    private fun playSlowLive(realUrl: String, cover: String?) {
        stopSlowLivePolling()
        playVideo(realUrl, cover)
        if (realUrl.length > 11) {
            startSlowLivePolling()
            slowLiveId = realUrl.substring(11)
            slowLiveCover = cover
            activityPresenter!!.requestSlowLiveRealUrl(SlowLiveParam(slowLiveId))
        }
    }

    /**
     * The timer and task are created only when null. A TimerTask cannot be scheduled twice, so
     * playSlowLive stops and clears both first. The task runs on the timer's own thread, not the
     * UI thread.
     */
    private fun startSlowLivePolling() {
        if (slowLiveTimer == null) {
            slowLiveTimer = Timer()
        }
        if (slowLiveTask == null) {
            slowLiveTask = object : TimerTask() {
                override fun run() {
                    //每170秒更新一次直播间
                    activityPresenter!!.requestSlowLiveRealUrl(SlowLiveParam(slowLiveId))
                }
            }
        }
        slowLiveTimer!!.schedule(slowLiveTask, 170000L, 170000L)
    }

    /**
     * When not fullscreen, the player is rebuilt with the real URL and started. In fullscreen,
     * only the URL on the current player is swapped, and the fullscreen view stays.
     */
    override fun handleSlowLiveRealUrl(response: SlowLiveResponse?) {
        isLive = true
        if (response != null && response.isSuccess()) {
            if (!videoPlayer.isIfCurrentIsFullscreen()) {
                configurePlayer(response.data, slowLiveCover, false)
                videoPlayer.startButton.performClick()
            } else {
                videoPlayer.setUp(response.getData() ?: "", false, "")
            }

            videoPlayer.hideProgressControls()
        }
    }

    /**
     * Cancels and purges the timer, cancels the task and nulls both, so the next
     * startSlowLivePolling builds fresh ones.
     */
    private fun stopSlowLivePolling() {
        if (slowLiveTimer != null) {
            slowLiveTimer!!.cancel()
            slowLiveTimer!!.purge()
            slowLiveTimer = null
        }
        if (slowLiveTask != null) {
            slowLiveTask!!.cancel()
            slowLiveTask = null
        }
    }

    /**
     * The guard lets only one poll timer exist. pollTask is a single instance that can only be
     * scheduled once, even when initChat runs again after onNewIntent.
     */
    private fun startPollTimer() {
        if (pollTimer != null) return
        pollTimer = Timer()
        pollTimer!!.schedule(pollTask, 100, 100)
    }

    /**
     * Counts poll ticks since the timer started. It is increased on the timer thread.
     */
    private var tickCount = 0

    // 每100ms一次：点赞动画、定时刷新直播间和活动
    private val pollTask: TimerTask = object : TimerTask() {
        override fun run() {
            // At 100 ms per tick, ticks 1–30 cover the first 3 s. A heart is added every third
            // tick, so 10 hearts in all.
            tickCount++

            if (tickCount <= 30) {
                if (liveBean.openPraise == 1 && liveBean.type != 3 && tickCount % 3 == 0) {
                    if (tv_heart != null) {
                        activity.runOnUiThread {
                            if (heartLayout != null) {
                                heartLayout!!.addHeart()
                            }
                        }
                    }
                }

            }

            // 350 ticks of 100 ms make 35 s. Each time, the read count is requested from the timer
            // thread, the room refreshes on the UI thread while state is 2, and chat and activity
            // refresh by event only when chat is not shielded and IM failed.
            if (tickCount % 350 == 0) {
                requestLiveRead()
                if (liveRoomFragment != null && liveBean.state == 2) {
                    activity.runOnUiThread { liveRoomFragment!!.startRefresh() }
                }
                if (liveBean.isShield == 0 && imFailed) {
                    activity.runOnUiThread {
                        EventBus.getDefault().post(LiveChatRefreshEvent())
                        loadActivityResult()
                    }
                }

            }
        }
    }

    /**
     * Sets up the player with the flag true. configurePlayer forwards that flag to setShowSmall.
     */
    private fun playVideo(url: String?, cover: String?) {
        configurePlayer(url, cover, true)
    }

    /**
     * Sets up the shared player at 16:9, with the cover when one is given, a lazy setup of the URL
     * and the current isLive value. It then rebinds the small-window button to this URL and
     * installs a new callback set, which replaces the one from any earlier call.
     */
    private fun configurePlayer(
        url: String?,
        cover: String?,
        autoPlay: Boolean
    ) {
        videoPlayer.setShowSmall(autoPlay)

        videoPlayer.setPlayBtnSupportPos(listOf(1, 2, 5))

        ImageLoaderHelper.getInstance().setVideoPlayerRatioByColumns(context, videoPlayer, 1, "16:9", 0f)
        ImageLoaderHelper.getInstance().setImageRatioByColumns(context, videoPlayer.getmCoverImage(), 1, "16:9", 0)
        if (!TextUtils.isEmpty(cover)) {
            videoPlayer.loadCover(cover, R.drawable.vc_default_image_2_1)
        }
        videoPlayer.setUpLazy(url ?: "", false, null, null, null)
        videoPlayer.setLive(isLive)
        videoPlayer.setThumbPlay(true)
        videoPlayer.setPlayTag(getVideoPlayTag())
        videoPlayer.getBackButton().setVisibility(View.INVISIBLE)
        videoPlayer.getFullscreenButton().setOnClickListener { view ->
            onFullscreenClick(
                view
            )
        }
        //根据视频尺寸自动选择竖屏全屏或者横屏全屏
        videoPlayer.setAutoFullWithSize(true)
        videoPlayer.setShowPauseCover(true)
        //音频焦点冲突时是否释放
        videoPlayer.setReleaseWhenLossAudio(false)
        //全屏动画
        videoPlayer.setShowFullAnimation(false)
        videoPlayer.setIsTouchWiget(true)
        videoPlayer.setPlayBtnSupportPos(listOf(1, 2))
        videoPlayer.rlErrorBg.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        // The URL is captured now, so the floating window plays the address set up here.
        bindSmallWindowButton(url)

        videoPlayer.setVideoAllCallBack(object : NoOpVideoListener() {

            // Picks the address set by matching currentLiveId against the live bean, then the
            // current scene. If a fallback starts, the handler stops there. Otherwise the cover is
            // restored and fullscreen is left.
            override fun onPlayError(url: String?, vararg objects: Any?) {
                if (liveBean != null && TextUtils.equals(currentLiveId, liveBean.getId())) {
                    val fallbackPlayed = playFallbackAddress(
                        url,
                        liveBean.getLiveAddress(),
                        liveBean.getH5LiveAddress(),
                        liveBean.getLiveAddressReserve()
                    )
                    if (fallbackPlayed) {
                        return
                    }
                } else if (currentReport != null && TextUtils.equals(
                        currentLiveId,
                        currentReport!!.getId()
                    )
                ) {
                    val fallbackPlayed = playFallbackAddress(
                        url,
                        currentReport!!.getLiveAddress(),
                        currentReport!!.getH5LiveAddress(),
                        currentReport!!.getLiveAddressReserve()
                    )
                    if (fallbackPlayed) {
                        return
                    }
                }
                videoPlayer.loadCover(cover, R.drawable.vc_default_image_2_1)
                if (videoPlayer.isIfCurrentIsFullscreen()) {
                    videoPlayer.onBackFullscreen()
                }
            }

            override fun onStartPrepared(url: String?, vararg objects: Any?) {
                super.onStartPrepared(url, *objects)
                // prepareReported makes the play report to IntegralManager happen once per
                // activity instance, not once per URL.
                if (!prepareReported) {
                    prepareReported = true
                    IntegralManager.reportPlay(this@LjLiveActivity, contentId, url)
                }
            }

            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                super.onAutoComplete(url, *objects)
                if (videoPlayer.isIfCurrentIsFullscreen()) {
                    videoPlayer.onBackFullscreen()
                }
                // The shared player is released at the end, after fullscreen has been left.
                XYVideoManager.completeAndRelease()
            }

            override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                super.onQuitFullscreen(url, *objects)
                // Adds the gift overlay back after fullscreen. setupGiftAnim sets the window
                // manager and the overlay together.
                if (giftOverlayView != null) {
                    giftWindowManager!!.addView(giftOverlayView, overlayParams)
                }
            }

            override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
                super.onEnterFullscreen(url, *objects)
                if (giftOverlayView != null) {
                    giftWindowManager!!.removeView(giftOverlayView)
                }
            }
        })
    }

    /**
     * Hides the activity entry before switching to fullscreen, because that entry is not part of
     * the player view.
     */
    private fun onFullscreenClick(view: View) {
        tv_activity.visibility = View.GONE
        videoPlayer.startWindowFullscreen(context, false, true)
    }

    // 当前地址播放失败时依次尝试 H5 地址和备用地址
    private fun playFallbackAddress(
        currentUrl: String?,
        originUrl: String?,
        h5Url: String?,
        reserveUrl: String?
    ): Boolean {
        if (TextUtils.equals(currentUrl, reserveUrl)) return false
        if (TextUtils.equals(currentUrl, h5Url) && !TextUtils.isEmpty(reserveUrl)) {
            videoPlayer.setUp(reserveUrl, false, null)
            videoPlayer.startButton.performClick()
            return true
        }
        if (TextUtils.equals(currentUrl, originUrl)) {
            when {
                !TextUtils.isEmpty(h5Url) -> {
                    videoPlayer.setUp(h5Url, false, null)
                    videoPlayer.startButton.performClick()
                    return true
                }
                !TextUtils.isEmpty(reserveUrl) -> {
                    videoPlayer.setUp(reserveUrl, false, null)
                    videoPlayer.startButton.performClick()
                    return true
                }
            }
        }
        return false
    }

    /**
     * Used for type-3 lives. It switches to the toolbar header and puts the web detail fragment,
     * loaded with the bean's url, into contentFrame.
     */
    private fun showWebDetail() {
        resetHeaderLayout()
        if (webFragment == null) {
            webFragment =
                ARouter.getInstance().build("/news/WebLiveDetailFragment").withString("web_url", liveBean.url)
                    .navigation() as BaseWebViewFragment
        }
        contentFrame.visibility = View.VISIBLE
        replaceFragment(R.id.contentFrame, webFragment)
    }

    /**
     * Stores the IM user, room, token and app id in base-class fields. The url is decrypted with
     * the device id into "host:port" and must split into exactly two parts with a numeric port
     * before startNettyService runs. Any other result sets imFailed.
     */
    override fun handleGetUserSig(result: NewsLiveUserSigBean?) {
        if (result == null) {
            return
        }
        userId = result.data.getUserId()
        roomId = liveBean.getRoomId()
        token = result.data.getToken()
        appId = result.data.getAccid()

        if (TextUtils.isEmpty(result.data.getUrl())) {
            imFailed = true
        } else {
            val hostPort = PriceUrlHelper.decryptText(DeviceIdHelper.getDeviceId(), result.data.getUrl(), PriceUrlHelper.KEY_LENGTH, "string")
            // dropLastWhile removes trailing empty pieces, so a value such as "host:" gives one
            // part and is rejected.
            val split = hostPort.split(":".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
            if (2 == split.size) {
                socketHost = split[0]
                try {
                    socketPort = Integer.parseInt(split[1])
                    connectEnabled = true
                    reconnectOnResume = true
                    startNettyService()
                } catch (e: Exception) {
                    imFailed = true
                }

            } else {
                imFailed = true
            }
        }
    }

    override fun getContentId(): String? {
        return contentId
    }

    /**
     * Gift messages go to the chat list and also reload the activity results.
     */
    override fun onGiftMessage(msg: XYMsgBean?) {
        EventBus.getDefault().post(LiveChatReceiveMsgEvent(msg))
        loadActivityResult()
    }

    override fun onPresentMessage(msg: XYMsgBean?) {
        loadActivityResult()
    }

    /**
     * The message is always forwarded to chat. The gift animation is skipped when the sender is
     * the current user, whose own gifts clickGiftEvent shows.
     */
    override fun onSystemMessage(msg: XYMsgBean?) {
        EventBus.getDefault().post(LiveChatReceiveMsgEvent(msg))
        val gift = msg!!.getDetail().getExtend()

        if (gift.userId == UserManager.getInstance().getUserId()) {
            return
        }

        val userInfo = UserInfo(gift.userId, gift.userName, gift.headImg)
        val giftBean =
            GiftItem(gift.presentId, gift.presentName, gift.iconUrl, gift.presentNum, 0L)
        giftAnimLayout!!.showGift(this, userInfo, giftBean)

    }

    override fun onChatMessage(msg: XYMsgBean?) {
        EventBus.getDefault().post(LiveChatReceiveMsgEvent(msg))
    }

    /**
     * Routes failures by the failing logic's class name. Detail and report-list failures retry
     * once through the API after clearing their JSON path, then show the network error. IM
     * failures set imFailed. Praise failures re-enable the heart button.
     */
    override fun handleError(
        noNetwork: Boolean,
        where: String?,
        errorCode: Int,
        errorMsg: String?
    ) {

        if (where != null) {
            if (where.equals(RequestNewsDetailLogic::class.java.name, ignoreCase = true)) {
                if (!TextUtils.isEmpty(detailJsonPath)) {
                    detailJsonPath = null
                    loadNewsDetail()
                } else {
                    emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR)
                    resetHeaderLayout()
                    ToastUtils2.showToast(errorMsg)
                }
            } else if (where.equals(RequestLiveReportListLogic::class.java.name, ignoreCase = true)) {
                if (!TextUtils.isEmpty(liveBean.getLiveReportJson())) {
                    //尝试接口请求
                    liveBean.setLiveReportJson("")
                    val params = LiveReportParams()
                    params.setLiveId(liveBean.getId())
                    activityPresenter!!.requestLiveReportList(params)
                } else {
                    emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR)
                    resetHeaderLayout()
                    ToastUtils2.showToast(errorMsg)
                }
            } else if (where.equals(AddLiveCommentLogic::class.java.name, ignoreCase = true)) {
                ToastUtils2.showToast(errorMsg)
            } else if (where.equals(DoAdvanceLogic::class.java.name, ignoreCase = true) || where.equals(
                    CancelAdvanceLogic::class.java.name,
                    ignoreCase = true
                )
            ) {
                ToastUtils2.showToast(errorMsg)
            } else if (where.equals(GetLiveImUserSignLogic::class.java.name, ignoreCase = true)) {
                imFailed = true
            } else if (where.equals(GetLiveImAddrLogic::class.java.name, ignoreCase = true)) {
                imFailed = true
            } else if (where.equals(LiveAddPraiseLogic::class.java.name, ignoreCase = true)) {
                tv_heart!!.setEnabled(true)
            } else if (where.equals(LiveCancelPraiseLogic::class.java.name, ignoreCase = true)) {
                tv_heart!!.setEnabled(true)
            }
        }
    }

    /**
     * Switches to the plain toolbar header with the live title, and hides the video header and top
     * layout.
     */
    private fun resetHeaderLayout() {
        leftBtn.setImageResource(R.drawable.ic_left_back_black)
        leftBtn.setVisibility(View.VISIBLE)
        rightBtn.setImageResource(R.drawable.ic_share_black)
        rightBtn.setVisibility(View.VISIBLE)
        toolbar.setVisibility(View.VISIBLE)
        rl_head.setVisibility(View.GONE)
        layout_top.setVisibility(View.GONE)
        tvTitle.setText(liveBean.getTitle())
    }

    override fun showLiveEnded() {
    }

    override fun showGiftReward(show: Boolean) {
    }

    /**
     * True gives the not-started look, with light-mode status bar icons and the dark background
     * colour. False gives dark mode on a black bar.
     */
    private fun applyStatusBar(darkStyle: Boolean) {
        if (darkStyle) {
            StatusBarUtils.setLightMode(this)
            StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_bg_ff_1d1d1e))
        } else {
            StatusBarUtils.setDarkMode(this)
            StatusBarUtils.setStatusBarColor(this, ResUtils.parseColor("#000000"))
        }
    }


    override fun handleLiveReportList(result: LiveReportListResult?) {
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN)
        // A report list read from JSON carries its items in data, so they are copied into list
        // before it is read.
        if (!TextUtils.isEmpty(liveBean.getLiveReportJson())) {
            result!!.setList(result.getData())
        }
        sceneList = result!!.getList() as ArrayList<LiveReportBean>?
        if (sceneList != null) {
            setupLiveContent()
        }
    }

    /**
     * The password is compared with liveBean.pwd. A match stores the order key, so later visits
     * skip the dialog, and starts playback. Closing the dialog finishes the activity.
     */
    fun showPasswordDialog() {
        currentOrderDialog = LiveOrderDialog()
            .apply {
                setCallback(object : LiveOrderDialog.PasswordCallback {
                    override fun validate(password: String?): Boolean {
                        val isValid = TextUtils.equals(password, liveBean.pwd)
                        if (isValid) {
                            saveAppointment(liveBean.pwd)
                            if (videoPlayer != null) {
                                videoPlayer.startButton.performClick()
                            }
                        }
                        return isValid
                    }

                    override fun onClose() {
                        finish()
                        currentOrderDialog = null
                    }
                })
                showDialog(getSupportFragmentManager())
            }
    }

    /**
     * The key is "live-order-" + contentId + "-" + password, for example "live-order-42-abc". A
     * changed password therefore asks again.
     */
    private fun isOrdered(password: String?): Boolean {
        val storeHelper = PreferenceStore()
        return storeHelper.getBoolean(
            "live-order-" + contentId + "-" + password,
            false
        )
    }

    private fun saveAppointment(password: String?) {
        val storeHelper = PreferenceStore()
        storeHelper.putBoolean(
            "live-order-" + contentId + "-" + password,
            true
        )
    }

    /**
     * Main entry after the detail loads. liveBean is set first because everything else reads it,
     * and the password dialog comes before any autoplay so autoplay sees it. A visit is counted
     * with type "7", and ads load only when there is ad JSON and the live has started. Type 3
     * opens the web view, state 1 the preview, type 1 a single live with chat, type 2 the scene
     * list. Any other type shows no data.
     */
    override fun handleNewsDetailResult(result: NewsDetailResult) {

        liveBean = result.getLiveDetailResult()
        if (liveBean.hasPwd == 1 && !isOrdered(
                liveBean.pwd
            )
        ) {
            showPasswordDialog()
        }
        // showType 2 selects picture mode, which only changes the first tab's title.
        pictureMode = liveBean!!.showType == 2

        val request = AddReadCountParams()
        request.setId(liveBean.id)
        request.setType("7")
        activityPresenter!!.addVisitCount(request)


        //拉取广告
        if (!TextUtils.isEmpty(liveBean.liveAdJson) && liveBean.state != 1) {
            val adParam =
                LiveAdListParams()
            adParam.setJsonUrl(liveBean.liveAdJson)
            activityPresenter!!.requestAdList(adParam)
        } else {
            setAdVisible(true)
        }
        heartLayout!!.setVisibility(if (liveBean.openPraise == 1) View.VISIBLE else View.GONE)
        tv_heart!!.setVisibility(if (liveBean.openPraise == 1) View.VISIBLE else View.GONE)
        tv_heart!!.setText(Integer.toString(liveBean.praiseCount))
        toolbar.visibility = View.GONE
        back.setOnClickListener { view -> onBackClick(view) }
        roomId = result.getLiveDetailResult().roomId
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN)
        liveDescription = liveBean.description
        praised = liveBean.isPraise == 1
        // When the user has already praised, the shown count is the server count plus one, because
        // updatePraiseCount adds one for true.
        updatePraiseCount(praised)

        if (liveBean.type == 3) {
            showWebDetail()
        } else if (liveBean.state == 1) {
            //预告
            showLiveNotStarted()
        } else {
            initView()
            initPresentView()
            setupGiftAnim()
            loadGiftRewardConfig()
            showBusinessEntry()

            if (TextUtils.isEmpty(liveDescription)) {
                llDescription.setVisibility(View.GONE)
                mLine.setVisibility(View.GONE)
            }

            if (liveBean.type == 1) {
                showLiveContent()
                setupChatOnly()
                initChat()
            } else if (liveBean.type == 2) {
                // Keeps up to two pages on each side of the current one, so all three tabs of the
                // multi-scene layout stay alive.
                viewPager.offscreenPageLimit = 2
                val params =
                    LiveReportParams()
                params.setLiveId(liveBean.id)
                params.setJsonPath(liveBean.liveReportJson)
                activityPresenter!!.requestLiveReportList(params)
                initChat()
            } else {
                emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA)
            }
        }

        // These run for every type and state, including the web view and the preview.
        reportLiveEnter()
        loadActivityResult()
        NewsPropertiesUtils.trackNewsRead(NewsItemBean(contentId, 7))
    }


    /**
     * Replaces the cached count on the bean and the text on the heart button.
     */
    override fun handlePraiseCount(result: LivePraiseCountResult) {
        liveBean.praiseCount = result.praiseCount
        tv_heart!!.setText(Integer.toString(liveBean.praiseCount))
    }

    override fun handleLiveWatchNum(entity: NewsPropertiesBean?) {
        // The count is shown only when above zero; null or zero hides it.
        if (entity != null && entity.visitCount > 0) {
            tvWatchNum.visibility = View.VISIBLE
            tvWatchNum.text = getString(R.string.watch_num_format, entity.visitCount)
        } else {
            tvWatchNum.visibility = View.GONE
        }
    }

    private fun loadGiftRewardConfig() {
        val param = LiveIdParam()
        param.setLiveId(liveBean.id)
        activityPresenter!!.queryGiftRewardConfig(param)
    }


    /**
     * A read is requested only when isWatchShow is 1 and the live is running (2) or ended (3).
     */
    private fun requestLiveRead() {
        val liveState = liveBean.state
        if (liveBean.isWatchShow == 1 && (liveState == 2 || liveState == 3)) {
            activityPresenter!!.requestLiveRead(liveBean.id)
        }
    }

    /**
     * Gift list comes from a fixed preset JSON url. handleGetGiftList receives it.
     */
    override fun getGiftList() {
        val params = GetGiftListParams()
        params.setJsonUrl("https://media.example/json/reward/present/preset/2/present.json")
        activityPresenter!!.getGiftList(params)
    }

    override fun handleGetGiftList(result: GiftListResponse?) {
        giftList = result
        // The list is handed to the base presenter only when non-empty, but giftList is replaced
        // in every case.
        if (result!!.getList() != null && !giftList.getList().isEmpty()) {
            livePresenter.setGifts(giftList.getList())
        }
    }

    /**
     * With isCheck 1 the comment waits for review, so the chat is not refreshed. Otherwise a
     * refresh event goes out at once. Both paths close the keyboard and post a comment integral
     * event.
     */
    override fun handleLiveComment(basicResponse: CommonResponse?) {
        if (liveBean.isCheck == 1) {
            ToastUtils.showShort("发表成功，等待审核")
        } else {
            ToastUtils.showShort("发表成功")
            EventBus.getDefault().post(LiveChatRefreshEvent())
        }
        KeyboardUtils.hideSoftInput(this)
        EventBus.getDefault().post(AddIntegralEvent("", 0, AddIntegralEvent.OPT_COMMENT))
    }


    /**
     * isComment 1 shows the comment entry and 0 keeps its space empty. Any other value leaves it
     * unchanged.
     */
    private fun initView() {
        if (liveBean.isComment == 1) {
            tv_comment.setVisibility(View.VISIBLE)
        } else if (liveBean.isComment == 0) {
            tv_comment.setVisibility(View.INVISIBLE)
        }
    }

    /**
     * Only adds one to the cached count; false leaves the count and the text unchanged.
     */
    private fun updatePraiseCount(praised: Boolean) {
        if (praised) {
            liveBean.praiseCount = liveBean.praiseCount + 1
            tv_heart!!.setText(Integer.toString(liveBean.praiseCount))
        }
    }

    /**
     * isVerif is the inverse of the bean's isCheck: isCheck 0 sends "1", and any other value sends
     * "0".
     */
    private fun sendComment(content: String?) {
        val request =
            AddLiveCommentParams()
        request.setComment(content)
        if (liveBean.getIsCheck() == 0) {
            request.setIsVerif(1.toString())
        } else {
            request.setIsVerif(0.toString())
        }
        request.setLiveId(liveBean.getId())
        activityPresenter!!.addLiveComment(request)
        PageInfoReporter.reportView(buildPageInfo())
        if (liveBean != null) {
            EventTracker.getInstance().trackCommentPublishInfo(
                liveBean.id,
                channelId,
                channelName,
                liveBean.title,
                liveBean.url
            )
        }
    }

    /**
     * Sets the description text from the current content only.
     */
    private fun showDescription() {
        mTvDescription.setText(liveDescription)
    }

    /**
     * Uses the live bean's description when the current scene has no content of its own.
     */
    private fun showFallbackDescription() {
        mTvDescription.setText(if (TextUtils.isEmpty(liveDescription)) liveBean.description else liveDescription)
    }

    /**
     * Animates the current user's own gift right away from a click event, using the stored user's
     * id, name and avatar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun clickGiftEvent(clickEvent: GiftClickEvent) {

        val userId = UserManager.getInstance().getUserId()
        val username = UserManager.getInstance().getUserInfo().username
        val headImg = UserManager.getInstance().getUserInfo().headimg

        val userInfo = UserInfo(userId, username, headImg)
        val gift = clickEvent.getGift()
        val giftBean =
            GiftItem(gift.presentId, gift.presentName, gift.presentIcon, gift.count, gift.createTime)
        giftAnimLayout!!.showGift(this, userInfo, giftBean)
    }

    /**
     * Balance is queried again so coinBalance is updated through handleMyAccount.
     */
    override fun onRechargeSuccess() {
        activityPresenter!!.queryMyAccount()
    }

    fun requestIntegral() {
        activityPresenter!!.queryIntegral()
    }

    /**
     * Reports the page view and posts read count and read integral events with content type 7,
     * then starts page-stay tracking.
     */
    private fun reportLiveEnter() {
        PageInfoReporter.reportView(buildPageInfo())
        if (liveBean != null) {
            EventBus.getDefault().post(
                AddCountEvent(
                    liveBean.getId(),
                    7,
                    AddCountEvent.OPT_READ
                )
            )
            EventBus.getDefault().post(
                AddIntegralEvent(
                    liveBean.getId(),
                    7,
                    AddIntegralEvent.OPT_READ
                )
            )
            EventTracker.getInstance().trackPageStay(
                true,
                liveBean.id,
                liveBean.title,
                liveBean.url,
                channelId,
                channelName
            )
        }
    }

    /**
     * The gift is cloned before it is kept, so changes to the event's bean do not reach
     * selectedGift. A gift that cannot be cloned is not sent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun sendGiftEnd(presentEvent: GiftPresentEvent) {
        val gift = presentEvent.getGift()
        try {
            selectedGift = gift.clone() as GiftListResponse.GiftBean
            playGiftAnimation(selectedGift)
        } catch (e: CloneNotSupportedException) {
            e.printStackTrace()
        }
    }

    /**
     * Despite the name, this only sends a single non-continuous gift request with the chosen
     * count. handleSendGift receives the result.
     */
    override fun playGiftAnimation(gift: GiftListResponse.GiftBean?) {
        val request =
            NewsLiveSendGiftParams()
        request.setLiveId(contentId)
        request.setUserName(UserManager.getInstance().getUserInfo().username)
        request.setPhone(phone)
        request.setPresentId(gift!!.getPresentId())
        request.setPresentNum(gift.getCount())
        request.setSendNum(1)
        request.setIsContinue(0)
        request.setHeadImg(headImg)
        activityPresenter!!.sendGift(request)
    }

    private var selectedGift: GiftListResponse.GiftBean? = null

    // 记录当日礼物赠送次数，达到10次后重置时间
    private fun recordGiftSent() {
        // The record is looked up by the current user id and the selected present id, then
        // inserted again, whether it is new or existing.
        var entity = AppDataBase.getInstance(this).getMediaFollowDao()
            .query(
                UserManager.getInstance().getUserId(),
                selectedGift!!.getPresentId()
            )
        if (entity == null) {
            entity = RewardGiftRecordEntity()
            entity.setGiftId(selectedGift!!.getPresentId())
            entity.setUserId(UserManager.getInstance().getUserId())
            entity.setSaveTime(DateUtil.formatIsoDate(System.currentTimeMillis()))
        }
        val count = entity.getRecordNum()
        if (count < 10) {
            entity.setRecordNum(count + selectedGift!!.getCount())
        }

        if (entity.getRecordNum() >= 10) {
            entity.setCountDownTime(0L)
            entity.setCountDownValue(0L)
        }
        AppDataBase.getInstance(this).getMediaFollowDao().insert(entity)
    }

    /**
     * Marks the page as praised and adds one to the shown count.
     */
    override fun handleAddPraise(praiseBean: NewsPraiseBean?) {
        praised = true
        updatePraiseCount(true)
    }

    /**
     * Clears the praised flag. The shown count does not change, because updatePraiseCount ignores
     * false.
     */
    override fun handleCancelPraise(praiseBean: NewsPraiseBean?) {
        praised = false
        updatePraiseCount(false)
    }

    /**
     * Keeps ads with start <= now < end, so an ad whose end time equals now is dropped. If any
     * remain, the carousel starts along with a 16 s countdown before the close button works. An
     * empty or null response leaves adList unchanged and hides the ad area.
     */
    override fun handleAdList(response: ADListResponse?) {
        val data = response!!.getData()
        var isEmpty = true
        if (null != data && !response.getData().isEmpty()) {
            adList.clear()
            for (i in response.getData().indices) {
                val adDetailResponse = response.getData().get(i)
                val curTimeMillis = System.currentTimeMillis()
                if (curTimeMillis >= DateUtil.parseDateTimeMillis(adDetailResponse.startTime) && DateUtil.parseDateTimeMillis(
                        adDetailResponse.endTime
                    ) > curTimeMillis
                ) {
                    adList.add(adDetailResponse)
                    isEmpty = false
                }
            }
            if (!isEmpty) {
                val countDownTimer: CountDownTimer = CloseCountdownTimer(16000L, 1000L)
                setupCarousel()
                countDownTimer.start()
            }
        }
        setAdVisible(isEmpty)
    }

    /**
     * Opens the ad detail page with the response's data as a parcelable.
     */
    override fun handleAdDetail(response: ADDetailResponse?) {
        ARouter.getInstance().build("/news/AdDetailActivity")
            .withParcelable("ADDetailResponse", response!!.getData()).navigation()
    }

    /**
     * Counts down the close button from 16 s in 1 s ticks. Integer division truncates, so 15400 ms
     * shows "15s". Below 1000 ms it shows "关闭" and enables the button.
     */
    inner class CloseCountdownTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            if (null != tvClose) {
                val cc = Math.round((millisUntilFinished / 1000L).toFloat())
                if (cc <= 0) {
                    tvClose!!.text = "关闭"
                    tvClose!!.isEnabled = true
                } else {
                    tvClose!!.text = "$cc" + "s"
                }
            }
        }

        override fun onFinish() {
            // tvClose is read into a local first, so the null check and the text change apply to
            // the same view.
            val closeView = tvClose
            if (null != closeView) {
                closeView.text = "关闭"
                tvClose!!.isEnabled = true
            }
        }
    }


    /**
     * Fields are filled only when a live bean exists. Otherwise an empty bean is returned for the
     * view, comment and duration reports.
     */
    private fun buildPageInfo(): PageInfoBean {
        val info = PageInfoBean()
        if (liveBean != null) {
            info.setContentId(liveBean.id)
            info.setLiveState(liveBean.state)
            info.setTitle(liveBean.title)
            info.setUrl(liveBean.url)
            info.setPubTime(liveBean.publishTime)
            info.setContentType(7)
            info.setParentId(AppConstants.defaultString)
        }
        return info
    }

    /**
     * Builds share info from the live bean with the channel id and name, and shows the plain share
     * panel.
     */
    private fun showShareDialog() {
        if (liveBean != null) {
            val shareInfo = ShareInfo.getShareInfo(liveBean)
            shareInfo.setChannelId(channelId)
            shareInfo.setChannelName(channelName)

            ShareHelper.getInstance().showShare(this, shareInfo)
        }
    }

    @OnClick(
        11642,
        12106,
        11683,
        10825,
        12537,
        12529,
        12635,
        12569,
        11439
    )
    /**
     * Dispatches clicks by view id. Back goes through onBackPressed so the player is released.
     * Appointment, collect and comment actions require a logged-in user.
     */
    open fun onViewClicked(view: View) {
        val viewId = view.id
        if (viewId == R.id.left_btn) {
            onBackPressed()
        } else if (viewId == R.id.iv_video_share || viewId == R.id.right_btn || viewId == R.id.tv_share || viewId == R.id.iv_share) {
            share()
        } else if (viewId == R.id.tv_appointment) {
            if (UserManager.getInstance().isIdValid()) {
                toggleAppointment()
            } else {
                AppNavigator.promptLogin(activity)
            }
        } else if (viewId == R.id.tv_activity) {
            if (activityFragment != null) {
                activityFragment!!.show(supportFragmentManager, activityFragment!!.javaClass.simpleName)
            }
        } else if (viewId == R.id.tv_heart || viewId == R.id.iv_heart) {
            heartLayout!!.addHeart()
            activityPresenter!!.addPraise(praiseParams)
            if (UserManager.getInstance().isIdValid()) {
                EventBus.getDefault().post(
                    AddCountEvent(
                        contentId,
                        0,
                        AddCountEvent.OPT_PRAISE
                    )
                )
                EventBus.getDefault().post(AddIntegralEvent(contentId, 0, AddIntegralEvent.OPT_PRAISE))

            }
            if (liveBean != null && !statReported) {
                statReported = true
                EventTracker.getInstance().trackPraise(
                    liveBean.id,
                    liveBean.title,
                    liveBean.url,
                    channelId,
                    channelName
                )
            }
        } else if (viewId == R.id.tv_comment) {
            // A fast double click is ignored. The dialog opens only when AppNavigator reports the
            // user as logged in and bound.
            if (ClickUtils.isFastClick()) {
                return
            }
            if (AppNavigator.isLoggedInAndBound()) {
                CommentDialog(this, "")
                    .apply { setOnSendListener { view, comment ->
                            sendComment(comment)
                    } }
                    .show()
            }
        } else if (viewId == R.id.ivBusiness) {
            LiveBusinessDialog().showDialog(supportFragmentManager)
        } else if (viewId == R.id.iv_gift) {
            showGiftPanel()
        } else if (viewId == R.id.iv_collect) {
            // The bean's isCollect decides between cancelling and adding a collection, both with
            // content type 7.
            if (!UserManager.getInstance().isIdValid()) {
                AppNavigator.promptLogin(activity)
            } else if (liveBean.isCollect == 1) {
                val params = CancelCollectParams()
                params.contentIds = liveBean.id
                params.contentType = 7
                activityPresenter!!.cancelCollect(params)
            } else {
                val params = AddCollectParams()
                params.contentId = liveBean.id
                params.contentType = 7
                activityPresenter!!.addCollect(params)
            }
        } else if (viewId == R.id.iv_report_type) {
            ARouter.getInstance().build("/main/LiveReportActivity").withString("title", liveBean.title)
                .withString("contentId", liveBean.id).withInt("contentType", 7).navigation()
        }
    }

    /**
     * The url passed in is kept in the listener, so the floating window plays that address.
     */
    private fun bindSmallWindowButton(url: String?) {
        videoPlayer.getmIvShowSmall().setOnClickListener { view -> onSmallWindowClick(url, view) }
    }

    // 切换为悬浮小窗播放并关闭当前页面
    private fun onSmallWindowClick(url: String?, view: View) {
        // Does nothing without the float permission. Live streams start the floating window at 0,
        // and other content starts at the current position. currentLiveId is stored app-wide so
        // that reopening this page can resume the same content. The window is 224×126 dp, placed
        // against the right edge with its top 226 dp above the screen bottom.
        if (PermissionUtils.checkFloatPermission(videoPlayer.context)) {
            val position = if (isLive) 0L else videoPlayer.getGSYVideoManager().getCurrentPosition()
            XYVideoManager.completeAndRelease()
            val floatPlayerView = FloatPlayerView(AppContextHolder.getContext())
            CoreApplication.instance().setCurrentLiveId(currentLiveId)
            floatPlayerView.playVideoInternal(
                url,
                liveBean.id,
                7,
                liveBean.title,
                position,
                isLive
            )
            FloatWindow.with(AppContextHolder.getContext())
                .setView(floatPlayerView)
                .setWidth(DensityUtils.dp2px(224f))
                .setHeight(DensityUtils.dp2px(126f))
                .setX(DensityUtils.getScreenWidth(AppContextHolder.getContext()) - DensityUtils.dp2px(224f))
                .setY(DensityUtils.getScreenHeight(AppContextHolder.getContext()) - DensityUtils.dp2px(226f))
                .setMoveType(2)
                .setDesktopShow(false)
                .build()
            FloatWindow.get().show()
            finish()
        }
    }


    /**
     * Layout params for the gift overlay, reused each time it is added back after fullscreen.
     */
    private var overlayParams: WindowManager.LayoutParams? = null

    private var giftWindowManager: WindowManager? = null

    private var giftOverlayView: View? = null

    /**
     * Becomes true after the first praise is tracked and is never reset on this page.
     */
    private var statReported = false
    /**
     * Set whenever no IM connection can be used. The poll task then refreshes chat and activity on
     * its 35 s cycle.
     */
    private var imFailed = false
    /**
     * Set by the first onStartPrepared so the play report is sent once per page.
     */
    private var prepareReported = false
    /**
     * True when the bean's showType is 2.
     */
    private var pictureMode = false
    private var confirmPopView: ALConfirmPopView? = null
    private var giftAnimLayout: GiftAnimLayout? = null
    private var pollTimer: Timer? = null

    private var slowLiveId: String? = null
    private var slowLiveTimer: Timer? = null
    private var slowLiveTask: TimerTask? = null
    /**
     * Cover used when the real slow-live URL replaces the player content.
     */
    private var slowLiveCover: String? = null
    private var activityParams: LiveActivityParams? = null //直播间活动
    private var activityFragment: NewsLiveActivityFragment? = null


    /**
     * The local appointment record decides between appointing and cancelling. Nothing is sent when
     * the presenter is gone.
     */
    private fun toggleAppointment() {
        if (activityPresenter != null) {
            val params = DoAdvanceParams()
            params.setLiveId(liveBean.id)
            params.setUserId(UserManager.getInstance().getUserId())
            if (!appointmentHelper!!.isAppointed(contentId)) {
                activityPresenter!!.requestDoAdvance(params)
            } else {
                activityPresenter!!.requestCancelAdvance(params)
            }
        }
    }

    /**
     * Hides the whole ad area, including the carousel, its label and this button.
     */
    private fun onCloseClick(view: View) {
        setAdVisible(true)
    }

    /**
     * Same as showShareDialog, but it uses the share panel that also offers copying.
     */
    private fun share() {
        if (liveBean != null) {
            val shareInfo = ShareInfo.getShareInfo(liveBean)
            shareInfo.setChannelId(channelId)
            shareInfo.setChannelName(channelName)
            ShareHelper.getInstance().showShareWithCopy(this, shareInfo, false)
        }
    }

    private fun toggleMute() {
        val fragment = liveRoomFragment ?: return
        muted = !muted
    }


    /**
     * In fullscreen the press is swallowed here. Otherwise the shared player is released before
     * the activity finishes.
     */
    override fun onBackPressed() {
        if (XYVideoManager.isFullscreenShowing(this)) {
            return
        } else {
        XYVideoManager.completeAndRelease()
            super.onBackPressed()
        }

    }

    override fun onResume() {
        super.onResume()
        // Resumes only if this page's player was playing at pause time and still owns the shared
        // manager.
        if (wasPlaying && XYVideoManager.getInstance().getPlayTag() == getVideoPlayTag()) {
            XYVideoManager.resumeVideoIfNotAudio()
        }
        if (liveBean != null) {
            EventTracker.getInstance().trackPageStay(
                true,
                liveBean.id,
                liveBean.title,
                liveBean.url,
                channelId,
                channelName
            )
        }
    }

    override fun onPause() {
        super.onPause()
        val player = XYVideoManager.getInstance()
        // The playing state is saved before pausing, and only this page's own playback is paused.
        wasPlaying = player.isPlaying()
        if (wasPlaying && player.getPlayTag() == getVideoPlayTag()) {
            XYVideoManager.pauseVideoIfNotAudio()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent is stored first so that initViews injects its extras, not the old ones.
        setIntent(intent)
        initViews()
    }

    override fun initPresentView() {
        // The gift and present session is started by the base class's initLiveSession.
        initLiveSession()
    }

    override fun handleRechargePreset(result: RechargePresetResponse?) {

    }

    override fun handleAddCollect(bean: NewsCollectBean?) {
    }

    override fun handleCancelCollect(bean: NewsCollectBean?) {
    }

    override fun onStart() {
        super.onStart()
        // The check prevents double registration when the activity is started again. onDestroy
        // unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        // Tears down the presenter, reports the stay duration since enterTime, removes the overlay
        // window and cancels both timers. Playback is released only if this page still owns the
        // shared player.
        super.onDestroy()

        activityPresenter?.let {
            it.destroy()
            activityPresenter = null
        }

        PageInfoReporter.reportDuration(buildPageInfo(), 1.0, enterTime)
        if (liveBean != null) {
            EventTracker.getInstance().trackPageStay(
                false,
                liveBean.id,
                liveBean.title,
                liveBean.url,
                channelId,
                channelName
            )
        }

        if (giftWindowManager != null && giftOverlayView != null) {
            giftWindowManager!!.removeViewImmediate(giftOverlayView)
        }
        if (pollTimer != null) {
            pollTask.cancel()
            pollTimer!!.cancel()
            pollTimer!!.purge()
        }
        stopSlowLivePolling()
        if (XYVideoManager.getInstance().getPlayTag() == getVideoPlayTag()) {
            XYVideoManager.completeAndRelease()
        }
        EventBus.getDefault().unregister(this)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(event: LoginSuccessEvent) {
        // After login, channel types 3 and 0 stop the running IM service and request a new
        // signature for the new user. Channel type 1 does so only while live. A preview page also
        // refreshes its appointment button.
        if (liveBean.chatRoomType == 1) {
            if (liveBean.channelType == 3 || liveBean.channelType == 0) {
                stopNettyService()
                requestUserSign()
            } else if (liveBean.channelType == 1 && liveBean.state == 2) {
                liveActive = true
                requestUserSign()
            }
        }
        if (liveBean.state == 1) {
            updateAppointmentButton()
        }
    }

    private fun openAdDetail(position: Int) {
        // Requests the ad detail only when the ad has a detail JSON; ads without one do nothing
        // when clicked.
        val adDetailResponse = adList[position]
        if (!TextUtils.isEmpty(adDetailResponse.detailJson)) {
            val request =
                LiveAdListParams()
            request.setJsonUrl(adDetailResponse.detailJson)
            activityPresenter!!.requestAdDetail(request)
        }
    }

    /**
     * Asks for content type 7. With a JSON path, the request reads JSON and gets the version
     * parameter appended unless liveState is 3. Without one, it goes to the API.
     */
    private fun loadNewsDetail() {
        val params = NewsDetailParams()
        params.setId(contentId)
        params.setContentType(7)
        if (!TextUtils.isEmpty(detailJsonPath)) {
            if (liveState == 3) {
                params.setJsonPath(detailJsonPath)
            } else {
                params.setJsonPath(detailJsonPath + DateUtil.buildVersionParam())
            }
            params.setRequestJson(true)
        }
        activityPresenter!!.requestNewsDetailResult(params)
    }


    companion object {
        const val DELAY_TIME = 350
    }
}
