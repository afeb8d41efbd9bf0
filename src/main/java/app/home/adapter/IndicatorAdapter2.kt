/*
 * Supplies the tabs of a pager indicator, one per channel, each showing the channel's thumbnail
 * and name. Each tab inflates its own layout and keeps its views in its change listener, so the
 * selection callbacks restyle only that tab. Tapping a tab moves the bound ViewPager2 to the same
 * index. getCount sizes the strip from the channel list and gives zero tabs when that list is
 * null.
 */
package app.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.main.R

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

import org.jetbrains.anko.textColor

class IndicatorAdapter2(val viewPager2: ViewPager2, private val channels: List<ChannelBean>?) : CommonNavigatorAdapter() {
    override fun getCount(): Int {
        return channels?.size ?: 0
    }

    override fun getTitleView(context: Context?, i: Int): IPagerTitleView {
        val commonPagerTitleView = CommonPagerTitleView(context)
        // The layout is inflated without a parent and is attached only through setContentView.
        val tabCenterView = LayoutInflater.from(context).inflate(R.layout.item_flycard_indicator, null)
        commonPagerTitleView.setContentView(tabCenterView)
        // The !! makes a missing view id fail here, when the tab is built, rather than later in a
        // callback.
        val titleView = tabCenterView.findViewById<TextView>(R.id.tv_title)!!
        val ivImgCover = tabCenterView.findViewById<ImageView>(R.id.iv_img_cover)!!
        val imageView = tabCenterView.findViewById<ImageView>(R.id.iv_img)!!

        // i ranges over getCount, so it stays within channels here.
        Glide.with(imageView.context).load(channels?.get(i)?.thumb).placeholder(R.drawable.vc_default_image_1_1).into(imageView)
        titleView.text = channels?.get(i)?.name
        commonPagerTitleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
            override fun onDeselected(index: Int, totalCount: Int) {
                titleView.paint.isFakeBoldText = false
                titleView.textColor = ContextCompat.getColor(titleView.context, R.color.black_80)
                ivImgCover.visibility = View.INVISIBLE
                // The layout params are read, resized and assigned back so the cover's 42dp size
                // takes effect.
                val layoutParams = ivImgCover.layoutParams
                layoutParams.width = SizeUtils.dp2px(42F)
                layoutParams.height = SizeUtils.dp2px(42F)
                ivImgCover.layoutParams = layoutParams
                // The whole unselected tab, image and title alike, is dimmed to half opacity.
                tabCenterView.alpha = 0.5f
            }

            // This shows the cover at 48 with a bold title in color_theme_red and the tab at full
            // opacity, the reverse of onDeselected.
            override fun onSelected(index: Int, totalCount: Int) {
                titleView.paint.isFakeBoldText = true
                titleView.textColor = ContextCompat.getColor(titleView.context, R.color.color_theme_red)
                ivImgCover.visibility = View.VISIBLE
                val layoutParams = ivImgCover.layoutParams
                layoutParams.width = SizeUtils.dp2px(48F)
                layoutParams.height = SizeUtils.dp2px(48F)
                ivImgCover.layoutParams = layoutParams
                tabCenterView.alpha = 1.0f
            }

            // Scroll progress is ignored, so a tab changes style at once rather than fading
            // between states.
            override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
            }

            override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

            }
        })
        // Each tab keeps its own i, so a click selects exactly that tab's page.
        commonPagerTitleView.setOnClickListener { viewPager2.setCurrentItem(i) }
        return commonPagerTitleView
    }

    override fun getIndicator(context: Context?): IPagerIndicator? {
        // Returning null means no indicator is drawn under the tabs.
        return null
    }

}
