/*
 * Supplies ViewPager2 with one FlyCardListFragment per channel, in list order. Each channel is
 * passed as the "channel" argument and the shared detail callback is registered on every fragment.
 * Channels whose alias contains "flycard" are rewritten in place before being passed.
 */
package app.home.adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.main.fragment.FlyCardListFragment

/**
 * FragmentStateAdapter for ViewPager2.
 *
 * Each page hosts a [FlyCardListFragment] built from its channel data.
 */
class FlyCardPagerAdapter(
    fragment: Fragment,
    private val channels: List<ChannelBean>,
    private val detailCallback: (Any?) -> Unit
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = channels.size

    override fun createFragment(position: Int): Fragment {
        val channel = channels[position]
        // Mutates the shared ChannelBean: id and jsonPath are cleared, and "flycard" and
        // underscores are stripped, e.g. "flycard_news" becomes "news". A later call for the same
        // page no longer matches.
        if (channel.alias.contains("flycard")) {
            channel.id = null
            channel.jsonPath = null
            channel.alias = channel.alias.replace("flycard", "").replace("_", "")
        }
        val fragment = FlyCardListFragment()
        val args = Bundle()
        args.putParcelable("channel", channel)
        fragment.arguments = args
        fragment.setItemUpdateListener(detailCallback)
        return fragment
    }
}
