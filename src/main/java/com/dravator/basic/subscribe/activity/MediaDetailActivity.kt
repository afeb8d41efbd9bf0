/*
 * Shows one media account's detail page. A media id from a URI or from extras is sent through
 * GetMediaInfoPresenter, and the reply fills the header, the buttons and a tabbed ViewPager.
 * handleMediaInfo clears and rebuilds the paired fragments and titles lists, then loadMediaContent
 * either fills the tabs at once or requests a channel list, which is answered in
 * handleChannelListByCode; both paths end in refreshPager. Follow and unfollow replies reach
 * handleAddSubscribe or handleDelSubscribe, which adjust the fans count and post a
 * MediaFollowEvent that other instances showing the same account handle in MediaFollowHandle.
 * Request failures arrive in handleError, matched by logic class name.
 */
package com.dravator.basic.subscribe.activity

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import butterknife.OnClick
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.github.jdsjlzx.recyclerview.AppBarStateChangeListener
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.common.widget.ScaleTransitionPagerTitleView
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.core.base.BaseFragment2
import com.dravator.basic.core.utils.AppNavigator
import com.dravator.basic.core.utils.ChannelFragmentFactory
import com.dravator.basic.core.utils.IndicatorBinder
import com.dravator.basic.core.utils.PageInfoReporter
import com.dravator.basic.core.utils.ShareHelper
import com.dravator.basic.core.utils.StatusBarUtils
import com.dravator.basic.core.widget.comment.ShrinkHtmlTextView
import com.dravator.basic.dao.appConifg.AppThemeInstance
import com.dravator.basic.dao.db.AppDataBase
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic
import com.dravator.basic.dao.logic.subscribe.GetMediaInfoByCodeLogic
import com.dravator.basic.dao.logic.subscribe.GetMediaInfoLogic
import com.dravator.basic.dao.model.events.MediaFollowEvent
import com.dravator.basic.dao.model.models.MediaDetailViewModel
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.others.WebBean
import com.dravator.basic.dao.model.params.main.ChannelListParams
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams
import com.dravator.basic.dao.model.params.subscribe.GetMediaInfoByCodeParams
import com.dravator.basic.dao.model.params.subscribe.GetMediaInfoParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.ChannelListResult
import com.dravator.basic.dao.model.response.subscribe.MediaBean
import com.dravator.basic.dao.model.response.subscribe.MediaInfoGroupsBean
import com.dravator.basic.dao.model.response.user.MediaServiceBean
import com.dravator.basic.dao.model.response.user.RuleBean
import com.dravator.basic.dao.presenter.subscribe.GetMediaInfoPresenter
import com.dravator.basic.dao.wrapper.subscribe.GetMediaInfoWarpper
import com.dravator.basic.subscribe.R
import com.dravator.basic.subscribe.R2
import com.dravator.basic.subscribe.fragment.MediaLiveListFragment
import com.dravator.basic.subscribe.fragment.QueryQuestionByMediaFragment
import com.dravator.basic.subscribe.fragment.ServicePrivateLettersFragment
import com.dravator.luck.picture.lib.tools.ScreenUtils
import app.media.XYVideoManager
import app.util.GlideImageLoader
import app.util.ToastUtils2
import app.user2.UserManager
import app.subscribe.fragment.MediaNewsListFragment
import subscribe.ui.ChannelPagerAdapter
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.abs

@Route(path = "/subscribe/MediaDetailActivity")
class MediaDetailActivity : BaseActivity<GetMediaInfoPresenter>(), GetMediaInfoWarpper.View {
    /**
     * Id of the shown account. It is set from extras or the URI in parseIntentArgs, then replaced
     * by the server's id in handleMediaInfo, so later follow, share and event calls use the server
     * value.
     */
    @Autowired
    var mediaId: String? = null

    @Autowired
    var sourceType: Int = 0

    @BindView(R2.id.media_share_icon)
    lateinit var mediaShareIcon: ImageView

    @BindView(R2.id.media_focus_icon)
    lateinit var mediaFocusIcon: TextView

    @BindView(R2.id.fl_non_public)
    lateinit var flNonPublic: FrameLayout

    @BindView(R2.id.rl_head_container)
    lateinit var rl_head_container: RelativeLayout

    @BindView(R2.id.rlViewPager)
    lateinit var rlViewPager: RelativeLayout

    @BindView(R2.id.iv_head_bg)
    lateinit var ivHeadBg: ImageView

    @BindView(R2.id.ic_back)
    lateinit var icBack: ImageView

    /**
     * Empty state for a loaded account that has no tabs. It is separate from mEmptyLayout, which
     * covers the screen when the account cannot be loaded.
     */
    @BindView(R2.id.empty_view_media)
    lateinit var empty_view_no_service: EmptyLayout

    @BindView(R2.id.personal_img)
    lateinit var personalHeadImg: ImageView

    @BindView(R2.id.personal_name)
    lateinit var personalName: TextView

    @BindView(R2.id.personal_rank)
    lateinit var personalRank: TextView

