/*
 * Shows community boards as a tab strip over a ViewPager, with one list page per board, in one of
 * two modes chosen by the community_type argument. In street mode it locates the user, asks the
 * presenter for the best street near those coordinates, then loads that street's boards. In board
 * mode it loads the root list, takes the first entry and loads that entry's child boards.
 * Presenter callbacks set the EmptyLayout state and end in showChannels, which rebuilds the pages
 * and channelList together before setupNavigator reads channelList for its tab count. EventBus
 * events switch the street or board, and the header clicks open selection or publishing screens.
 */
package com.dravator.basic.community.fragment

import app.community.SimpleFragmentAdapter
import android.Manifest
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.location.Address
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import butterknife.OnClick
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.location.SystemLocationHelper
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.community.R
import com.dravator.basic.community.R2
import com.dravator.basic.core.base.BasePresenterFragment
import com.dravator.basic.core.utils.AppNavigator
import com.dravator.basic.core.utils.IndicatorBinder
import com.dravator.basic.dao.appConifg.AppThemeInstance
import com.dravator.basic.dao.model.events.ChangeBbsEvent
import com.dravator.basic.dao.model.params.community.CommunityChannelParams
import com.dravator.basic.dao.model.params.community.RequestSpecifyStreetParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.community.CommunityChannelBean
import com.dravator.basic.dao.model.response.community.StreetBean
import com.dravator.basic.dao.presenter.community.CommunityPresenter
import com.dravator.basic.dao.wrapper.community.CommunityWrapper
import app.util.DensityUtils
import app.channel.AppConfigHelper
import app.util.ClickUtils
import app.util.ToastUtils2
import app.user2.UserManager
import app.analytics.EventTracker
import io.reactivex.android.schedulers.AndroidSchedulers
import permission.PermissionHelper
import java.lang.ref.WeakReference
import java.util.ArrayList
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * initViews creates the presenter when none exists, and setPresenter can replace it;
 * requestStreetsAt and requestChildPlates dereference it with !!, so they must run after
 * initViews.
 */
@Route(path = "/community/fragment/community")
class CommunityFragment : BasePresenterFragment<CommunityPresenter>(), CommunityWrapper.View {

    var pagerAdapter: SimpleFragmentAdapter? = null

    /**
     * Street last returned as optimal or picked through an event; publishing in street mode needs
     * it and sends its plateId.
     */
    var currentStreet: StreetBean? = null
    /**
     * Coordinates of the last street request, 0.0 until one is made; the empty view's retry reuses
     * them through requestStreetsForCurrentLocation.
     */
    var latitude: Double = 0.toDouble()
    var longitude: Double = 0.toDouble()
    /**
     * Read from the community_type argument in initViews; true selects the location and street
     * flow, false the board flow.
     */
    var communityType: Boolean = false
    /**
     * Parent code of the last child-board request; the retry click and publishing in board mode
     * use it.
     */
    var pCode: String? = null
    /**
     * Code and name of the board shown in location_street, passed to the board-change screen so it
     * knows the current selection.
     */
    var channelCode: String? = null
    var channelName: String? = null

    @JvmField
    @BindView(R2.id.empty_view)
    var empty_view: EmptyLayout? = null
    @JvmField
    @BindView(R2.id.location_street)
    var location_street: TextView? = null
    /**
     * Filled from the channel argument by the autowired injector; its name goes to EventTracker
     * and it is handed to every page fragment.
     */
    @JvmField
    @Autowired(name = "channel")
    var mChannel: ChannelBean? = null
    @JvmField
    @BindView(R2.id.magic_indicator)
    var magicIndicator: MagicIndicator? = null
    @JvmField
    @BindView(R2.id.public_img)
    var public_img: ImageView? = null
    @JvmField
    @BindView(R2.id.viewPager)
    var viewPager: ViewPager? = null

    var navigator: CommonNavigator? = null

    /**
     * Tabs read by navigatorAdapter; it must hold the same entries, in the same order, as
     * fragmentList so that tab i selects page i.
     */
    var channelList = ArrayList<CommunityChannelBean>()
    var fragmentList: MutableList<Fragment> = mutableListOf()

