/*
 * Stacks ViewPager2 pages horizontally so that later pages sit under the current one. A page at or
 * left of centre keeps full size and fades as it moves left. Pages up to three positions to the
 * right are pulled back behind it and shrunk by 10% per position. Pages farther right are reset to
 * normal.
 */
package pagetransform

import android.view.View

import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2

import kotlin.math.abs

/**
 * @Description 横向卡片切换效果
 */
class HorizontalStackTransformer : ViewPager2.PageTransformer {
    companion object {
        const val PEEK_RATIO = 0.3f
        const val SCALE_LIMIT = 1.0f
        const val SCALE_STEP = 0.1f
        const val MIN_PROGRESS = 0.0f
        const val MAX_PROGRESS = 1.0f
        const val SCALE_DIVISOR = 1.07f
    }

    override fun transformPage(page: View, position: Float) {
        // Elevation and translationZ both drop with distance, so pages farther right draw below
        // the current page.
        ViewCompat.setElevation(page, -abs(position))
        page.translationZ = -position

        var scale = -SCALE_STEP * position + 1
        if (position <= MIN_PROGRESS) {
            page.translationX = MIN_PROGRESS
            page.scaleX = 1.0f
            page.scaleY = 1.0f
            page.alpha = MAX_PROGRESS + position
        } else if (position <= SCALE_LIMIT * 3) {
            // Example: on a 1070 px wide page at position 1, translationX is -1000 and scale is
            // 0.9. At position 3, scale is 0.7.
            page.translationX = -(page.width / SCALE_DIVISOR) * position
            page.scaleX = scale
            page.scaleY = scale
            page.alpha = MAX_PROGRESS
        } else {
            page.translationX = MIN_PROGRESS
            page.scaleX = 1.0f
            page.scaleY = 1.0f
            page.alpha = 1.0f
        }
    }

}