    @BindView(R2.id.ctl)
    lateinit var ctl: CollapsingToolbarLayout

    @BindView(R2.id.qa_personal_question)
    lateinit var personaQuestionBtn: TextView

    @BindView(R2.id.qa_personal_letters)
    lateinit var personalLetters: TextView

    @BindView(R2.id.tvEmptyTitle)
    lateinit var tvEmptyTitle: TextView

    @BindView(R2.id.boutique_indicator)
    lateinit var mIndicator: MagicIndicator

    @BindView(R2.id.nestedScrollView)
    lateinit var nestedScrollView: androidx.core.widget.NestedScrollView

    @BindView(R2.id.ll_title_container)
    lateinit var ll_title_container: LinearLayout

    @BindView(R2.id.toolBar)
    lateinit var mToolbar: Toolbar

    @BindView(R2.id.media_detail_title)
    lateinit var detailTitle: TextView

    @BindView(R2.id.boutique_viewPager)
    lateinit var mViewPager: ViewPager

    @BindView(R2.id.app_bar_layout)
    lateinit var mAppBarLayout: AppBarLayout

    @BindView(R2.id.tv_fans_count)
    lateinit var tvFansCount: TextView

    @BindView(R2.id.personalSign)
    lateinit var tvPersonalSign: TextView

    @BindView(R2.id.userInfroduction)
    lateinit var userIntroduction: androidx.core.widget.NestedScrollView

    @BindView(R2.id.expandable_text)
    lateinit var expandableText: ShrinkHtmlTextView

    @BindView(R2.id.vip_medias)
    lateinit var vipImg: ImageView

    /**
     * Container for mEmptyLayout. It is shown when the id is missing or the info request fails,
     * and hidden once info or a channel list arrives.
     */
    @BindView(R2.id.media_empty_container)
    lateinit var mEmptyLayoutContainer: LinearLayout

    @BindView(R2.id.empty_view)
    lateinit var mEmptyLayout: EmptyLayout
    /**
     * Both are created in setupViewPager, which initViews runs before parseIntentArgs, so they
     * exist before any reply can reach refreshPager.
     */
    lateinit var pagerAdapter: ChannelPagerAdapter
    lateinit var commonNavigator: CommonNavigator
    /**
     * Drawable used as the placeholder and error image for the header background; setupBackground
     * picks it by theme.
     */
    var backgroundRes: Int = 0
    /**
     * Account from the last handleMediaInfo. Code that can run before that reply checks
     * ::mediaBean.isInitialized first.
     */
    lateinit var mediaBean: MediaBean
    /**
     * True when the doctor_detail extra equals "doctor_detail". The id then goes to doctorMediaId,
     * and the request is made by code instead of by id.
     */
    var isDoctorDetail: Boolean = false
    var doctorMediaId: String? = null
    /**
     * Price taken from the QUESTION service's questionPrice rule and passed to the question
     * screen; it stays null when no such rule exists.
     */
    var questionPrice: String? = null
    /**
     * Value of the MESSAGE extra; refreshPager jumps to the last tab only when it equals
     * "MESSAGE".
     */
    var messageType: String? = null
    /**
     * Whether UserManager lists this account, computed in handleMediaInfo. It picks the 1/0 flag
     * given to tab fragments, gates the private-letters tab and hides the action buttons.
     */
    var isSubscribed: Boolean = false
    /**
     * Set once addMediaChannel meets a MESSAGE service, even when no tab was added for it.
     */
    var hasMessageService: Boolean = false
    /**
     * List position sent back in MediaFollowEvent; it is -1 when the extra is absent.
     */
    var mediaPosition: Int = 0
    /**
     * Fans count shown in tvFansCount. It starts from the server value and moves by one on each
     * follow reply or follow event from another page.
     */
    var subscribeCount: Int = 0
    /**
     * fragments and titles are filled in pairs, so titles[i] labels fragments[i]. The navigator
     * counts titles, while the pager adapter holds fragments.
     */
    var fragments: MutableList<Fragment> = ArrayList()
    /**
     * Services from the last reply, used to build one tab per service when the account has no
     * category list.
     */
    var serviceList: MutableList<MediaServiceBean> = ArrayList()
    var titles: MutableList<String> = ArrayList()


    lateinit var viewModel: MediaDetailViewModel

    /**
     * MediaFollowHandle is an EventBus subscriber, so this returns true.
     */
    override fun isEventBus(): Boolean {
        return true
    }
    override fun isFullScreen(): Boolean {
        return true
    }
    override fun getContentView(): Int {
        return R.layout.activity_media_detail
    }

    /**
     * Order matters here. backgroundRes must be set before a reply uses it, and the pager and
     * navigator must exist before parseIntentArgs sends the request whose reply ends in
     * refreshPager.
     */
    override fun initViews() {
        viewModel = ViewModelProvider.NewInstanceFactory().create(MediaDetailViewModel::class.java)
        // Pushes the full-screen empty state below the status bar, because the page is laid out
        // full screen.
        mEmptyLayoutContainer.setPadding(0, ScreenUtils.getStatusBarHeight(activity), 0, 0)
        StatusBarUtils.addStatusBarPadding(this, mToolbar)
        StatusBarUtils.applyStatusBarStyle(this)
        setupBackground()
        setupAppBarListener()
        setupViewPager()
        parseIntentArgs()
    }

