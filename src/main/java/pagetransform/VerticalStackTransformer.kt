/*
 * Stacks ViewPager2 pages vertically so that later pages sit under the current one. A page at or
 * above centre keeps full size and fades as it moves up. Pages up to two positions below are
 * pulled back behind it and shrunk by 10% per position. Pages farther below are reset to normal.
 */
package pagetransform

import android.view.View

import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2

import kotlin.math.abs

/**
 * @Description 纵向卡片切换效果
 */
class VerticalStackTransformer : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        // 按位置设置层级，越靠后的页面层级越低
        ViewCompat.setElevation(page, -abs(position))
        page.translationZ = -position

        val scale = -SCALE_STEP * position + 1

        if (position <= MIN_PROGRESS) {
            page.translationY = MIN_PROGRESS
            page.scaleX = 1.0f
            page.scaleY = 1.0f
            page.alpha = MAX_PROGRESS + position
        } else if (position <= SCALE_LIMIT * 2) {
            // Example: on a 1070 px tall page at position 1, translationY is -1000 and scale is
            // 0.9. At position 2, they are -2000 and 0.8.
            page.translationY = -(page.height / SCALE_DIVISOR) * position
            page.scaleX = scale
            page.scaleY = scale
            page.alpha = MAX_PROGRESS
        } else {
            page.translationY = MIN_PROGRESS
            page.scaleX = 1.0f
            page.scaleY = 1.0f
            page.alpha = 1.0f
        }
    }

    companion object {
        const val PEEK_RATIO = 0.3f
        const val SCALE_LIMIT = 1.0f
        const val SCALE_STEP = 0.1f
        const val MIN_PROGRESS = 0.0f
        const val MAX_PROGRESS = 1.0f
        const val SCALE_DIVISOR = 1.07f
    }
}
