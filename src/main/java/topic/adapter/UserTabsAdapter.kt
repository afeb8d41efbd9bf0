/*
 * Supplies two ViewPager2 pages for one user. Each page is resolved by route through
 * AppNavigator.getFragment and is handed a bundle that carries userId and isShowList.
 */
package topic.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dravator.basic.core.utils.AppNavigator

class UserTabsAdapter(
    val userId: String,
    private val isShowList: Boolean,
    val activity: FragmentActivity
) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        // A new Bundle is built on each call, so the KEY_IS_SHOW_SUBSCRIBE flag added for position
        // 0 never reaches the bundle for any other position.
        val bundle = Bundle().apply {
            putString("KEY_USER_ID", userId)
            putBoolean("KEY_IS_SHOW_LIST", isShowList)
        }
        val fragment: Fragment = when (position) {
            0 -> {
                bundle.putBoolean("KEY_IS_SHOW_SUBSCRIBE", false)
                AppNavigator.getFragment("/topics/UserPostListFragment", bundle)
            }

            else -> {
                // Every position other than 0 maps to the UserQuestionFragment route.
                AppNavigator.getFragment("/topics/UserQuestionFragment", bundle)
            }
        }
        return fragment
    }
}
