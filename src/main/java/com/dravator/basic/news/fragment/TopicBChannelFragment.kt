/*
 * Shows a topic's channels as a strip of two-line titles above a ViewPager with one page per
 * channel. On the first view creation, ARouter injects the arguments. `loadData` then builds the
 * channels at once from a supplied TopicDetailJsonResponse, or asks TopicChannelDetailPresenter
 * for the topic. The `handleTopicChannel` and `handleTopicDetailJson` callbacks pass their channel
 * lists to `setupChannels`. That method wires a CommonNavigator, a TopicChannelPagerAdapter and
 * the indicator together. The root view outlives `onDestroyView`, so a later `onCreateView`
 * rebinds the same views instead of inflating again.
 */
package com.dravator.basic.news.fragment

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import app.label.TopicChannelPagerAdapter
import app.util.DensityUtils
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.core.base.BaseFragment2
import com.dravator.basic.dao.appConifg.AppThemeInstance
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams
import com.dravator.basic.dao.model.params.topic.TopicArticleParams
import com.dravator.basic.dao.model.response.news.NewsDetailResult
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse
import com.dravator.basic.dao.model.response.topic.TopicChannelArticleListResponse
import com.dravator.basic.dao.model.response.topic.TopicChannelBean
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse
import com.dravator.basic.dao.model.response.topic.TopicDetailResult
import com.dravator.basic.dao.presenter.news.TopicChannelDetailPresenter
import com.dravator.basic.dao.wrapper.news.TopicChannelDetailWrapper
import com.dravator.basic.news.R
import com.dravator.basic.news.R2
import com.dravator.basic.news.widget.TopicPagerTitleView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import org.greenrobot.eventbus.EventBus

/**
 *
 * 专题样式二
 *
 */
@Route(path = "/news/TopicBChannelFragment")
class TopicBChannelFragment : BaseFragment2(), TopicChannelDetailWrapper.View {

    /**
     * ButterKnife binds these in `onCreateView`. Reading them before that throws, because they are
     * lateinit.
     */
    @field:BindView(R2.id.magic_indicator)
    lateinit var indicator : MagicIndicator

    @field:BindView(R2.id.view_pager)
    lateinit var viewPager : ViewPager

    /**
     * Kept after `onDestroyView`, so the built tabs and pager survive view recreation.
     */
    private var rootView: View? = null

    private var topicChannelPresenter: TopicChannelDetailPresenter? = null
    private var unbinder: Unbinder? = null
    /**
     * Taken from `topicDetail` in `loadData` and sent as the request's topic id. It stays null
     * when no topic detail was supplied.
     */
    private var topicId: String? = null

    @kotlin.jvm.JvmField
    @Autowired
    var topicDetail: TopicDetailResult? = null

    @kotlin.jvm.JvmField
    @Autowired
    var topicDetailJsonResponse: TopicDetailJsonResponse? = null

    @kotlin.jvm.JvmField
    @Autowired
    var channelId : String? = null

