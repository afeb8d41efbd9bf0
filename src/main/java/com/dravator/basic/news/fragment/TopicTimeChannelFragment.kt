/*
 * Shows a topic's channels as tabs above a ViewPager. onCreateView injects the route arguments,
 * then loadData either binds the channels straight from an injected topicDetailJsonResponse or
 * asks TopicChannelDetailPresenter for the topic detail, and the handleTopicDetailJson or
 * handleTopicChannel callback binds them later. bindChannels builds the tab strip and a
 * TopicChannelPagerAdapter2 from the same channel list, so tab i and page i match. The inflated
 * view is kept when the view is recreated, and onDestroyView unbinds the views and destroys the
 * presenter.
 */
package com.dravator.basic.news.fragment

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

import app.label.TopicChannelPagerAdapter2

import app.util.DensityUtils
import app.util.ViewUtils2

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import org.greenrobot.eventbus.EventBus

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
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

import router.RouterManager

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

import net.lucode.hackware.magicindicator.ViewPagerHelper

@Route(path = "/news/TopicTimeChannelFragment")
open class TopicTimeChannelFragment : BaseFragment2(),
    TopicChannelDetailWrapper.View {
    @JvmField
    @BindView(12932)
    var viewPager: ViewPager? = null

    @JvmField
    @BindView(11830)
    var indicator: MagicIndicator? = null

    /**
     * Filled by injection, and loadData replaces it with the topic detail inside
     * topicDetailJsonResponse when that response is present.
     */
    @Autowired
    @JvmField
    var topicDetail: TopicDetailResult? = null

    @Autowired
    @JvmField
    var topicDetailJsonResponse: TopicDetailJsonResponse? = null

    /**
     * The injected channelId and channelName are used only to build the pager adapter.
     */
    @Autowired
    @JvmField
    var channelId: String? = null

    @Autowired
    @JvmField
    var channelName: String? = null

    /**
     * Set on every onCreateView and released in onDestroyView, so the views are bound again each
     * time the cached view is reused.
     */
    private var unbinder: Unbinder? = null

    /**
     * Kept after onDestroyView, so a later onCreateView returns this same view instead of
     * inflating a new one.
     */
    private var contentView: View? = null

    /**
     * 专题ID
     */
    private var topicId: String? = null

    /**
     * Created lazily by loadData or set through setPresenter. It is null again after
     * onDestroyView, so the next load builds a new one.
     */
    private var presenter: TopicChannelDetailPresenter? = null

    override fun handleError(error: Boolean, msg: String?, msgCode: Int, apiName: String?) {

    }

    override fun handleTopicDetail(result: NewsDetailResult?) {
    }

    override fun handleTopicDetailJson(response: TopicDetailJsonResponse?) {
        // Both presenter callbacks feed the same binding, and a null response or an empty list
        // leaves the tabs as they were.
        bindChannels(response?.channelList)
    }

    override fun handleTopicChannel(response: TopicChannelArticleListResponse?) {
        bindChannels(response?.channelList)
    }

    override fun handleNewsLiveProgramList(response: NewsLiveProgramResponse?) {

    }

    override fun handleAddFollowSubscribe(
        jsonResponse: CommonResponse?,
        followMediaParams: FollowMediaParams?
    ) {
    }

    override fun handleCancelFollowSubscribe(
        jsonResponse: CommonResponse?,
        followMediaParams: FollowMediaParams?
    ) {
    }

    private fun loadData() {
        if (topicDetailJsonResponse != null) {
            // If the JSON response carries no topic detail, topicDetail becomes null here even
            // when one was injected.
            topicDetail = topicDetailJsonResponse?.topicDetail
            // Copies carouseList from the response onto the detail's carouselList.
            topicDetail?.carouselList = topicDetailJsonResponse?.carouseList
        }
        if (topicDetail != null) {
            // topicId comes only from topicDetail, so on a first load with neither argument
            // injected the request below is sent with a null topicId.
            topicId = topicDetail?.id
        }
        if (topicDetailJsonResponse != null) {
            bindChannels(topicDetailJsonResponse?.channelList)
        } else {
            val params = TopicArticleParams()
            params.topicId = topicId
            params.pageNum = pageStatus
            params.pageSize = defaultPageSize
            if (presenter == null) {
                presenter = TopicChannelDetailPresenter(getContext(), this)
            }
            presenter?.requestTopicDetail(false, params)
        }
    }

    /**
     * 标题超过 10 个字符时在第 10 个字符后换行
     */
    private fun wrapText(text: String?): String? {
        // Null or empty text comes back unchanged, and so does text of exactly 10 characters. A
        // 12-character name such as ABCDEFGHIJKL becomes ABCDEFGHIJ, a line break, then KL.
        if (TextUtils.isEmpty(text)){
            return text
        }
        if (text!!.length <= 10) {
            return  text
        }
        return text.substring(0, 10) + "\n" + text.substring(10)
    }

    private fun bindChannels(channels: List<TopicChannelBean>?) {
        // Returning here leaves viewPager.adapter null, which makes a later onCreateView call
        // loadData again.
        if (channels == null || channels.isEmpty()) {
            return
        }

        // Each call builds a new navigator and pager adapter, replacing whatever an earlier call
        // set up.
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return channels.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed lineWidth, here 32dp wide and 3dp high,
                // in the theme's second color.
                linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                linePagerIndicator.lineWidth = ViewUtils2.dpToPx(32f).toFloat()
                linePagerIndicator.lineHeight = ViewUtils2.dpToPx(3f).toFloat()
                val themeColor2: Int =
                    AppThemeInstance.getInstance().getThemeColor2()
                linePagerIndicator.setColors(themeColor2)
                return linePagerIndicator
            }

            override fun getTitleView(context: Context, i: Int): IPagerTitleView {
                val simplePagerTitleView = SimplePagerTitleView(context)
                simplePagerTitleView.isSingleLine = true
                simplePagerTitleView.setPadding(
                    DensityUtils.dpToPx(12F).toInt(),
                    DensityUtils.dpToPx(6F).toInt(),
                    DensityUtils.dpToPx(12F).toInt(),
                    DensityUtils.dpToPx(6F).toInt()
                )
                simplePagerTitleView.textSize = 16F
                simplePagerTitleView.typeface = Typeface.DEFAULT_BOLD
                simplePagerTitleView.normalColor = ContextCompat.getColor(context, R.color.common_title)
                simplePagerTitleView.selectedColor = AppThemeInstance.getInstance().themeColor2
                val text = wrapText(channels[i].name)
                simplePagerTitleView.text = text
                simplePagerTitleView.setOnClickListener { v -> onTitleClick(i, v) }
                return simplePagerTitleView
            }

            private fun onTitleClick(i: Int, v: View) {
                // Jumps straight to the tapped page without smooth scrolling, and the !! throws if
                // viewPager was not bound.
                viewPager!!.setCurrentItem(i, false)
            }
        }
        indicator?.navigator = commonNavigator
        val adapter = TopicChannelPagerAdapter2(
            childFragmentManager,
            channels,
            channelId,
            channelName
        )
        viewPager!!.adapter = adapter
        // Keeps the indicator's selection and line position in step with the ViewPager's scrolling
        // and page changes.
        ViewPagerHelper.bind(indicator, viewPager!!)
        val titleContainer = commonNavigator.titleContainer
        // Dividers are drawn only between titles, not before the first title or after the last.
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        // A ColorDrawable with no color is transparent, so each divider is an empty 8dp gap. A
        // horizontal LinearLayout takes the divider's width from getIntrinsicWidth.
        val divider = object :  ColorDrawable(){
            override fun getIntrinsicWidth(): Int {
                return app.util.DensityUtils.dpToPx(getContext(), 8.0).toInt()
            }
        }
        titleContainer.dividerDrawable = divider
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Injection, inflation and loadData run on the first call. Later calls reuse
        // contentView and load again only if no channels were bound.
        if (contentView == null) {
            // Injection must happen before loadData, because loadData reads the injected fields.
            RouterManager.getInstance().inject(this)
            contentView =
                inflater.inflate(R.layout.fragment_topic_time_channel, container, false)
            unbinder = ButterKnife.bind(this, contentView!!)
            loadData()
        } else {
            // 复用已创建的视图，先从原父布局中移除
            unbinder = ButterKnife.bind(this, contentView!!)
            // A view can have only one parent, so the cached view is removed from its old
            // container before it is returned to be added again.
            val parent = contentView!!.parent as ViewGroup?
            parent?.removeView(contentView)
            if (viewPager?.adapter == null) {
                loadData()
            }
        }
        return contentView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (unbinder != null) {
            unbinder!!.unbind()
        }
        // The isRegistered check means unregistering is skipped when the fragment was never
        // subscribed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        if (presenter != null) {
            presenter!!.destroy()
            // Clearing the field makes the next loadData create a new presenter.
            presenter = null
        }
    }

    override fun setPresenter(presenter: TopicChannelDetailWrapper.Presenter?) {
        // Only a TopicChannelDetailPresenter or null is accepted here, and any other
        // implementation fails the cast.
        this.presenter = presenter as TopicChannelDetailPresenter?
    }
}
