/*
 * Supplies a ViewPager2 with five fixed pages, each a MyManuscriptListFragment whose page
 * position, 0 to 4, is passed to newInstance.
 */
package app.work.list

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.fragment.app.Fragment
import com.dravator.rmcb.work.fragment.MyManuscriptListFragment

class MyManuscriptPagerAdapter(val activity: FragmentActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
        return 5
    }

    override fun createFragment(position: Int): Fragment {
        return MyManuscriptListFragment.newInstance(position)
    }
}
