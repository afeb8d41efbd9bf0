/*
 * A smooth scroller that stops with the target item's center on the list's center. It moves at a
 * fixed time per pixel, scaled by screen density.
 */
package app.dialog;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * 滚动时将目标item的中心对齐到列表中心
 */
public class CenterSmoothScroller extends LinearSmoothScroller {
    public CenterSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        // Returns the box midpoint minus the view midpoint and ignores snapPreference. For
        // example, a box of 0..1000 and a view of 100..300 give 500 - 200 = 300.
        return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Gives 100 ms per inch of travel. At 400 dpi, each pixel takes 100 / 400 = 0.25 ms.
        return 100f / displayMetrics.densityDpi;
    }
}
