/*
 * Supplies one pending-review list fragment per tab key for a ViewPager2 page. The key at each
 * position picks the list type that the fragment is created with.
 */
package app.work.list

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dravator.rmcb.work.fragment.PendingReviewManuscriptListFragment

class ManuscriptPagerAdapter(activity: FragmentActivity, list: ArrayList<String>) :
    FragmentStateAdapter(activity) {

    val tabKeys = list

    var currentKey: String = ""

    val activity = activity

    override fun createFragment(position: Int): Fragment {
        // "handleManuscript" maps to 1 and "handleManuscriptSecond" maps to 2; every other key
        // maps to 3. The position must lie within tabKeys.
        val key = tabKeys[position]

        // Tab key selects the list type passed to the fragment
        return when (key) {
            "handleManuscript" -> {
                PendingReviewManuscriptListFragment.newInstance(1)
            }
            "handleManuscriptSecond" -> {
                PendingReviewManuscriptListFragment.newInstance(2)
            }
            else -> {
                PendingReviewManuscriptListFragment.newInstance(3)
            }
        }
    }

    override fun getItemCount(): Int {
        return tabKeys.size
    }
}
