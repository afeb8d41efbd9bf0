/*
 * Shows two fixed pages for one topic, each a TopicPostListFragment built with topicId and a
 * second argument: 1 on the first page and 2 on the second.
 */
package topic.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import net.dravator.topics.fragment.TopicPostListFragment

class TopicPostPagerAdapter(
    val topicId: String,
    val activity: FragmentActivity
) :
    FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
        // The count is fixed, so createFragment only sees positions 0 and 1.
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return TopicPostListFragment().withArgs(
            topicId,
            if (position == 0) 1 else 2
        )
    }

}
