package app.work.list

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dravator.rmcb.work.fragment.PendingReviewManuscriptListFragment

/**
 * Supplies a ViewPager2 with two fixed pages; createFragment passes position 0 or 1 to
 * PendingReviewManuscriptListFragment.newInstance.
 */
class PendingReviewPagerAdapter(val activity: FragmentActivity) :
        FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return PendingReviewManuscriptListFragment.newInstance(position)
    }
}
