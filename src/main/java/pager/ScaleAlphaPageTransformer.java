/*
 * Fades and shrinks ViewPager2 pages by their distance from the current page, which stays at full
 * size and alpha, and pivots each side page toward the center page. leftProgress and rightProgress
 * raise the scale that side pages shrink to, from minScale up to 1. Both minScale and minAlpha
 * default to 1, so nothing changes until one of them is lowered.
 */
package pager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * 中间页显示大，两边页显示小 透明度改变
 */

public class ScaleAlphaPageTransformer implements ViewPager2.PageTransformer {


    public static final float DEFAULT_PIVOT_RATIO = 0.5f;
    public static final float DEFAULT_MIN_ALPHA = 1.0f;
    public static final float DEFAULT_MIN_SCALE = 1.0f;

    public float minScale = DEFAULT_MIN_SCALE;
    public float minAlpha = DEFAULT_MIN_ALPHA;
    /**
     * Picks only which pivot axis moves; it is not read from the pager.
     */
    public int orientation = ViewPager2.ORIENTATION_HORIZONTAL;
    /**
     * How far (0..1) the pages on the left (or right) side have grown from minScale toward full size.
     */
    public float leftProgress;
    public float rightProgress;

    public ScaleAlphaPageTransformer() {
    }

    public ScaleAlphaPageTransformer(float minScale, float minAlpha, int orientation) {
        this.minScale = minScale;
        this.minAlpha = minAlpha;
        this.orientation = orientation;
    }


    @Override
    public void transformPage(@NonNull View page, float position) {
        final int width = page.getWidth();
        final int height = page.getHeight();
        // Center both pivots first; the branch below then moves only the one on the scroll axis.
        page.setPivotY(height >> 1);
        page.setPivotX(width >> 1);
        if (position < 0) {
            page.setAlpha(minAlpha + (1 - minAlpha) * (1 + position));
            // For example, minScale 0.8 and leftProgress 0.5 give 0.9; at position -0.5 the scale
            // is then 0.9 + 0.1 * 0.5 = 0.95.
            float sideScale = minScale + (1 - minScale) * leftProgress;
            float scaleFactor = sideScale + (1 - sideScale) * (1 + position);
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
            // Pages nearer the center get a higher Z, so they draw over their neighbours; position
            // -0.5 gives 99.5.
            page.setTranslationZ(100 + position);
            if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                // Position -1 puts the pivot on the right edge, so the left page shrinks toward
                // the center page.
                page.setPivotX(width * (DEFAULT_PIVOT_RATIO - DEFAULT_PIVOT_RATIO * position));
            } else {
                page.setPivotY(height * (DEFAULT_PIVOT_RATIO - DEFAULT_PIVOT_RATIO * position));
            }
        } else {
            page.setAlpha(minAlpha + (1 - minAlpha) * (1 - position));
            float sideScale = minScale + (1 - minScale) * rightProgress;
            float scaleFactor = sideScale + (1 - sideScale) * (1 - position);
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
            page.setTranslationZ(100 - position);
            if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                page.setPivotX(width * (DEFAULT_PIVOT_RATIO * (1 - position)));
            } else {
                page.setPivotY(height * (DEFAULT_PIVOT_RATIO * (1 - position)));
            }
        }
    }

    public void setLeftProgress(float progress) {
        this.leftProgress = progress;
    }

    public void setRightProgress(float progress) {
        this.rightProgress = progress;
    }

    public void setMinAlpha(float minAlpha) {
        this.minAlpha = minAlpha;
    }


    /**
     * 设置最小缩放
     */
    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }
}
