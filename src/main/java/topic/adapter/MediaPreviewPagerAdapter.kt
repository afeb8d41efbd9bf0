/*
 * Supplies ViewPager2 pages for a list of media paths, one fragment per path. One adapter-wide
 * mediaType picks either video or photo preview fragments for every page. Item ids come from each
 * path's hash, so FragmentStateAdapter can match saved fragments to entries when the list changes.
 */
package topic.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dravator.luck.picture.lib.config.PictureMimeType
import net.dravator.topics.fragment.PreviewPhotoFragment
import net.dravator.topics.fragment.PreviewVideoFragment

class MediaPreviewPagerAdapter(
    val activity: FragmentActivity,
    val mediaType: Int,
    val mediaList: ArrayList<String>
) :
    FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
        return mediaList.size
    }

    /**
     * getItemId and containsItem must hash the same way, or restored fragments would be dropped or
     * kept wrongly; equal paths share one id.
     */
    override fun getItemId(position: Int): Long {
        return mediaList[position].hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return mediaList.any { it.hashCode().toLong() == itemId }
    }

    override fun createFragment(position: Int): Fragment {
        // Any mediaType other than the video type, including photo or unknown values, yields photo
        // pages.
        return if (mediaType == PictureMimeType.ofVideo()) {
            PreviewVideoFragment.newInstance(mediaList[position])
        } else {
            PreviewPhotoFragment.newInstance(mediaList[position])
        }

    }
}
