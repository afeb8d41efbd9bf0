/*
 * Shows a time-style topic detail page with an optional header image, a description with an
 * optional summary tag icon, an optional carousel and a child fragment chosen by isChild.
 * initViews injects the routed arguments, takes the topic from mTopicDetailJsonResponse when
 * present and binds it. Scroll callbacks are registered when a logo exists, but onOffsetChanged
 * does nothing with them. Binding also reports page info and posts read events for the topic.
 */
package com.dravator.basic.news.fragment

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BasePresenterFragment
import com.dravator.basic.core.utils.AppNavigator
import com.dravator.basic.core.utils.ImageLoaderHelper
import com.dravator.basic.core.utils.PageInfoReporter
import com.dravator.basic.core.widget.EndTextView
import com.dravator.basic.core.widget.carousel.CommonCarouselView
import com.dravator.basic.dao.appConifg.AppThemeInstance
import com.dravator.basic.dao.model.events.AddCountEvent
import com.dravator.basic.dao.model.events.AddIntegralEvent
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse
import com.dravator.basic.dao.model.response.topic.TopicDetailResult
import com.dravator.basic.dao.presenter.news.TopicDetailPresenter
import com.dravator.basic.news.R
import com.dravator.basic.news.R2
import com.dravator.carousel.OnItemClickListener
import com.dravator.module_uar.bean.param.PageInfoBean
import app.channel.AppConfig
import app.core.AppConstants
import org.greenrobot.eventbus.EventBus
import app.util.ViewUtils2
import app.ui.widget.CenteredImageSpan

/**
 * Registered under this path so the router can build it as a Fragment.
 */