    val navigatorAdapter: CommonNavigatorAdapter = object : CommonNavigatorAdapter() {

        override fun getCount(): Int {
            return channelList.size
        }

        // Line colour follows the theme: black in solemn mode, otherwise blue for theme index 0
        // and red for any other index; the line is 32dp wide.
        override fun getIndicator(context: Context): IPagerIndicator? {
            val indicator = LinePagerIndicator(context)
            indicator.lineWidth = DensityUtils.dip2px(context, 32.0).toFloat()
            indicator.mode = 2
            if (AppThemeInstance.getInstance().isSolemnMode()) {
                indicator.setColors(resources.getColor(R.color.black))
            } else {
                if (AppThemeInstance.getInstance().getThemeIndex() == 0) {//blue
                    indicator.setColors(resources.getColor(R.color.color_theme_blue))
                } else {
                    indicator.setColors(resources.getColor(R.color.color_theme_red))
                }
            }

            return indicator
        }

        // Builds tab i from channelList[i].name; unselected text uses one fixed colour, and
        // selected text is blue or red by theme index.
        override fun getTitleView(context: Context, i: Int): IPagerTitleView? {
            AppThemeInstance.getInstance().getAppTheme().getStyle().getChannelNav()

            val simplePagerTitleView = object : SimplePagerTitleView(context) {
                override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                    super.onEnter(index, totalCount, enterPercent, leftToRight)
                }

                override fun onLeave(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                    super.onLeave(index, totalCount, enterPercent, leftToRight)

                }
            }
            simplePagerTitleView.textSize = 16f
            simplePagerTitleView.setNormalColor(ContextCompat.getColor(this@CommunityFragment.context!!, R.color.color_community_un_select_text))
            simplePagerTitleView.setSelectedColor(ContextCompat.getColor(this@CommunityFragment.context!!, if (AppThemeInstance.getInstance().getThemeIndex() == 0) R.color.color_community_tab_selected_blue else R.color.color_community_tab_selected_red))
            simplePagerTitleView.text = channelList[i].name
            // Tapping a tab jumps straight to its page without smooth scrolling.
            simplePagerTitleView.setOnClickListener { viewPager!!.setCurrentItem(i, false) }
            return simplePagerTitleView
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_community
    }

