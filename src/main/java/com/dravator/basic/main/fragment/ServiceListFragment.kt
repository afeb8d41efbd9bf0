/*
 * Shows service groups as swipeable pages with tab strips. onCreateView binds the views, injects
 * route arguments, registers on EventBus and themes the header. Store-channel builds then show
 * only a scan entry; all other builds call loadData. loadData sends ServiceParams through a
 * presenter, which answers with handleServiceListResult or handleError. populateServiceList
 * rebuilds the ServiceContentFragment pages, sets up the two MagicIndicator strips through
 * setupIndicators and the two navigator adapters, and hands the pages to the ViewPager. An
 * AppBarLayout offset listener shows or hides the toolbar once the header has collapsed past half
 * its range. A ServiceRefreshEvent or a tap on the empty view reloads the list.
 */
package com.dravator.basic.main.fragment

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import app.home.adapter.FragmentListPagerAdapter
import app.analytics.EventTracker
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import net.lucode.hackware.magicindicator.buildins.UIUtil
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BaseActivityKt
import com.dravator.basic.core.base.BaseFragment2
import com.dravator.basic.core.utils.ScanUtils
import com.dravator.basic.dao.appConifg.AppThemeInstance
import com.dravator.basic.dao.model.events.ServiceRefreshEvent
import com.dravator.basic.dao.model.params.main.ServiceParams
import com.dravator.basic.dao.model.response.user.AppServiceResult
import com.dravator.basic.dao.model.response.user.ServiceGroupBean
import com.dravator.basic.dao.model.response.user.ServiceNoChildResult
import com.dravator.basic.dao.presenter.main.ServiceListPresenter
import com.dravator.basic.dao.wrapper.main.ServiceListWrapper
import com.dravator.basic.main.R
import com.dravator.basic.main.R2
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import org.greenrobot.eventbus.ThreadMode
import app.util.ToastUtils2
import app.util.ViewUtils2
import kotlin.math.abs

/**
 * ARouter resolves this path. The Autowired fields are filled by
 * ServiceListFragment$$ARouter$$Autowired when onCreateView calls inject.
 */
@Route(path = "/main/serviceListFragment")
class ServiceListFragment : BaseFragment2(), ServiceListWrapper.View {

    @JvmField
    @BindView(R2.id.empty_view)
    var emptyLayout: EmptyLayout? = null

    @JvmField
    @BindView(R2.id.toolbar)
    var toolbar: Toolbar? = null

    @JvmField
    @BindView(R2.id.app_bar)
    var app_bar: AppBarLayout? = null

    /**
     * Image-card tab strip, driven by titleAdapter.
     */
    @JvmField
    @BindView(R2.id.tab_layout)
    var magicIndicator: MagicIndicator? = null

    /**
     * Plain text tab strip with an underline, driven by indicatorAdapter. Both strips are bound to
     * the same ViewPager.
     */
    @JvmField
    @BindView(R2.id.tab_layout_normal)
    var magicIndicatorNormal: MagicIndicator? = null

    @JvmField
    @BindView(R2.id.view_page)
    var mViewPager: ViewPager? = null

    @JvmField
    @BindView(R2.id.scrollView)
    var scrollView: NestedScrollView? = null

    @JvmField
    @BindView(R2.id.iv_title_bg)
    var mIvTitleBg: ImageView? = null

    @JvmField
    @BindView(R2.id.rl_normal_title)
    var mRlNormalTitle: RelativeLayout? = null

    @JvmField
    @BindView(R2.id.tv_bottom_line)
    var mTvBottomLine: TextView? = null

    @JvmField
    @BindView(R2.id.tv_title_center)
    var mTvTitleCenter: TextView? = null

    @JvmField
    @BindView(R2.id.iv_title_bg_text)
    var iv_title_bg_text: ImageView? = null

    @JvmField
    @BindView(R2.id.v_title_bg_white)
    var v_title_bg_white: View? = null

    @JvmField
    @BindView(R2.id.ll_scan)
    var llScan: LinearLayout? = null

    /**
     * The value "activity" hides the centred title. Any other value, null included, becomes the
     * title text.
     */
    @Autowired
    var tabName: String? = null

    @Autowired
    var serviceTitle: String? = null

    /**
     * Created lazily in loadData, or supplied through setPresenter. onDestroy destroys it and sets
     * it back to null, so a later loadData builds a new one.
     */
    private var presenter: ServiceListWrapper.Presenter? = null

    var pagerAdapter: FragmentListPagerAdapter? = null

    /**
     * Holds one page per group. It is cleared and refilled on every result.
     */
    var fragments: MutableList<Fragment>? = mutableListOf<Fragment>()
    /**
     * Its size drives both adapters' getCount and decides in setupIndicators whether the tab
     * strips appear. At level 1 it is cleared and never refilled, so its size is 0 and the strips
     * stay hidden.
     */
    var serviceGroups: MutableList<ServiceGroupBean>? = mutableListOf<ServiceGroupBean>()
    var serviceParams: ServiceParams? = null
    var unbinder: Unbinder? = null