    /**
     * Wires the tab strip to navigatorAdapter and the pager to ChannelPagerAdapter over the shared
     * fragments list. Both lists are empty at this point, so no tabs show until refreshPager runs.
     */
    fun setupViewPager() {
        commonNavigator = CommonNavigator(activity)
        commonNavigator.setAdapter(navigatorAdapter)
        mIndicator.setNavigator(commonNavigator)
        pagerAdapter = ChannelPagerAdapter(supportFragmentManager)
        pagerAdapter.setFragments(fragments)
        mViewPager.adapter = pagerAdapter
        IndicatorBinder.bindViewPager(mIndicator, mViewPager)
    }

    fun setupBackground() {
        backgroundRes = if (AppThemeInstance.getInstance().isBlueTheme) {
            R.drawable.ic_media_bg_blue
        } else {
            R.drawable.ic_media_bg_red
        }
    }

    fun setupAppBarListener() {
        mAppBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
                // Treats the bar as collapsed within 50 px of its full scroll range. With a range
                // of 400, an offset of -360 gives 360 > 350, so the title and the opaque toolbar
                // show; an offset of -300 keeps them hidden.
                if (abs(i) > appBarLayout.totalScrollRange - 50) {
                    setBarColor(R.color.color_media_detail_name)
                    detailTitle.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.color_media_detail_name
                        )
                    )
                    detailTitle.visibility = View.VISIBLE
                    mToolbar.setBackgroundColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.login_register_bg
                        )
                    )
                } else {
                    // Expanded: the title is hidden and the toolbar is see-through, so the header
                    // image shows behind it.
                    setBarColor(R.color.white)
                    detailTitle.visibility = View.GONE
                    mToolbar.setBackgroundColor(Color.TRANSPARENT)
                }
            }

            override fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarStateChangeListener.State) {

            }
        })
    }

    /**
     * A URI wins over extras: its id query parameter becomes mediaId. From extras, media_position
     * defaults to -1. When the intent has neither a URI nor extras, no request is made and the
     * page stays blank.
     */
    fun parseIntentArgs() {
        val intent = intent
        if (intent != null && intent.data != null) {
            mediaId = intent.data!!.getQueryParameter("id")
            requestMediaInfo()
        } else if (intent != null && intent.extras != null) {
            mediaId = intent.getStringExtra("mediaId")
            messageType = intent.getStringExtra("MESSAGE")
            // Any other or missing value of this extra means normal mode.
            isDoctorDetail = TextUtils.equals("doctor_detail", intent.getStringExtra("doctor_detail"))
            if (isDoctorDetail) {
                doctorMediaId = intent.getStringExtra("mediaId")
            } else {
                mediaId = intent.getStringExtra("mediaId")
            }
            mediaPosition = intent.getIntExtra("media_position", -1)
            requestMediaInfo()
        }
    }

    /**
     * When the id for the chosen mode is null or empty, shows the closed-account state and sends
     * no request. Otherwise it sends by code in doctor mode or by id, along with the current user
     * id.
     */
    fun requestMediaInfo() {
        if (isDoctorDetail) {
            if (TextUtils.isEmpty(doctorMediaId)) {
                mEmptyLayout.showState(EmptyLayout.STATE_NO_DATA, getString(R.string.string_media_closed))
                mEmptyLayoutContainer.visibility = View.VISIBLE
                return
            }
        } else if (TextUtils.isEmpty(mediaId)) {
            mEmptyLayout.showState(EmptyLayout.STATE_NO_DATA, getString(R.string.string_media_closed))
            mEmptyLayoutContainer.visibility = View.VISIBLE
            return
        }
        if (isDoctorDetail) {
            val params = GetMediaInfoByCodeParams()
            params.mediaCode = doctorMediaId
            params.userId = UserManager.getInstance().userId
            presenter.getMediaInfoByCode(params)
        } else {
            val params = GetMediaInfoParams()
            params.mediaId = mediaId
            params.userId = UserManager.getInstance().userId
            presenter.getMediaInfo(params)
        }
    }


    override fun onPause() {
        super.onPause()
        // Playback is completed and released on every pause.
        XYVideoManager.completeAndReleaseRecord()
    }

    /**
     * When the last follow reply was an unfollow, the caller receives result code
     * CANCEL_SUBSCRIBE_SUC (1).
     */
    override fun onBackPressed() {
        if (isCancelSubscribeSuc) {
            setResult(CANCEL_SUBSCRIBE_SUC)
        }
        super.onBackPressed()
    }

    /**
     * Only replaces the stored intent; nothing here re-reads it, so the shown account does not
     * change until its arguments are parsed again.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        this.intent = intent
    }

    @OnClick(R2.id.ic_back, R2.id.ic_black_back, R2.id.media_focus_icon, R2.id.qa_personal_question, R2.id.empty_view, R2.id.media_share_icon, R2.id.qa_personal_letters)
    fun onClick(view: View) {
        // One handler serves all bound buttons, dispatched by view id.
        if (view.id == R.id.ic_back || R.id.ic_black_back == view.id) {
            onBackPressed()
        } else if (view.id == R.id.media_focus_icon) {
            // Following needs a logged-in user and a loaded account; without a login, the login
            // prompt is shown instead.
            if (UserManager.getInstance().isIdValid) {
                if (::mediaBean.isInitialized) {
                    // Disabled until a reply arrives: postFollowEvent re-enables it on success and
                    // handleError on failure, so a second tap cannot send a duplicate request
                    // meanwhile.
                    mediaFocusIcon.isEnabled = false
                    val params = FollowMediaParams()
                    params.mediaId = mediaId
                    params.userId = UserManager.getInstance().userId
                    // isSubScribe 0 means not yet following, so the tap adds; any other value
                    // removes.
                    if (mediaBean.isSubScribe == 0) {
                        presenter.addSubscribe(params)
                    } else {
                        presenter.delSubscribe(params)
                    }
                    // Reports true for a follow and false for an unfollow.
                    PageInfoReporter.reportStatus(mediaBean.isSubScribe == 0, 1, mediaId)
                }
            } else {
                AppNavigator.promptLogin(activity)
            }
        } else if (view.id == R.id.qa_personal_question) {
            // The question and letters screens both need a login and take mediaId, which by now
            // may be the server id.
            if (UserManager.getInstance().isIdValid()) {
                val bundle = Bundle()
                bundle.putString("questionPrice", questionPrice)
                bundle.putString("mediaId", mediaId)
                bundle.putInt("questionFrom", 111)
                AppNavigator.navigateIfLoggedIn("/subscribe/InputQuestionActivity", activity, bundle)
            } else {
                AppNavigator.promptLogin(activity)
            }
        } else if (view.id == R.id.qa_personal_letters) {
            if (UserManager.getInstance().isIdValid()) {
                val bundle = Bundle()
                bundle.putString("mediaId", mediaId)
                bundle.putInt("type", 211)
                AppNavigator.navigateIfLoggedIn("/subscribe/SendAndReplyMsgActivity", activity, bundle)
            } else {
                AppNavigator.promptLogin(activity)
            }
        } else if (view.id == R.id.media_share_icon) {
            // Sharing needs the loaded account for its URL and name; taps before the reply do
            // nothing.
            if (!::mediaBean.isInitialized) {
                return
            }
            shareMedia()
        }
    }

    /**
     * Builds a separate MediaBean for sharing from the loaded account's visitUrl and name, with
     * contentType 46. Its description is two share strings joined around the app name.
     */
    fun shareMedia() {
        val bean = MediaBean()
        bean.url = mediaBean.visitUrl
        bean.title = mediaBean.name
        bean.id = mediaId
        bean.mediaId = mediaId
        bean.contentType = 46
        bean.description = String.format(
            "%s%s%s",
            getString(R.string.string_media_share_describe1),
            getString(R.string.app_name),
            getString(R.string.string_media_share_describe2)
        )
        val shareInfo = ShareInfo.getShareInfo(bean)
        ShareHelper.getInstance().showShareWithCopy(activity, shareInfo, false)
    }


    /**
     * Tags are logic class names. Info failures, by id or by code, show the closed-account state
     * with a solid status bar. Follow failures re-enable the button disabled in onClick and toast
     * the server message. Other tags are ignored.
     */
    override fun handleError(isShowErrorView: Boolean, tag: String, errorType: Int, msg: String) {
        if (tag.equals(GetMediaInfoLogic::class.java.name, ignoreCase = true) || tag.equals(
                GetMediaInfoByCodeLogic::class.java.name
            )
        ) {
            mEmptyLayout.showState(EmptyLayout.STATE_NO_DATA, getString(R.string.string_media_closed))
            StatusBarUtils.setStatusBarColor(activity, ContextCompat.getColor(activity, R.color.login_register_bg))
            StatusBarUtils.applyStatusBarStyle(activity)
            mEmptyLayoutContainer.visibility = View.VISIBLE
        } else if (tag.equals(FollowMediaLogic::class.java.name) || tag.equals(DelFollowMediaLogic::class.java.name)) {
            mediaFocusIcon.isEnabled = true
            ToastUtils2.show(msg)
        }
    }

    /**
     * Built at construction. getCount reads titles, so after titles change the navigator needs
     * notifyDataSetChanged, which refreshPager calls.
     */
    val navigatorAdapter: CommonNavigatorAdapter = object : CommonNavigatorAdapter() {
        override fun getCount() = titles.size

        override fun getIndicator(context: Context): IPagerIndicator {
            val indicator = LinePagerIndicator(activity)
            indicator.setStartInterpolator(AccelerateInterpolator())
            indicator.setEndInterpolator(DecelerateInterpolator(2.0f))
            // A fixed-length underline in the theme colour; MODE_EXACTLY keeps it at lineWidth
            // instead of the title's width.
            indicator.lineWidth = 80f
            indicator.lineHeight = 10f
            val res = if (AppThemeInstance.getInstance().isBlueTheme) {
                ContextCompat.getColor(
                    activity,
                    R.color.color_theme_blue
                )
            } else {
                ContextCompat.getColor(
                    activity,
                    R.color.color_theme_red
                )
            }
            indicator.setColors(res)
            indicator.mode = LinePagerIndicator.MODE_EXACTLY
            return indicator
        }

        // Each title shifts between common_title and the theme colour; tapping it jumps straight
        // to page i.
        override fun getTitleView(context: Context, i: Int): IPagerTitleView {
            val view = ScaleTransitionPagerTitleView(activity)
            val res = if (AppThemeInstance.getInstance().isBlueTheme) {
                ContextCompat.getColor(
                    activity,
                    R.color.color_theme_blue
                )
            } else {
                ContextCompat.getColor(
                    activity,
                    R.color.color_theme_red
                )
            }
            view.setTextSize(16f)
            view.setNormalColor(ContextCompat.getColor(activity, R.color.common_title))
            view.setSelectedColor(res)
            view.text = titles[i]
            view.setOnClickListener {
                switchToPage(
                    i,
                    it
                )
            }
            return view
        }

        private fun switchToPage(i: Int, view: View) {
            mViewPager.setCurrentItem(i, false)

        }
    }

    /**
     * Adds the related-articles tab with the 1/0 subscription flag; nothing is added before the
     * account loads.
     */
    fun addRelatedArticles() {
        if (!::mediaBean.isInitialized) return
        fragments.add(
            MediaNewsListFragment.newInstanceWithChannel(
                if (isSubscribed) 1 else 0,
                mediaBean.id,
                "",
                113,
                "",
                ""
            )
        )
        titles.add("相关稿件")
    }

    /**
     * Maps a service code to a tab. QUESTION always gets one and LIVE only for same-site accounts.
     * XCLIVE gets none. MESSAGE marks hasMessageService and adds private letters only for a
     * subscribed viewer of a same-site account. Any other code gets a news list. Each tab is added
     * together with its title, keeping the two lists aligned.
     */
    fun addMediaChannel(code: String, name: String, mediaId: String) {
        if (TextUtils.equals("QUESTION", code)) {
            fragments.add(
                QueryQuestionByMediaFragment.newInstance(
                    111,
                    mediaBean.id
                )
            )
            titles.add(name)
        } else if (TextUtils.equals("LIVE", code)) {
            if (mediaBean.fromSameSite()) {
                fragments.add(
                    MediaLiveListFragment.newInstance(
                        ((if (isSubscribed) 1 else 0)),
                        mediaBean.id,
                        mediaId,
                        111
                    )
                )
                titles.add(name)
            }

        } else if (TextUtils.equals("XCLIVE", code)) {
            // XCLIVE services get no tab of their own.
        } else if (TextUtils.equals("MESSAGE", code)) {
            hasMessageService = true
            if (isSubscribed && mediaBean.fromSameSite()) {
                fragments.add(
                    ServicePrivateLettersFragment.newInstance()
                )
                titles.add(name)
            }
        } else {
            fragments.add(
                MediaNewsListFragment.newInstance(
                    (if (isSubscribed) 1 else 0),
                    mediaBean.id,
                    mediaId,
                    111,
                    mediaBean.name
                )
            )
            titles.add(name)
        }
    }

    /**
     * Fallback tab for when the channel list gives nothing usable: a ChannelBean built from
     * mediaBean.code, whose list, carousel, style-card and version paths all embed that code. Its
     * id comes from result only when result.id is non-empty.
     */
    fun addLatestChannel(result: ChannelListResult?) {
        if (!::mediaBean.isInitialized) {
            return
        }
        val bean = ChannelBean("", "最新内容")
        bean.channelType = 1
        bean.sourceType = "inner"
        bean.alias = mediaBean.code
        bean.jsonPath =
            String.format("https://cdn.example/json/channel/%s/list.json", mediaBean.code)
        bean.carouselJsonPath =
            String.format(
                "https://cdn.example/json/carousel/%s.carouseljson",
                mediaBean.code
            )
        bean.styleCardJsonPath =
            String.format(
                "https://cdn.example/json/styleCard/%s.styleCardjson",
                mediaBean.code
            )
        bean.versionPath =
            String.format(
                "https://cdn.example/json/channel/%s/channelversion.channeljson",
                mediaBean.code
            )
        if ((result != null) && !TextUtils.isEmpty(result.id)) {
            bean.id = result.id
        }
        fragments.add(ChannelFragmentFactory.createFragment(context, bean))
        titles.add(bean.name)
    }

    /**
     * Entry point for a loaded account; mediaBean is set first because every later step reads it.
     */
    override fun handleMediaInfo(info: MediaBean) {
        this.mediaBean = info
        // Swaps ids: the bean keeps the id used for the request, while mediaId becomes the server
        // id used by all later calls.
        info.mediaId = mediaId
        mediaId = info.id
        // Computed before tabs are built, because the tab fragments and the private-letters tab
        // depend on it.
        isSubscribed = UserManager.getInstance().hasMedia(mediaId)
        UserManager.getInstance().persistToken(mediaId)
        // The lists are emptied so that a repeated reply rebuilds the tabs instead of appending to
        // them.
        fragments.clear()
        serviceList.clear()
        titles.clear()
        mEmptyLayoutContainer.visibility = View.GONE

        if (!TextUtils.isEmpty(info.logo)) {
            GlideImageLoader.displayWithSize(
                3,
                activity,
                personalHeadImg,
                info.logo,

                R.drawable.ic_circle_replace,
                R.drawable.ic_circle_replace
            )
        } else {
            personalHeadImg.setImageResource(R.drawable.ic_circle_replace)
        }

        personalName.text = info.name
        detailTitle.text = info.name
        if (!TextUtils.isEmpty(info.rank)) {
            personalRank.text = info.rank
            personalRank.visibility = View.VISIBLE
        } else {
            personalRank.visibility = View.GONE
        }
        var personnalSign = ""
        if (!TextUtils.isEmpty(info.personnalSign)) {
            personnalSign = info.personnalSign
        }
        if (TextUtils.isEmpty(personnalSign)) {
            tvPersonalSign.visibility = View.GONE
        } else {
            tvPersonalSign.visibility = View.VISIBLE
            tvPersonalSign.text = personnalSign
        }
        // Only non-subscribers get the button styled here; updateFollowButton itself styles by the
        // local service record, not by isSubscribed.
        if (!isSubscribed) {
            updateFollowButton()
        }
        if (info.isVipAuthentication == 0) vipImg.visibility = View.GONE
        else vipImg.visibility = View.VISIBLE

        if (TextUtils.isEmpty(info.description)) {
            userIntroduction.visibility = View.GONE
        } else {
            userIntroduction.visibility = View.VISIBLE
            var isShowCall = false
            // A group with code "yiliaozhuanjia" makes the description open expanded; any other
            // set of groups shows it collapsed.
            if (info.groups.size > 0) {
                for (i in info.groups.indices) {
                    if (TextUtils.equals("yiliaozhuanjia", (info.groups[i] as MediaInfoGroupsBean).code)) {
                        isShowCall = true
                        break
                    }
                }
            }
            // Posted so the view has been laid out and its width is known before the text is
            // measured.
            expandableText.post { updateDescription(isShowCall, info) }
        }

        subscribeCount = info.subscribeCount
        updateFansCount()


        val temp = info.serviceList
        // A null or empty serviceList leaves the question price and the buttons untouched.
        if ((temp != null) && (temp.size > 0)) {
            if (userIntroduction.visibility == View.INVISIBLE) {
                userIntroduction.visibility = View.GONE
            }

            for (bean in temp) {
                val code: String = bean.code
                serviceList.add(bean)

                if (TextUtils.equals(code, "QUESTION")) {
                    personaQuestionBtn.visibility = View.VISIBLE
                    // When several rules have the code questionPrice, the last one wins.
                    if (bean.rule.size > 0) {

                        for (i in bean.rule.indices) {
                            val ruleBean: RuleBean = bean.rule[i] as RuleBean
                            if (ruleBean.code.equals("questionPrice")) {
                                questionPrice = ruleBean.price

                            }
                        }
                    }
                } else if (code.equals("MESSAGE", ignoreCase = true)) {
                    personalLetters.visibility = View.VISIBLE
                }
            }
            // Reassigns the same beans through this activity's list.
            info.serviceList = this.serviceList
        }
        // Passes info.id as the code; loadMediaContent only checks it for emptiness.
        loadMediaContent(info.id)

        // Logged-in, subscribed viewers see none of the three action buttons. Others see the
        // follow button, and the question and letters buttons stay hidden for accounts from
        // another site.
        if (UserManager.getInstance().isIdValid && isSubscribed) {
            mediaFocusIcon.visibility = View.GONE
            personaQuestionBtn.visibility = View.GONE
            personalLetters.visibility = View.GONE
        } else {
            mediaFocusIcon.visibility = View.VISIBLE
            if (!info.fromSameSite()) {
                personaQuestionBtn.visibility = View.GONE
                personalLetters.visibility = View.GONE
            }
        }

        // Without a background picture, ivHeadBg is left as it is; backgroundRes is only the
        // placeholder and error image.
        if (!TextUtils.isEmpty(info.backgroundPic)) {
            GlideImageLoader.displayWithSize(
                0,
                activity,
                ivHeadBg,
                info.backgroundPic,

                backgroundRes,
                backgroundRes
            )
        }

    }



    /**
     * Reply to requestChannelListByCode, which is only sent for mediaType 4. Channels become tabs
     * only when the list is non-empty and isShowSub is 1; otherwise a single latest-content
     * channel is built.
     */
    override fun handleChannelListByCode(result: ChannelListResult?) {
        mEmptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN)
        mEmptyLayoutContainer.visibility = View.GONE

        if (result == null || result.list == null || result.list.isEmpty() || result.isShowSub != 1) {
            addLatestChannel(result)
        } else {
            var list = result.list
            for (i in list.indices) {
                val bean = list[i]
                // Sub-channel display is switched off for each tab.
                bean.subChannelShowStyle = 0
                bean.isShowSub = 0
                fragments.add(ChannelFragmentFactory.createFragment(context, bean))
                titles.add(bean.name)
            }
        }
        // A source holding both "1" and "2", such as "1,2", also gets the related-articles tab.
        if (mediaBean.source.contains("1") && mediaBean.source.contains("2")) {
            addRelatedArticles()
        }
        if (fragments.isEmpty()) {
            empty_view_no_service.setErrorType(EmptyLayout.STATE_NO_DATA)
        } else {
            empty_view_no_service.setErrorType(EmptyLayout.STATE_HIDDEN)
            refreshPager()
        }
    }

    /**
     * Follow succeeded: clears the unfollow flag so going back no longer reports a removal, raises
     * the count by one and broadcasts 1.
     */
    override fun handleAddSubscribe(it: CommonResponse?) {
        isCancelSubscribeSuc = false
        ToastUtils2.show(getString(R.string.string_focus))
        updateFollowButton()
        subscribeCount = subscribeCount + 1
        updateFansCount()
        postFollowEvent(1)
    }

    /**
     * Replaces the whole page with a NonPublicFragment for an account from another site, passing
     * its siteId and type 2.
     */
    override fun handleOtherSiteMedia(bean: MediaBean) {
        flNonPublic.visibility = View.VISIBLE
        mAppBarLayout.visibility = View.GONE
        mEmptyLayoutContainer.visibility = View.GONE
        rlViewPager.visibility = View.GONE
        val fragment = ARouter.getInstance().build("/news/NonPublicFragment")
            .withString("otherSite", bean.siteId)
            .withInt("type", 2)
            .navigation() as Fragment
        showFragment(R.id.fl_non_public, fragment)
    }

    /**
     * Unfollow succeeded: marks the result for onBackPressed, lowers the count by one and
     * broadcasts 0.
     */
    override fun handleDelSubscribe(it: CommonResponse?) {
        ToastUtils2.show(getString(R.string.cancle_focus))
        isCancelSubscribeSuc = true
        updateFollowButton()
        subscribeCount = subscribeCount - 1
        updateFansCount()
        postFollowEvent(0)
    }


    /**
     * callVisible chooses expanded or collapsed text; the available width is read now, after
     * layout.
     */
    private fun updateDescription(callVisible: Boolean, mediaBean: MediaBean) {
        expandableText.setAvailableWidth(expandableText.width)
        if (callVisible) {
            expandableText.setExpandText(mediaBean.description)
        } else {
            expandableText.setCloseText(mediaBean.description)
        }
    }

    /**
     * Counts of 10 or less are hidden. A count of 11 shows "11" plus the fans string, while 10
     * hides the view and writes 0 instead.
     */
    fun updateFansCount() {
        if (subscribeCount > 10) {
            tvFansCount.visibility = View.VISIBLE
            tvFansCount.text = "$subscribeCount${getString(R.string.string_fans)}"
        } else {
            tvFansCount.visibility = View.GONE
            tvFansCount.text = "0${getString(R.string.string_fans)}"
        }
    }

    override fun setPresenter(presenter: GetMediaInfoWarpper.Presenter) {
        this.presenter = presenter as GetMediaInfoPresenter
    }

    /**
     * Builds tabs by account type. For mediaType 4, an empty source shows no data, source "2"
     * gives only related articles, and any other source asks for a channel list. Other types use
     * the category list when categoryStatus is 1, and otherwise one tab per service.
     */
    fun loadMediaContent(mediaCode: String?) {
        if (TextUtils.isEmpty(mediaCode)) {
            return
        }
        // Only titles are cleared here; fragments were emptied in handleMediaInfo.
        if (titles.size > 0) {
            titles.clear()
        }

        if (mediaBean.mediaType == 4) {
            if (TextUtils.isEmpty(mediaBean.source)) {
                empty_view_no_service.setErrorType(EmptyLayout.STATE_NO_DATA)
            } else {
                if (TextUtils.equals(mediaBean.source, "2")) {
                    addRelatedArticles()
                    refreshPager()
                } else {
                    val params = ChannelListParams()
                    params.code = mediaBean.code
                    presenter.requestChannelListByCode(params)
                }
            }
        } else {
            if (mediaBean.categoryStatus == 1) {
                val categoryList = mediaBean.categoryList
                if (categoryList != null && !categoryList.isEmpty()) {
                    for (bean in categoryList) {
                        // Type 1 entries are services and go through addMediaChannel, which adds
                        // its own title. Other entries become a news-list tab, or a web tab when
                        // linkUrl is set, and get their title below.
                        if (bean.type == 1) {
                            addMediaChannel(bean.serviceCode, bean.name, bean.id)
                        } else {
                            if (TextUtils.isEmpty(bean.linkUrl)) {
                                fragments.add(
                                    MediaNewsListFragment.newInstanceWithChannel(
                                        if (isSubscribed) 1 else 0,
                                        mediaBean.id,
                                        bean.type.toString(),
                                        112,
                                        bean.name,
                                        bean.id
                                    )
                                )
                            } else {
                                // A WebBean of type 3 carrying the category name and link.
                                fragments.add(
                                    ARouter.getInstance().build("/main/UrlFragment")
                                        .withParcelable("web_bean", WebBean(3, bean.name, bean.linkUrl))
                                        .navigation() as BaseFragment2
                                )
                            }
                            titles.add(bean.name)
                        }
                    }
                }
                refreshPager()
            } else {
                for (bean in serviceList) {
                    addMediaChannel(bean.code, bean.name, bean.id)
                }
                refreshPager()
            }
        }
    }

    /**
     * Hands the lists to the pager and the tab strip, then shows the empty state or hides the
     * strip when there is only one tab.
     */
    fun refreshPager() {
        pagerAdapter.setFragments(fragments)
        commonNavigator.notifyDataSetChanged()
        // Only when opened with MESSAGE and a MESSAGE service was seen, the pager jumps to the
        // last tab. This assumes the private-letters tab was added last; it is the last tab only
        // when MESSAGE is the final service in the list. It jumps as a tab tap does (no smooth
        // scroll), so the indicator is told the page at once and highlights it.
        if (hasMessageService && TextUtils.equals(messageType, "MESSAGE")) {
            mViewPager.setCurrentItem(titles.size - 1, false)
        }
        // With no tabs, the scrolling empty view replaces the title strip.
        if (fragments.isEmpty()) {
            nestedScrollView.visibility = View.VISIBLE
            ll_title_container.visibility = View.GONE
            empty_view_no_service.setErrorType(EmptyLayout.STATE_NO_DATA)
        } else {
            nestedScrollView.visibility = View.GONE
            empty_view_no_service.visibility = View.GONE
            // A single tab needs no strip, so one fragment hides mIndicator.
            if (fragments.size < 2) {
                mIndicator.visibility = View.GONE
            }
        }
    }


    /**
     * Re-enables the follow button and broadcasts mediaId, the new state and the list position
     * from the intent.
     */
    fun postFollowEvent(isSubscribe: Int) {
        mediaFocusIcon.isEnabled = true
        EventBus.getDefault().post(MediaFollowEvent(mediaId, isSubscribe, mediaPosition))
    }

    /**
     * Keeps other instances in step when the same account is followed elsewhere. Events for other
     * ids are ignored. When isTopActivity() is true it returns, which skips the page whose own
     * reply already changed the count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun MediaFollowHandle(event: MediaFollowEvent) {

        if (TextUtils.equals(mediaId, event.mediaId)) {
            if (isTopActivity()) {
                return
            }
            if (event.isSubscribe == 1) {
                updateFollowButton()
                subscribeCount = subscribeCount + 1
                updateFansCount()
            } else {
                updateFollowButton()
                subscribeCount = subscribeCount - 1
                updateFansCount()
            }
        }
    }

    /**
     * True after an unfollow reply and false after a follow reply; read in onBackPressed.
     */
    var isCancelSubscribeSuc: Boolean = false
    val CANCEL_SUBSCRIBE_SUC = 1

    /**
     * Styles the button by the recently-used-service record for mediaId. With no record it shows
     * the add label, white text and the theme's unfollow background; with a record it shows the
     * followed label and background.
     */
    fun updateFollowButton() {
        val recentlyUsedServiceDao =
            AppDataBase.getInstance(this@MediaDetailActivity).getRecentlyUsedServiceDao()
        val serviceBean = recentlyUsedServiceDao.queryById(mediaId)
        if (serviceBean == null) {
            mediaFocusIcon.text = getString(R.string.string_add_follow)
            mediaFocusIcon.setTextColor(ContextCompat.getColor(this@MediaDetailActivity, R.color.white))
            mediaFocusIcon.setBackgroundResource(
                if (AppThemeInstance.getInstance().isBlueTheme) com.dravator.basic.core.R.drawable.shape_media_unfollow_bg_blue else com.dravator.basic.core.R.drawable.shape_media_unfollow_bg_red
            )
        } else {
            mediaFocusIcon.text = getString(R.string.string_followed)
            mediaFocusIcon.setTextColor(ContextCompat.getColor(this@MediaDetailActivity, R.color.theme_second_text_color))
            mediaFocusIcon.background = ContextCompat.getDrawable(this, R.drawable.shape_media_followed_bg)
        }
    }

    // Does nothing; the collapsing header only passes the colour it would use.
    fun setBarColor(color: Int) {}
}
