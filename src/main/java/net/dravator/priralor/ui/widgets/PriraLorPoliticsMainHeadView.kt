/*
 * Builds a header for the main screen from a news carousel, two case-count fields and paged
 * sub-channel buttons. Each constructor inflates the same layout and looks up the child views, so
 * the setters can be used right after construction. setCarouselList hides the carousel when it has
 * no items, and updateStats fills in the two counts. setSubColumnList splits the channels into
 * pages of five for the ViewPager2 and shows a dot indicator only when there is more than one
 * page.
 */
package net.dravator.priralor.ui.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.preview.ChannelPagerAdapter
import app.util.DensityUtils
import com.dravator.basic.core.utils.IndicatorBinder
import com.dravator.basic.core.widget.carousel.CommonCarouselView
import com.dravator.basic.core.widget.indicator.CircleNavigator
import com.dravator.basic.dao.appConifg.AppThemeInstance
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.priralor.PriraLorCaseStatData
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.politics.gy.R
import net.lucode.hackware.magicindicator.MagicIndicator

class PriraLorPoliticsMainHeadView : LinearLayout {

    /**
     * initView assigns this from the constructor argument, so it is set before any setter uses it
     * for the carousel or the indicator.
     */
    private lateinit var context: Context

    lateinit var banner: CommonCarouselView<NewsItemBean>

    lateinit var tvTotalAccepted: TextView

    lateinit var tvSettlement: TextView

    lateinit var childChannelViewPager2: ViewPager2

    lateinit var childChannelIndicator: MagicIndicator

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initView(context)
    }

    private fun initView(context: Context) {
        this.context = context
        // Because this view is passed as the root, the layout is attached here and the returned
        // view is this one, so the lookups search the inflated children.
        val view = inflate(context, R.layout.priralor_layout_main_head, this)
        banner = view.findViewById(R.id.banner)
        tvTotalAccepted = view.findViewById(R.id.tv_total_accepted_value)
        tvSettlement = view.findViewById(R.id.tv_total_settlement_value)
        childChannelIndicator = view.findViewById(R.id.sub_column_indicator)
        childChannelViewPager2 = view.findViewById(R.id.viewPager2_channel)
    }

    /**
     * 每 5 个频道分为一页
     */
    private fun groupChannels(list: List<ChannelBean>?): List<List<ChannelBean>> {
        // A new page starts at each multiple of five. For example, 12 channels start pages at
        // indices 0, 5 and 10, giving pages of 5, 5 and 2. A null or empty list gives no pages.
        val groupedList = mutableListOf<List<ChannelBean>>()
        // This first list is only a placeholder. It is replaced at index 0 before anything is
        // added, so it never reaches the result.
        var page = mutableListOf<ChannelBean>()
        if (!list.isNullOrEmpty()) {
            for (i in list.indices) {
                if (i % 5 == 0) {
                    page = mutableListOf()
                    groupedList.add(page)
                }
                page.add(list[i])
            }
        }
        return groupedList
    }

    fun setCarouselList(list: List<NewsItemBean>?) {
        // A null or empty list hides the carousel rather than showing an empty one.
        if (list != null && list.isNotEmpty()) {
            banner.visibility = View.VISIBLE
            banner.setData(
                context, list, AppThemeInstance.getInstance().carouselType
            )
        } else {
            banner.visibility = View.GONE
        }
    }

    /**
     * 更新统计数据
     */
    fun updateStats(data: PriraLorCaseStatData?) {
        // Null data leaves the previously shown counts unchanged.
        data?.let {
            tvTotalAccepted.text = it.acceptanceCount.toString()
            tvSettlement.text = it.closeCount.toString()
        }
    }

    /**
     * 设置子频道列表
     */
    fun setSubColumnList(list: List<ChannelBean>?) {
        val groupedList = groupChannels(list)

        childChannelViewPager2.offscreenPageLimit = 5 //预加载
        childChannelViewPager2.adapter = ChannelPagerAdapter(groupedList.toMutableList())

        // With zero or one page the indicator is hidden. For example, 7 channels make 2 pages and
        // show two dots.
        if (groupedList.size > 1) {
            childChannelIndicator.visibility = View.VISIBLE
            val circleNavigator = CircleNavigator(context).apply {
                setCircleCount(groupedList.size)
                // The 2dp radius is converted to pixels for the current screen density.
                setRadius(DensityUtils.dp2px(context, 2f).toInt())
                setCircleColor(AppThemeInstance.getInstance().themeColor2)
                setUnSelectColor(Color.parseColor("#ffdedede"))
            }
            childChannelIndicator.navigator = circleNavigator
            IndicatorBinder.bindViewPager2(
                childChannelIndicator, childChannelViewPager2
            )
        } else {
            childChannelIndicator.visibility = View.GONE
        }
    }
}