    /**
     * Holds the full group list, which is handed to every page.
     */
    var allGroups: ArrayList<ServiceGroupBean>? = arrayListOf()
    /**
     * Read from the "isDetaild" argument. When true, the toolbar is 40dp tall and appears on
     * collapse only if there are tabs.
     */
    var isDetailed = false
    var toolbarShown = false//toolbar是否显示
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_service_list, container, false)
        // Binding must come before any view field is read below.
        unbinder = ButterKnife.bind(this, rootView)
        // Injection must come before tabName is read for the title.
        ARouter.getInstance().inject(this)
        // EventBus rejects registering the same subscriber twice, so the check avoids that error
        // when the view is created again. onDestroyView unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Festive mode uses a drawable background. Otherwise themeIndex 0 gives blue and any other
        // index gives red.
        if (AppThemeInstance.getInstance().isFestiveMode) {
            val drawable: Drawable? = ContextCompat.getDrawable(
                activity,
                R.drawable.service_jubilation_bg
            )
            mIvTitleBg!!.background = drawable
        } else {
            val color = if (AppThemeInstance.getInstance().themeIndex == 0) {
                ContextCompat.getColor(activity, R.color.color_theme_blue)
            } else {
                ContextCompat.getColor(activity, R.color.color_theme_red)
            }
            mIvTitleBg!!.setBackgroundColor(color)
        }
        if (TextUtils.equals("activity", tabName)) {
            mTvTitleCenter!!.visibility = View.GONE
        } else {
            mTvTitleCenter!!.text = tabName
        }
        // The loading state stays until handleServiceListResult or handleError replaces it.
        emptyLayout!!.setErrorType(EmptyLayout.STATE_LOADING)
        var hideHeader = false
        // Without arguments, both isDetailed and hideHeader stay false.
        arguments?.let {
            isDetailed = it.getBoolean("isDetaild", false)
            hideHeader = it.getBoolean("hideHeader", false)
        }
        // In the store channel, loadData is never called and the list, tabs and toolbar stay
        // hidden. Only the scan entry is shown, and hideHeader also hides the header images.
        if (AppThemeInstance.getInstance().isAndroidStoreChannel(activity)) {
            if (hideHeader) {
                mIvTitleBg!!.visibility = View.GONE
                iv_title_bg_text!!.visibility = View.GONE
                v_title_bg_white!!.visibility = View.GONE
            }
            emptyLayout!!.setErrorType(EmptyLayout.STATE_HIDDEN)
            toolbar!!.visibility = View.GONE
            scrollView!!.visibility = View.GONE
            magicIndicator!!.visibility = View.GONE
            llScan!!.visibility = View.VISIBLE
            llScan!!.setOnClickListener { v: View -> onScanClick(v) }
        } else {
            llScan!!.visibility = View.GONE
            loadData()
        }
        return rootView
    }

    private fun onScanClick(v: View) {
        // The host activity must be a BaseActivityKt. Any other type makes this cast throw
        // ClassCastException.
        ScanUtils.scanAndHandle(context as BaseActivityKt)
    }

    /**
     * The presenter and the ServiceParams instance are reused across calls. Each call issues a new
     * request with the same params object.
     */
    fun loadData() {
        if (presenter == null) {
            presenter = ServiceListPresenter(context, this)
        }
        if (serviceParams == null) {
            serviceParams = ServiceParams()
        }
        presenter!!.requestServiceListResult(serviceParams!!)
    }

    /**
     * Reports the start of a stay to EventTracker whenever the fragment becomes visible.
     */
    override fun onLazyLoadResume() {
        super.onLazyLoadResume()
        enablePlayer()
    }

    /**
     * Reports the end of the stay when the fragment is paused.
     */
    override fun onPauseLoaded() {
        super.onPauseLoaded()
        disablePlayer()
    }

    override fun onResumeLoaded() {
        super.onResumeLoaded()
        enablePlayer()
    }

    /**
     * Returns false, so the back press is never consumed here.
     */
    override fun onBackPressed(): Boolean {
        return false
    }

    /**
     * The presenter lives until onDestroy, while the EventBus registration ends earlier, in
     * onDestroyView.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (presenter != null) {
            presenter!!.destroy()
            presenter = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Any non-null event triggers a reload on the main thread, even while the old pages are still
     * shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRootRefresh(event: ServiceRefreshEvent?) {
        if (event != null) {
            loadData()
        }
    }

    /**
     * Tapping the empty layout, for example after a network error, retries the request.
     */
    @OnClick(R2.id.empty_view)
    fun onClick(v: View) {
        if (v.id == R.id.empty_view) {
            loadData()
        }
    }

    fun disablePlayer() {
        EventTracker.getInstance().trackServiceStay(false)
    }

    fun enablePlayer() {
        EventTracker.getInstance().trackServiceStay(true)
    }

    override fun setPresenter(presenter: ServiceListWrapper.Presenter) {
        this.presenter = presenter
    }

    /**
     * Shows the message as a toast and switches to the network-error state. isRefresh, channelId
     * and httpErrCode are not used.
     */
    override fun handleError(
        isRefresh: Boolean,
        channelId: String?,
        httpErrCode: Int,
        errorMsg: String?
    ) {
        ToastUtils2.show(errorMsg)
        emptyLayout!!.setErrorType(EmptyLayout.STATE_NETWORK_ERROR)
    }

    /**
     * The empty layout is hidden even when the result is null. In that case the existing pages are
     * left unchanged.
     */
    override fun handleServiceListResult(result: AppServiceResult?) {
        emptyLayout!!.setErrorType(EmptyLayout.STATE_HIDDEN)
        result?.let { populateServiceList(it) }
    }

    override fun handleServiceListResultJson(result: AppServiceResult?) {}
    override fun handleServiceNoChildResult(json: ServiceNoChildResult?) {}

    /**
     * At level 1, one page gets a null group and the full list. At any other level, each group
     * gets its own page. For example, level 2 with 3 groups gives 3 pages and visible tabs. Level
     * 1 with 5 groups gives 1 page and no tabs.
     */
    fun populateServiceList(result: AppServiceResult) {
        allGroups!!.clear()
        fragments!!.clear()
        serviceGroups!!.clear()
        allGroups!!.addAll(result.list)
        //服务无子分类
        if (1 == result.level) {
            fragments!!.add(ServiceContentFragment.newInstance(null, allGroups, result.level))
        } else {
            // serviceGroups now points to result.list itself, so the clear() at the next call
            // empties this result's list.
            serviceGroups = result.list
            //有子分类
            for (serviceGroupBean in serviceGroups!!) {
                fragments!!.add(
                    ServiceContentFragment.newInstance(
                        serviceGroupBean,
                        allGroups,
                        result.level
                    )
                )
            }
        }
        setupIndicators()
        // i is the app bar's offset, which is 0 or negative. For a scroll range of 400 and i =
        // -260, the percentage is 0.65, so the toolbar shows. A range of 0 gives NaN when i is 0,
        // which hides the toolbar.
        app_bar!!.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
                val totalScrollRange = appBarLayout.totalScrollRange
                val percentage = abs(i).toFloat() / totalScrollRange
                if (percentage > 0.5f) {
                    // In detailed mode the toolbar keeps its background and appears only when
                    // there is more than one group, that is, when tabs exist.
                    if (isDetailed) {
                        if (serviceGroups!!.size > 1) {
                            toolbar!!.visibility = View.VISIBLE
                        } else {
                            toolbar!!.visibility = View.GONE
                        }
                    } else {
                        toolbar!!.setBackgroundColor(
                            resources.getColor(
                                R.color.login_register_bg
                            )
                        )
                        toolbar!!.visibility = View.VISIBLE
                        toolbarShown = true
                    }
                } else {
                    toolbar!!.visibility = View.GONE
                    if (!isDetailed) toolbarShown = false
                }
            }
        })
        // The adapter is created once and reused. Each result gives it the new fragment list and
        // sets it on the ViewPager again.
        if (pagerAdapter == null) pagerAdapter = FragmentListPagerAdapter(childFragmentManager)
        pagerAdapter!!.setFragments(fragments)
        mViewPager!!.adapter = pagerAdapter
    }

    /**
     * With more than one group, both strips get navigators and are bound to the ViewPager.
     * Otherwise both strips and the bottom line are hidden. The toolbar always gets top padding
     * equal to the status-bar height.
     */
    fun setupIndicators() {
        val params = toolbar!!.layoutParams
        val statusBarHeight = ViewUtils2.getStatusBarHeight(
            context
        )
        if (serviceGroups!!.size > 1) {
            magicIndicator!!.visibility = View.VISIBLE
            val commonNavigator = CommonNavigator(activity)
            commonNavigator.leftPadding = UIUtil.dip2px(context, 8.0)
            commonNavigator.rightPadding = UIUtil.dip2px(context, 8.0)
            commonNavigator.adapter = titleAdapter
            magicIndicator!!.navigator = commonNavigator
            val commonNavigator1 = CommonNavigator(activity)
            commonNavigator1.adapter = indicatorAdapter
            magicIndicatorNormal!!.navigator = commonNavigator1
            // Binding keeps each strip's selection and scroll in step with the pages.
            ViewPagerHelper.bind(magicIndicator, mViewPager)
            ViewPagerHelper.bind(magicIndicatorNormal, mViewPager)
        } else {
            magicIndicator!!.visibility = View.GONE
            magicIndicatorNormal!!.visibility = View.GONE
            mTvBottomLine!!.visibility = View.GONE
        }
        if (isDetailed) {
            // Changes the height in the existing layout params object.
            params.height = ViewUtils2.dpToPx(40f)
        } else {
            toolbar!!.setPadding(0, statusBarHeight, 0, 0)
        }
        toolbar!!.setPadding(0, statusBarHeight, 0, 0)
    }

    /**
     * Builds text tabs that change colour between theme_black and the theme colour as they are
     * selected. It uses one underline of fixed width 80 in MODE_EXACTLY. The underline is black
     * when hasFeatureEnabled is true, else blue for the blue theme, else red.
     */
    var indicatorAdapter: CommonNavigatorAdapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            // The count reads serviceGroups each time it is called, so it follows whichever list
            // populateServiceList left.
            return serviceGroups!!.size
        }

        override fun getIndicator(context: Context): IPagerIndicator? {
            val indicator = LinePagerIndicator(context)
            indicator.lineWidth = 80f
            indicator.mode = LinePagerIndicator.MODE_EXACTLY
            if (AppThemeInstance.getInstance().hasFeatureEnabled()) {
                indicator.setColors(this@ServiceListFragment.getResources().getColor(R.color.black))
            } else if (AppThemeInstance.getInstance().isBlueTheme) {
                indicator.setColors(ContextCompat.getColor(context, R.color.color_theme_blue))
            } else {
                indicator.setColors(ContextCompat.getColor(context, R.color.color_theme_red))
            }
            return indicator
        }

        override fun getTitleView(context: Context, i: Int): IPagerTitleView? {
            val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
            colorTransitionPagerTitleView.normalColor = ContextCompat.getColor(
                activity, R.color.theme_black
            )
            if (AppThemeInstance.getInstance().isBlueTheme) {
                colorTransitionPagerTitleView.selectedColor = ContextCompat.getColor(
                    activity, R.color.color_theme_blue
                )
            } else {
                colorTransitionPagerTitleView.selectedColor = ContextCompat.getColor(
                    activity,
                    R.color.color_theme_red
                )
            }
            colorTransitionPagerTitleView.text = serviceGroups!![i]?.groupname
            // Tapping a title switches the ViewPager to that page.
            colorTransitionPagerTitleView.setOnClickListener { mViewPager!!.currentItem = i }
            return colorTransitionPagerTitleView
        }
    }
    /**
     * Builds image-card tabs with no indicator. Each tab inflates item_service_title, loads the
     * group's coverImg with Glide and shows the group name.
     */
    var titleAdapter: CommonNavigatorAdapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return serviceGroups!!.size
        }

        override fun getIndicator(context: Context): IPagerIndicator? {
            return null
        }

        override fun getTitleView(context: Context, i: Int): IPagerTitleView? {
            val pagerTitleView = CommonPagerTitleView(context)

            // load custom layout
            val customLayout = LayoutInflater.from(context).inflate(
                R.layout.item_service_title,
                null
            )
            val ivTitle = customLayout.findViewById<ImageView>(R.id.iv_service_title)
            val tvTitle = customLayout.findViewById<TextView>(R.id.tv_service_title)
            val flBg = customLayout.findViewById<RCRelativeLayout>(R.id.fl_bg)
            Glide.with(context).load(serviceGroups!![i].coverImg).into(ivTitle!!)
            tvTitle.text = serviceGroups!![i]?.groupname
            pagerTitleView.setContentView(customLayout)
            pagerTitleView.setOnPagerTitleChangeListener(object :
                CommonPagerTitleView.OnPagerTitleChangeListener {
                override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}
                override fun onDeselected(index: Int, totalCount: Int) {
                    // A deselected card shows normal text colour on themeColor2 at 12% opacity.
                    tvTitle.setTextColor(this@ServiceListFragment.getResources().getColor(R.color.theme_first_text_color))
                    val themeColor2 = AppThemeInstance.getInstance().themeColor2
                    val alphaColor = ColorUtils.setAlphaComponent(themeColor2, 0.12f)
                    flBg.setBackgroundColor(alphaColor)
                }

                override fun onSelected(index: Int, totalCount: Int) {
                    // A selected card swaps to login_register_bg text on the full themeColor2
                    // background.
                    tvTitle.setTextColor(this@ServiceListFragment.getResources().getColor(R.color.login_register_bg))
                    val themeColor2 = AppThemeInstance.getInstance().themeColor2
                    flBg.setBackgroundColor(themeColor2)
                }

                override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
            })
            pagerTitleView.setOnClickListener { v -> mViewPager!!.currentItem = i }
            return pagerTitleView
        }
    }
}