    @kotlin.jvm.JvmField
    @Autowired
    var channelName : String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is built once and kept. Later calls reuse it, skip injection and load again only
        // if no channels were bound. A view can have only one parent, so the cached view is
        // detached from its old container before it is returned.
        if (null == rootView) {
            // Arguments are injected only on the first creation. Later recreations keep whatever
            // these fields already hold.
            ARouter.getInstance().inject(this)
            rootView = inflater.inflate(R.layout.fragment_topic_b_channel, container, false)
            unbinder = ButterKnife.bind(this, rootView!!)
            loadData()
        } else {
            unbinder = ButterKnife.bind(this, rootView!!)
            val viewGroup = rootView!!.parent as ViewGroup?
            viewGroup?.removeView(rootView)
            if (viewPager.adapter == null) {
                loadData()
            }
        }
        return rootView
    }

    private fun loadData() {
        // When a JSON response is present, its topic detail replaces any injected `topicDetail`,
        // and its carousel list is attached to that detail.
        topicDetailJsonResponse?.let {
            topicDetail = it.topicDetail
            topicDetail!!.carouselList = it.carouseList
        }
        topicDetail?.let {
            topicId = it.id
        }
        // `run` executes only when the response is null, because the `let` block returns Unit, not
        // null. With a response, the tabs are built at once; without one, the tabs wait for a
        // presenter callback.
        topicDetailJsonResponse?.let {
            setupChannels((it.channelList))
        }
            ?: run {
                val params = TopicArticleParams()
                params.topicId = topicId
                params.pageNum = pageStatus
                params.pageSize = defaultPageSize
                // The presenter is created lazily and reused across reloads. `setPresenter` can
                // replace it, and `onDestroyView` clears it.
                if (topicChannelPresenter == null) {
                    topicChannelPresenter = TopicChannelDetailPresenter(context, this)
                }
                topicChannelPresenter!!.requestTopicDetail(false, params)
            }
    }


    private fun setupChannels(b: List<TopicChannelBean?>?) {
        // On a null or empty list nothing is built and `viewPager.adapter` stays null. The next
        // `onCreateView` then calls `loadData` again.
        if (b.isNullOrEmpty()) {
            return
        }
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return b.size
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView? {
                val clipPagerTitleView = TopicPagerTitleView(context)
                clipPagerTitleView.setSingleLine(false)
                // Two lines leave room for the single line break that `wrapTitle` inserts.
                clipPagerTitleView.setLines(2)
                clipPagerTitleView.setPadding(DensityUtils.dpToPx(12f).toInt(),
                    DensityUtils.dpToPx(6f).toInt(),
                    DensityUtils.dpToPx(12f).toInt(),
                    DensityUtils.dpToPx(6f).toInt()
                )
                clipPagerTitleView.textSize = 14f
                clipPagerTitleView.normalColor = ContextCompat.getColor(context!!, R.color.common_title)
                clipPagerTitleView.selectedColor = AppThemeInstance.getInstance().themeColor2
                clipPagerTitleView.text = wrapTitle(b[index]?.name)
                // Tapping a title jumps straight to that page without a scroll animation.
                clipPagerTitleView.setOnClickListener { view: View? ->
                    selectItem(index, view)
                }
                return clipPagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator? {
                // No indicator is drawn under the titles.
                return null;
            }
        }
        indicator.navigator = commonNavigator

        // The adapter receives the whole channel list plus the injected `channelId` and
        // `channelName`.
        val adapter = TopicChannelPagerAdapter(childFragmentManager, b, channelId, channelName)
        viewPager.setAdapter(adapter)
        // Binding keeps the title strip's selection in step with swipes of the pager.
        ViewPagerHelper.bind(indicator, viewPager)
        val linearLayout: LinearLayout = commonNavigator.titleContainer
        linearLayout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        // A ColorDrawable with no colour set is transparent, so this divider only adds an 8dp gap
        // between titles.
        linearLayout.dividerDrawable = object : ColorDrawable() {
            override fun getIntrinsicWidth(): Int {
                return UIUtil.dip2px(this@TopicBChannelFragment.context, 8.0)
            }
        }

    }

    private fun selectItem(index: Int, view: View?) {
        viewPager.setCurrentItem(index,false)
    }

    override fun handleAddFollowSubscribe(response: CommonResponse, params: FollowMediaParams) {

    }

    override fun handleCancelFollowSubscribe(response: CommonResponse, params: FollowMediaParams) {

    }

    override fun handleTopicChannel(response: TopicChannelArticleListResponse) {
        // Every call builds a new navigator and adapter, replacing any set up earlier.
        setupChannels((response.channelList))
    }

    override fun handleTopicDetailJson(response: TopicDetailJsonResponse) {
        setupChannels((response.channelList))
    }

    override fun handleTopicDetail(result: NewsDetailResult) {

    }

    override fun handleError(flag: Boolean, message: String, code: Int, extra: String?) {

    }

    override fun handleNewsLiveProgramList(response: NewsLiveProgramResponse) {

    }

    override fun onDestroyView() {
        // The cached `rootView` is not released here, so the next `onCreateView` rebinds to it.
        super.onDestroyView()
        if (unbinder != null) {
            unbinder!!.unbind()
        }
        if (EventBus.getDefault()
                .isRegistered(this)
        ) {
            EventBus.getDefault().unregister(this)
        }
        topicChannelPresenter?.let {
            it.destroy()
            // Nulling the field makes the next `loadData` create a fresh presenter.
            topicChannelPresenter = null;
        }
    }

    /**
     * Inserts at most one break after the tenth character. For example, "ABCDEFGHIJKL" (12
     * characters) becomes "ABCDEFGHIJ\nKL", while a name of 10 or fewer characters is returned as
     * is. A null or empty name is returned unchanged, before `!!` is reached.
     */
    private fun wrapTitle(name: String?): String? {
        if (TextUtils.isEmpty(name)) {
            return name
        }
        //超过10个字换行
        if (name!!.length <= 10) {
            return name
        } else {
            val s: String = name.substring(0, 10)
            val e: String = name.substring(10)
            return "$s\n$e"
        }
    }

    override fun setPresenter(presenter: TopicChannelDetailWrapper.Presenter?) {
        // Any presenter that is not a TopicChannelDetailPresenter fails this cast with
        // ClassCastException.
        topicChannelPresenter = presenter as TopicChannelDetailPresenter?
    }
}
