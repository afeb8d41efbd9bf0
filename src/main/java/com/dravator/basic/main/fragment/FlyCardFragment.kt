/*
 * Shows a channel's sub-channels as swipeable pages with a tab indicator and a bottom action bar.
 * The channel comes from the "channel" argument, and its list is loaded through ChannelUtil. A
 * non-empty result builds the ViewPager2 adapter and the indicator, while a missing channel or an
 * empty list shows the empty state. The praise, share and comment buttons forward to the page
 * currently shown. Pages report their detail object back through updateDetail, which sets the
 * praise and comment views.
 */
package com.dravator.basic.main.fragment

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import app.channel.ChannelUtil
import app.home.adapter.FlyCardPagerAdapter
import app.home.adapter.IndicatorAdapter2
import app.indicator.ViewPagerBinder
import app.util.StringUtils2
import com.blankj.utilcode.util.SizeUtils
import com.dravator.basic.core.base.BaseViewBindingFragment
import com.dravator.basic.core.utils.StatusBarUtils
import com.dravator.basic.dao.model.params.main.ChannelListParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.ChannelListResult
import com.dravator.basic.dao.model.response.news.ArticleDetailResult
import com.dravator.basic.dao.model.response.subscribe.MediaBean
import com.dravator.basic.main.R
import com.dravator.basic.main.databinding.FragmentFlyCardBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class FlyCardFragment : BaseViewBindingFragment<FragmentFlyCardBinding>() {

    /**
     * Read from the arguments on first access; when it is null, initData shows the empty state and
     * makes no request.
     */
    val flyCardChannel by lazy { arguments?.getParcelable<ChannelBean>("channel") }

    /**
     * Page states over the root view, built on first use.
     */
    private val emptyLoad by lazy { getEmptyLoadX() }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        (viewBinding.magicIndicator.layoutParams as ConstraintLayout.LayoutParams).topMargin = StatusBarUtils.getStatusBarHeight(context) + SizeUtils.dp2px(10f)
        viewBinding.ivPraise.setOnClickListener { onPraiseClick(it) }
        viewBinding.ivShare.setOnClickListener { onShareClick(it) }
        viewBinding.ivComment.setOnClickListener { onCommentClick(it) }
        viewBinding.ivHome.setOnClickListener { onHomeClick(it) }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The request asks for the children of this channel by id and alias, with the cache
        // allowed, and the result goes to handleChannelResult.
        flyCardChannel?.let {
            val channelListParams = ChannelListParams().apply {
                pid = it.id
                code = it.alias
                isUseCache = true
            }
            ChannelUtil.loadChannelList(context, channelListParams) { result ->
                handleChannelResult(result)
            }
        } ?: emptyLoad.showEmpty()
    }

    override fun onClickEmptyLayout() {
        super.onClickEmptyLayout()
        // Retrying from the empty layout repeats the same request, since initData reads only
        // flyCardChannel.
        initData(null)
    }

    private fun handleChannelResult(result: ChannelListResult) {
        val channelList = result.list
        // A null or empty list leaves the pager and indicator unbuilt; each non-empty result gives
        // both new adapters.
        if (channelList.isNullOrEmpty()) {
            emptyLoad.showEmpty()
        } else {
            initViewPager(channelList)
            setupIndicator(channelList)
        }
    }

    fun initViewPager(channels : List<ChannelBean>) {
        viewBinding.viewPager2.apply {
            // ViewPager2 keeps up to five pages on each side of the current one, so nearby tabs
            // keep their fragments.
            offscreenPageLimit = 5
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // Each page passes its loaded detail to updateDetail, so the action bar follows the
            // page that last reported.
            adapter = FlyCardPagerAdapter(this@FlyCardFragment, channels) { updateDetail(it) }
        }
    }

    fun setupIndicator(channels : List<ChannelBean>) {
        val commonNavigator = CommonNavigator(context).apply {
            isReselectWhenLayout = false
            // Tabs are spread to fill the width only for five channels or fewer; with six or more
            // they scroll.
            setAdjustMode(channels.size <= 5)
            adapter = IndicatorAdapter2(viewBinding.viewPager2, channels)
        }
        viewBinding.magicIndicator.navigator = commonNavigator
        ViewPagerBinder.bind(viewBinding.magicIndicator, viewBinding.viewPager2)
    }

    private fun onPraiseClick(view: View) {
        // Acts on the visible page; if that page isn't a FlyCardListFragment or hasn't been added
        // yet, the click does nothing.
        val fragment = viewBinding.viewPager2.findCurrentFragment(childFragmentManager)
        if (fragment is FlyCardListFragment) {
            fragment.togglePraise()
        }
    }

    private fun onShareClick(view: View) {
        val fragment = viewBinding.viewPager2.findCurrentFragment(childFragmentManager)
        if (fragment is FlyCardListFragment) {
            fragment.share()
        }
    }

    private fun onCommentClick(view: View) {
        val fragment = viewBinding.viewPager2.findCurrentFragment(childFragmentManager)
        if (fragment is FlyCardListFragment) {
            fragment.showCommentDialog()
        }
    }

    private fun onHomeClick(view: View) {
        // Home closes the hosting activity.
        activity.finish()
    }

    // Pages added by the pager's fragment adapter are tagged "f" + position
    fun ViewPager2.findCurrentFragment(manager: FragmentManager): Fragment? {
        // Looks up the tag in the given manager; currentItem 2 gives "f2", and the result is null
        // if no such fragment exists.
        return manager.findFragmentByTag("f${currentItem}")
    }

    /**
     * Articles and media use the same fields. Any other non-null value hides praise (openPraise 0)
     * and comments (isComment 0, isShield 1), while null leaves the bar unchanged.
     */
    fun updateDetail(it: Any?) {
        when (it) {
            is ArticleDetailResult -> {
                updatePraiseState(it.praiseCount, it.isPraise, it.openPraise)
                updateCommentVisibility(it.commentCount, it.isComment, it.isShield)
            }
            is MediaBean -> {
                updatePraiseState(it.praiseCount, it.isPraise, it.openPraise)
                updateCommentVisibility(it.commentCount, it.isComment, it.isShield)
            }
            else -> {
                it?.let {
                    updatePraiseState(0, 0, 0)
                    updateCommentVisibility(0, 0, 1)
                }
            }
        }
    }

    fun updatePraiseState(praiseCount: Int, isPraise: Int, openPraise: Int) {
        // Only isPraise 1 selects the praised icon; any other value uses the plain one.
        if (isPraise == 1) {
            viewBinding.ivPraise.setImageResource(R.drawable.ic_praised_flycard)
        } else {
            viewBinding.ivPraise.setImageResource(R.drawable.ic_praise_flycard)
        }
        // openPraise 0 hides all three praise views; any other value shows the icon and label.
        if (openPraise == 0) {
            viewBinding.tvPraise.visibility = View.GONE
            viewBinding.ivPraise.visibility = View.GONE
            viewBinding.tvPraiseNum.visibility = View.GONE
        } else {
            viewBinding.tvPraise.visibility = View.VISIBLE
            viewBinding.ivPraise.visibility = View.VISIBLE
            val num = StringUtils2.formatCount(praiseCount)
            // The count is hidden when it is zero or formatCount gives null or empty, so
            // praiseCount 0 shows only the icon and label.
            if (praiseCount == 0 || num.isNullOrEmpty()) {
                viewBinding.tvPraiseNum.visibility = View.GONE
                return
            }
            viewBinding.tvPraiseNum.text = num
            viewBinding.tvPraiseNum.visibility = View.VISIBLE
        }
    }

    fun updateCommentVisibility(commentCount: Int, isComment: Int, isShield: Int) {
        // All comment views are hidden only when comments are off and shielded together; isComment
        // 0 with isShield 0 still shows the icon and label.
        if (isComment == 0 && isShield == 1) {
            viewBinding.ivComment.visibility = View.GONE
            viewBinding.tvComment.visibility = View.GONE
            viewBinding.tvCommentNum.visibility = View.GONE
            return
        }
        viewBinding.ivComment.visibility = View.VISIBLE
        viewBinding.tvComment.visibility = View.VISIBLE
        updateCommentNum(commentCount, isShield)
    }

    fun updateCommentNum(commentCount: Int, isShield: Int) {
        val commentNum = StringUtils2.formatCount(commentCount)
        // A shielded item never shows a count, so isComment 1 with isShield 1 shows the icon and
        // label without a number.
        if (isShield == 1 || commentCount == 0 || commentNum.isNullOrEmpty()) {
            viewBinding.tvCommentNum.visibility = View.GONE
            return
        }
        viewBinding.tvCommentNum.visibility = View.VISIBLE
        viewBinding.tvCommentNum.text = commentNum
    }
}