    /**
     * Prepares views before any data loads: loading state, retry handler, themed publish icon,
     * header look for the mode, and an adapter over fragmentList.
     */
    override fun initViews() {
        if (presenter == null) {
            presenter = CommunityPresenter(activity, this)
        }
        if (arguments != null) {
            communityType = arguments!!.getBoolean("community_type")
        }

        empty_view!!.setErrorType(EmptyLayout.STATE_LOADING)
        // Retry repeats the request for the current mode: in street mode the street lookup at the
        // stored coordinates; otherwise the root list when no parent code has been requested yet,
        // else the child boards of pCode.
        empty_view!!.setOnLayoutClickListener {
            if (communityType) {
                empty_view!!.setErrorType(EmptyLayout.STATE_LOADING)
                requestStreetsForCurrentLocation()
            } else {
                if (TextUtils.isEmpty(pCode)) {
                    requestCommunityChannelList("root")
                } else {
                    requestChildPlates(pCode)
                }
            }
        }
        if (AppThemeInstance.getInstance().getThemeIndex() == 0) {
            public_img!!.setImageResource(R.drawable.community_public_blue)
        } else {
            public_img!!.setImageResource(R.drawable.community_public_red)
        }

        if (communityType) {
            public_img!!.visibility = View.VISIBLE
            location_street!!.visibility = View.VISIBLE
        } else {
            // setCompoundDrawables draws nothing without bounds, so the arrow is first sized to
            // its own minimum width and height.
            val drawable = ContextCompat.getDrawable(context!!, R.drawable.ic_gray_down_row)
            drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            location_street!!.setCompoundDrawables(null, null, drawable, null)
            location_street!!.visibility = View.VISIBLE
        }

        if (pagerAdapter == null) {
            pagerAdapter = SimpleFragmentAdapter(childFragmentManager)
        }
        pagerAdapter!!.setFragments(fragmentList)
        viewPager!!.adapter = pagerAdapter
        // When offline at start, the network error state replaces the loading state at once, and
        // tapping it runs the retry above.
        if (!DensityUtils.isNetworkConnected(activity)) {
            empty_view!!.setErrorType(EmptyLayout.STATE_NETWORK_ERROR)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeBbs(event: ChangeBbsEvent?) {
        if (event != null) {
            channelCode = event.getpCode()
            channelName = event.name
            requestChildPlates(channelCode)
            location_street!!.text = event.name
        }
    }

    override fun isEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(bean: StreetBean?) {
        if (bean == null) {
            return
        }
        currentStreet = bean
        fragmentList.clear()
        pagerAdapter!!.setFragments(fragmentList)
        channelList.clear()
        setupNavigator()
        empty_view!!.setErrorType(EmptyLayout.STATE_LOADING)
        showStreet(currentStreet!!)
        longitude = bean.longitude
        latitude = bean.latitude
    }

    /**
     * First visible load: starts stay tracking, then begins the flow for the current mode.
     */
    override fun onLazyLoadResume() {
        super.onLazyLoadResume()
        subscribeChannelEvents()
        if (communityType) {
            locateUser()
        } else {
            requestCommunityChannelList("root")
        }
    }

    override fun onPauseLoaded() {
        super.onPauseLoaded()
        unsubscribeChannelEvents()
    }

    override fun onResumeLoaded() {
        super.onResumeLoaded()
        subscribeChannelEvents()
    }

    /**
     * Marks the start of a stay on mChannel; onPauseLoaded ends it through
     * unsubscribeChannelEvents, and both are skipped when no channel was passed.
     */
    fun subscribeChannelEvents() {
        if (mChannel != null) {
            EventTracker.getInstance().trackChannelStay(true, mChannel!!.name)
        }
    }

    fun unsubscribeChannelEvents() {
        if (mChannel != null) {
            EventTracker.getInstance().trackChannelStay(false, mChannel!!.name)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }


    @OnClick(R2.id.location_street, R2.id.public_img)
    fun onViewClicked(view: View) {
        // Fast repeat clicks are dropped before either branch runs.
        if (ClickUtils.isFastClick()) {
            return
        }
        val i = view.id
        if (i == R.id.location_street) {
            // The header opens street selection in street mode, otherwise the board-change screen
            // with the current board's code and name.
            if (communityType) {
                ARouter.getInstance().build("/community/activity/StreetSelectionActivity").navigation()
            } else {
                ARouter.getInstance().build("/community/activity/CommunityChangeBbsActivity")
                        .withString("BBS_CODE", channelCode)
                        .withString("BBS_NAME", channelName)
                        .navigation()
            }

        } else if (i == R.id.public_img) {
            // Publishing stops silently when isFirstBasicFunctionOpened returns true, and asks for
            // login when the user id is not valid.
            if (AppConfigHelper.isFirstBasicFunctionOpened(activity)) {
                return
            }
            if (!UserManager.getInstance().isIdValid()) {
                AppNavigator.promptLogin(activity)
                return
            }
            var plateId: String? = null
            // Street mode needs a known street with at least one board and publishes to the
            // street's plateId; board mode publishes to pCode. The current channelList goes along
            // as the choice of boards.
            if (communityType) {
                if (currentStreet == null) {
                    ToastUtils2.showToast("未获取到接到接到信息")
                    return
                }
                if (channelList.size <= 0) {
                    ToastUtils2.showToast("当前街道暂无板块，无法发布")
                    return
                }
                plateId = currentStreet!!.plateId
            } else {
                plateId = pCode
            }
            ARouter.getInstance().build("/community/activity/CommunityPublicActivity")
                    .withParcelableArrayList("neighborPlateList", channelList)
                    .withString("plateId", plateId)
                    .navigation()
        }
    }

    /**
     * Any failure reported through this callback shows the network error state, whose click
     * retries.
     */
    override fun handleError(isRefresh: Boolean, reqCode: String?, emptyViewType: Int, message: String?) {
        empty_view!!.setErrorType(EmptyLayout.STATE_NETWORK_ERROR)
    }

    /**
     * Handles the list from requestCommunityChannelList. When it is non-empty, street mode shows
     * these boards as tabs, while board mode treats them as top-level boards, picks the first,
     * shows its name and loads its children, so the pages come from that later request. When it is
     * empty or null, the no-data state shows, and street mode also hides publishing.
     */
    override fun setCommunityChannelList(communityChannelBeans: List<CommunityChannelBean>?) {
        if (communityChannelBeans != null && communityChannelBeans.size > 0) {
            if (communityType) {
                public_img!!.visibility = View.VISIBLE
            } else {
                val channelBean = communityChannelBeans[0]
                channelCode = channelBean.code
                channelName = channelBean.name
                requestChildPlates(channelCode)
                location_street!!.text = channelBean.name
            }
            empty_view!!.setErrorType(EmptyLayout.STATE_HIDDEN)
            if (communityType) {
                showChannels(communityChannelBeans)
            }
        } else {
            if (communityType) {
                public_img!!.visibility = View.GONE
            }
            empty_view!!.setErrorType(EmptyLayout.STATE_NO_DATA)
        }
    }

    /**
     * Shows or hides the empty state by list size, then rebuilds the pages from the list.
     */
    override fun setBbsChannelList(communityChannelBeans: List<CommunityChannelBean>?) {
        if (communityChannelBeans != null && communityChannelBeans.size > 0) {
            empty_view!!.setErrorType(EmptyLayout.STATE_HIDDEN)
        } else {
            empty_view!!.setErrorType(EmptyLayout.STATE_NO_DATA)
        }
        showChannels(communityChannelBeans!!)
    }

    override fun setCommunityChannelErrpr() {
        empty_view!!.setErrorType(EmptyLayout.STATE_REQUEST_ERROR)
    }

    /**
     * Replaces everything with a fresh adapter and one CommunityItemFragment per board, each given
     * the shared channel, its board id as childPlateId and the mode. channelList is refilled
     * before setupNavigator so the tab count matches; with three boards, three pages and three
     * tabs appear and page 0 is selected.
     */
    fun showChannels(communityChannelBeans: List<CommunityChannelBean>) {
        if (pagerAdapter != null) {
            pagerAdapter = null
        }

        if (pagerAdapter == null) {
            pagerAdapter = SimpleFragmentAdapter(childFragmentManager)
        }
        viewPager!!.adapter = pagerAdapter
        fragmentList.clear()
        for (i in communityChannelBeans.indices) {
            val itemFragment = ARouter.getInstance().build("/community/fragment/CommunityItemFragment").withParcelable("channel", mChannel).withString("childPlateId", communityChannelBeans[i].id).withBoolean("community_type", communityType).navigation() as Fragment
            fragmentList.add(itemFragment)
        }
        pagerAdapter!!.setFragments(fragmentList)

        channelList.clear()
        channelList.addAll(communityChannelBeans)
        setupNavigator()
        if (fragmentList.size > 0) {
            viewPager!!.setCurrentItem(0, false)
        }

    }

    /**
     * Creates a new navigator on each call so the tabs are rebuilt from the current channelList,
     * then binds it to the ViewPager.
     */
    fun setupNavigator() {
        val commonNavigator = CommonNavigator(context)
        navigator = commonNavigator
        navigator!!.setAdapter(navigatorAdapter)
        magicIndicator!!.setNavigator(navigator)
        IndicatorBinder.bindViewPager(this.magicIndicator, this.viewPager)

        val titleContainer = navigator!!.titleContainer
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        // The overridden intrinsic width is what gives each middle divider its 12dp gap between
        // titles, since the colour drawable has no size of its own.
        titleContainer.dividerDrawable = object : ColorDrawable() {
            override fun getIntrinsicWidth(): Int {
                return DensityUtils.dip2px(activity, 12.0)
            }
        }
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    override fun setPresenter(mPresenter: CommunityWrapper.Presenter) {
        this.presenter = mPresenter as CommunityPresenter
    }


    /**
     * 按上次记录的经纬度请求街道
     */
    fun requestStreetsForCurrentLocation() {
        requestStreetsAt(latitude, longitude)
    }

    /**
     * Stores the coordinates before the request so retries reuse them; they are sent as text, so
     * 31.2 becomes "31.2".
     */
    fun requestStreetsAt(latitude: Double, longitude: Double) {
        val params = RequestSpecifyStreetParams()
        params.userId = UserManager.getInstance().getUserId()
        params.latitude = latitude.toString() + ""
        params.longitude = longitude.toString() + ""
        this.latitude = latitude
        this.longitude = longitude
        presenter!!.requestStreets(params)
    }

    /**
     * A returned street becomes currentStreet and its boards are loaded; null shows the no-data
     * state.
     */
    override fun handleOptimalStreet(streetBean: StreetBean?) {
        if (streetBean != null) {
            currentStreet = streetBean
            showStreet(streetBean)
        } else {
            empty_view!!.setErrorType(EmptyLayout.STATE_NO_DATA)
        }
    }

    /**
     * pCode is set before the request, so retry and publishing see this code even if the request
     * fails.
     */
    fun requestChildPlates(code: String?) {
        pCode = code
        val params = CommunityChannelParams()
        params.setpCode(code)
        presenter!!.requestChildPlateResult(params)
    }

    /**
     * 请求栏目列表
     */
    fun requestCommunityChannelList(id: String) {
        val params = CommunityChannelParams()
        params.plateId = id
        // Unlike the other requests, this one is skipped quietly when no presenter exists.
        if (presenter != null) {
            presenter!!.requestCommunityListResult(params)
        }
    }

    /**
     * 定位
     */
    fun locateUser() {
        // Results arrive in StreetLocationCallback, which holds this fragment only weakly.
        SystemLocationHelper.getInstance().startLocation(activity, StreetLocationCallback(this))
    }

    /**
     * 显示切换的街道
     */
    fun showStreet(address: StreetBean) {
        // Sets the themed pin icon and the street name, then loads the street's boards by plateId;
        // a street without a plateId shows no data and hides publishing.
        val streetImg: Drawable
        if (AppThemeInstance.getInstance().getThemeIndex() == 0) {
            streetImg = activity.resources.getDrawable(R.drawable.ic_community_location_blue)
        } else {
            streetImg = activity.resources.getDrawable(R.drawable.ic_community_location_red)
        }
        streetImg.setBounds(0, 0, streetImg.minimumWidth, streetImg.minimumHeight)
        location_street!!.setCompoundDrawables(streetImg, null, null, null)
        location_street!!.text = address.name
        if (!TextUtils.isEmpty(address.plateId)) {
            requestCommunityChannelList(address.plateId)
        } else {
            public_img!!.visibility = View.GONE
            empty_view!!.setErrorType(EmptyLayout.STATE_NO_DATA)
        }
    }

    /**
     * Holds the fragment through a WeakReference, so a location or permission result that arrives
     * after the fragment is collected does nothing.
     */
    class StreetLocationCallback(fragment: CommunityFragment) : SystemLocationHelper.LocationCallback {
        val activityRef: WeakReference<CommunityFragment>

        init {
            activityRef = WeakReference(fragment)
        }

        /**
         * On denial, requests coarse and fine location, observes the answer on the main thread and
         * passes it to onPermissionResult.
         */
        override fun onPermissionDenied() {
            if (activityRef.get() != null) {
                val getAround = activityRef.get()
                PermissionHelper(getAround!!.activity)
                        .request(Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { isGranted -> onPermissionResult(getAround, isGranted) }
            }
        }

        override fun onLocationResult(address: Address?) {
            if (activityRef.get() != null) {
                val getAround = activityRef.get()
                // Without an address, the street lookup still runs at 0.0, 0.0.
                if (address == null) {
                    getAround!!.requestStreetsAt(0.0, 0.0)
                } else {
                    getAround!!.requestStreetsAt(address.latitude, address.longitude)
                }
            }
        }

        companion object {

            @JvmStatic
            fun onPermissionResult(getAround: CommunityFragment, isGranted: Boolean?) {
                if (isGranted!!) {
                    getAround.locateUser()
                } else {
                    getAround.requestStreetsAt(0.0, 0.0)
                }
            }
        }
    }
}
