/*
 * Fades and shrinks ViewPager pages by their distance from the current page. Size and alpha fall
 * linearly from full at position 0 to minScale and minAlpha at ±1, and they hold those values
 * beyond. Each side page pivots on its edge nearest the center, and the pivot slides back to the
 * middle as the page reaches position 0.
 */
package pager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

/**
 * ViewPager 页面缩放与透明度变换
 */

public class ScaleAlphaViewPagerTransformer implements ViewPager.PageTransformer {


    public static final float DEFAULT_PIVOT_RATIO = 0.5f;
    public static final float DEFAULT_MIN_ALPHA = 1.0f;
    public static final float DEFAULT_MIN_SCALE = 1.0f;

    public float minScale = DEFAULT_MIN_SCALE;
    public float minAlpha = DEFAULT_MIN_ALPHA;
    /**
     * Compared against the ViewPager2 horizontal constant; it is set by the caller, not read from
     * the pager.
     */
    public int orientation = ViewPager2.ORIENTATION_HORIZONTAL;

    public ScaleAlphaViewPagerTransformer() {
    }

    public ScaleAlphaViewPagerTransformer(float minScale, float minAlpha, int orientation) {
        this.minScale = minScale;
        this.minAlpha = minAlpha;
        this.orientation = orientation;
    }

    public float getMinAlpha() {
        return minAlpha;
    }

    public float getMinScale() {
        return minScale;
    }

    public void setMinAlpha(float minAlpha) {
        this.minAlpha = minAlpha;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        final int width = page.getWidth();
        final int height = page.getHeight();
        // Both pivots start centered; each branch then moves only the one on the scroll axis.
        page.setPivotY(height >> 1);
        page.setPivotX(width >> 1);
        if (position < -1) {
            // [-Infinity,-1） 不可见侧
            page.setAlpha(minAlpha);
            page.setScaleX(minScale);
            page.setScaleY(minScale);
            if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                // The right edge matches the pivot that the [-1,0] branch gives at -1, so nothing
                // jumps at the boundary.
                page.setPivotX(width);
            } else {
                page.setPivotY(height);
            }
        } else if (position <= 1) { // [-1,1]
            if (position < 0) { // [-1,0]
                // For example, minAlpha 0.4 at position -0.25 gives 0.4 + 0.6 * 0.75 = 0.85.
                page.setAlpha(minAlpha + (1 - minAlpha) * (1 + position));
                float scaleFactor = minScale + (1 - minScale) * (1 + position);
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
                if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                    page.setPivotX(width * (DEFAULT_PIVOT_RATIO - DEFAULT_PIVOT_RATIO * position));
                } else {
                    page.setPivotY(height * (DEFAULT_PIVOT_RATIO - DEFAULT_PIVOT_RATIO * position));
                }
            } else { // [0,1]
                page.setAlpha(minAlpha + (1 - minAlpha) * (1 - position));
                // For example, minScale 0.8 at position 0.5 gives 0.8 + 0.2 * 0.5 = 0.9.
                float scaleFactor = minScale + (1 - minScale) * (1 - position);
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
                if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                    // Position 0 gives the center and position 1 the left edge.
                    page.setPivotX(width * (DEFAULT_PIVOT_RATIO * (1 - position)));
                } else {
                    page.setPivotY(height * (DEFAULT_PIVOT_RATIO * (1 - position)));
                }
            }
        } else { // (1,+Infinity] 不可见侧
            page.setAlpha(minAlpha);
            page.setScaleX(minScale);
            page.setScaleY(minScale);
            if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                // The left edge, the same pivot the [0,1] branch reaches at 1.
                page.setPivotX(0);
            } else {
                page.setPivotY(0);
            }
        }
    }
}