@Route(path = "/news/TopicDetailCTimeFragment")
class TopicDetailCTimeFragment : BasePresenterFragment<TopicDetailPresenter>(),
    AppBarLayout.OnOffsetChangedListener, OnItemClickListener<NewsItemBean> {
    @BindView(R2.id.fl_content)
    lateinit var flContent: FrameLayout

    @BindView(R2.id.app_bar_layout)
    lateinit var appBarLayout: AppBarLayout

    @BindView(10830)
    lateinit var carouselView: CommonCarouselView<NewsItemBean>

    @BindView(R2.id.endTVDesc)
    lateinit var endTVDesc: EndTextView

    @BindView(R2.id.iv_top)
    lateinit var ivTop: ImageView

    @BindView(11105)
    lateinit var emptyView: EmptyLayout

    /**
     * When routed, this response wins over mTopicDetail in initViews, and its carousel list is
     * copied onto the topic.
     */
    @Autowired
    @JvmField
    var mTopicDetailJsonResponse: TopicDetailJsonResponse? = null

    @Autowired
    @JvmField
    var channelName: String? = null

    @Autowired
    @JvmField
    var channelId: String? = null

    /**
     * 1 selects the channel route in loadChannelFragment; every other value, including the default
     * -1, selects the list route.
     */
    @Autowired
    @JvmField
    var isChild = -1

    @Autowired
    @JvmField
    var longTitle:String? = null
    @Autowired
    @JvmField
    var mTopicDetail: TopicDetailResult? = null

    override fun initViews() {
        // Injection must run before any routed field is read.
        ARouter.getInstance().inject(this)
        emptyView.setBackgroundColor(Color.WHITE)
        mTopicDetailJsonResponse?.let {
            val topicDetail = it.topicDetail
            this.mTopicDetail = topicDetail
            topicDetail.carouselList = it.carouseList
        }
        // Throws NullPointerException when neither topic parcelable was routed.
        bindTopicDetail(mTopicDetail!!)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_topic_c_time_detail
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
    }

    /**
     * Tags the child with its class simple name and commits even after state has been saved.
     */
    fun addChildFragment(containerViewId: Int, newInstance: Fragment) {
        val clazz: Class<*> = newInstance.javaClass
        val transaction: FragmentTransaction =
            childFragmentManager.beginTransaction().add(containerViewId, newInstance,
                clazz.simpleName)
        transaction.commitAllowingStateLoss()
    }

    /**
     * Uses content type 6 and the shared AppConstants.defaultString as parent id; with no topic,
     * it returns an empty bean.
     */
    fun buildPageInfo(): PageInfoBean {
        val infoBean = PageInfoBean()
        if (mTopicDetail != null) {
            infoBean.setContentId(mTopicDetail!!.id)
            infoBean.setTitle(mTopicDetail!!.title)
            infoBean.setUrl(mTopicDetail!!.url)
            infoBean.setPubTime(mTopicDetail!!.publishTime)
            infoBean.setContentType(6)
            infoBean.setParentId(AppConstants.defaultString)
        }
        return infoBean
    }

    fun bindTopicDetail(topicDetail: TopicDetailResult) {
        emptyView.setErrorType(EmptyLayout.STATE_HIDDEN)
        if (!TextUtils.isEmpty(topicDetail.mTopicLogo)) {
            ivTop.visibility = View.VISIBLE
            ImageLoaderHelper.getInstance().loadImageWithRatio(context, ivTop, topicDetail.mTopicLogo)
            appBarLayout.addOnOffsetChangedListener(this)
        } else {
            ivTop.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(topicDetail.mTopicLogo)) {
            ivTop.visibility = View.VISIBLE
            ImageLoaderHelper.getInstance().loadImageWithRatio(context, ivTop, topicDetail.mTopicLogo)
        } else {
            ivTop.visibility = View.GONE
        }
        // The open suffix colour is set even when the description is hidden.
        endTVDesc.setOpenSuffixColor(ContextCompat.getColor(context, R.color.color_4385F4))
        if (!TextUtils.isEmpty(topicDetail.description)) {
            endTVDesc.visibility = View.VISIBLE
            endTVDesc.initWidth(ViewUtils2.getScreenWidth(context))
            // The description collapses to four lines with an empty close suffix.
            endTVDesc.maxLines = 4
            // The leading blanks leave room for the summary tag icon drawn over the first character
            val spanText = SpannableString((if (AppConfig.hideSummaryTag()) "" else "  ") + topicDetail.description)
            // The tag span covers only index 0, the first of the two leading blanks. With the tag
            // hidden, no span is set and the text is the bare description.
            if (!AppConfig.hideSummaryTag()) {
                val drawable = resources.getDrawable(R.mipmap.news_icon_summary_tag)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                val imageSpan = CenteredImageSpan(drawable)
                // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of index 0 outside the
                // image span.
                spanText.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            endTVDesc.setCloseSuffix("")
            endTVDesc.setOriginalText(spanText)
        } else {
            endTVDesc.visibility = View.GONE
        }
        // INVISIBLE keeps the carousel's space in the layout when the list is empty.
        val carouseList = topicDetail.carouselList
        if (carouseList.size > 0) {
            carouselView.visibility = View.VISIBLE
            bindCarousel(carouseList)
        } else {
            carouselView.visibility = View.INVISIBLE
        }
        loadChannelFragment()
        PageInfoReporter.reportExit(buildPageInfo())
        // The events read the field mTopicDetail, which initViews assigned before this call.
        EventBus.getDefault().post(AddCountEvent(mTopicDetail!!.id, 6, AddCountEvent.OPT_READ))
        EventBus.getDefault().post(AddIntegralEvent(mTopicDetail!!.id, 6, AddIntegralEvent.OPT_READ))
    }

    /**
     * Copies each item's carouselImgUrl into carouselImg before display. A null or empty list
     * leaves the carousel unchanged.
     */
    fun bindCarousel(datas: List<NewsItemBean>?) {
        if (datas != null) {
            for (it in datas) {
                it.carouselImg = it.carouselImgUrl
            }
            if (datas.isNotEmpty()) {
                carouselView.setDataWithStyle(
                    context,
                    datas,
                    AppThemeInstance.getInstance().carouselType,
                    AppThemeInstance.getInstance().themeColor2
                )
            }
        }
    }

    /**
     * Saves the tapped item's id for buildPageInfo's parent id and opens the item. Null beans are
     * ignored.
     */
    override fun onItemClick(bean: NewsItemBean?, position: Int) {
        bean ?: return
        AppConstants.defaultString = bean.id
        AppNavigator.openNewsItem(context, bean)
    }

    fun loadChannelFragment() {
        val path =
            if (isChild == 1) {
                "/news/TopicTimeChannelFragment"
            } else {
                "/news/TopicTimeChannelListFragment"
            }
        // The child receives the topic under the unprefixed keys topicDetail and
        // topicDetailJsonResponse, together with the channel id and name, and is added into
        // fl_fragment.
        val fragment = ARouter.getInstance().build(path)
            .withParcelable("topicDetail", mTopicDetail)
            .withParcelable("topicDetailJsonResponse", mTopicDetailJsonResponse)
            .withString("channelId", channelId)
            .withString("channelName", channelName)
            .navigation(context) as Fragment
        addChildFragment(R.id.fl_fragment, fragment)
    }

}
