/*
 * Screen with two tabs over a ViewPager2. Position 0 shows the followed-events list and position 1
 * shows the user's published list. TabLayoutMediator labels each tab by looking up its position in
 * the my_politics string array. The page count, the fragment choice and that array must stay in
 * step.
 */
package net.dravator.priralor.ui.activity

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.basic.dao.appConifg.AppThemeInstance
import com.dravator.politics.gy.R
import com.dravator.politics.gy.databinding.PriralorActivityMyPoliticsBinding
import com.dravator.xinhuasdk.utils.ResourceUtils

import net.dravator.priralor.ui.fragment.PriraLorMyAttentionListFragment
import net.dravator.priralor.ui.fragment.PriraLorMyPublishListFragment

/**
 * This path is the key ARouter uses to open this screen, so callers that navigate by route depend
 * on it staying the same.
 */
@Route(path = "/priralor/activity/PriraLorMyPoliticsActivity")
class PriraLorMyPoliticsActivity : BaseTitleActivity<PriralorActivityMyPoliticsBinding>() {

    private var pagerAdapter: PoliticsPagerAdapter? = null

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        divider.visibility = View.GONE
        titleBar.apply {
            visibility = View.VISIBLE
            setTitle("我的问政")
            setLeftBtn(0, R.drawable.ic_left_back_black) {
                finish()
            }
        }
        binding.let {
            // The tab indicator takes the app-wide theme color, not a color from the layout.
            it.tabLayout.setSelectedTabIndicatorColor(AppThemeInstance.getInstance().themeColor2)
            pagerAdapter = PoliticsPagerAdapter(this)
            it.viewPager.adapter = pagerAdapter
            // Labels are looked up by position, so R.array.my_politics needs at least two entries.
            // Fewer would throw an index error when the tabs are built.
            TabLayoutMediator(it.tabLayout, it.viewPager) { tab, position ->
                tab.setText(ResourceUtils.getStringArray(context, R.array.my_politics)[position])
            }.attach()
        }
    }

    class PoliticsPagerAdapter(val activity: FragmentActivity) :
        FragmentStateAdapter(activity) {

        override fun getItemCount(): Int {
            // Fixed at 2, which must match the branches in createFragment and the label array.
            return 2
        }

        override fun createFragment(position: Int): Fragment {
            // Any position other than 0 gets the publish list, so position 1 maps to it.
            return if (position == 0) {
                PriraLorMyAttentionListFragment()
            } else {
                PriraLorMyPublishListFragment()
            }
        }
    }
}
