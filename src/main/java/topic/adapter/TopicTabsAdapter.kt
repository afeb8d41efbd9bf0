/*
 * Supplies a ViewPager2 with three fixed pages, each built fresh in createFragment:
 * MediaNumListFragment, UserListFragment and TopicOfConvListFragment at positions 0 to 2.
 */
package topic.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import net.dravator.topics.fragment.MediaNumListFragment
import net.dravator.topics.fragment.TopicOfConvListFragment
import net.dravator.topics.fragment.UserListFragment

class TopicTabsAdapter(val activity: FragmentActivity) :
    FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
        return 3
    }

    override fun createFragment(position: Int): Fragment {
        // The pager only requests positions below getItemCount, so the else branch serves as a
        // fallback to the first page.
        val fragment: Fragment = when (position) {
            0 -> MediaNumListFragment()
            1 -> UserListFragment()
            2 -> TopicOfConvListFragment()
            else -> MediaNumListFragment()
        }
        return fragment
    }
}
