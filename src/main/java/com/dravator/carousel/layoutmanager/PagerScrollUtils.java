/*
 * Turns a position offset into a smooth RecyclerView scroll along the ViewPagerLayoutManager's
 * axis. smoothScrollToView first resolves a child view to its offset and then delegates to
 * smoothScrollByOffset.
 */
package com.dravator.carousel.layoutmanager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PagerScrollUtils {

    public static void smoothScrollByOffset(RecyclerView recyclerView, ViewPagerLayoutManager layoutManager, int offsetPosition) {
        // The layout manager converts the position offset into a signed pixel distance, and the
        // sign sets the direction; the distance goes on the x or y argument to match the
        // orientation.
        int dis = layoutManager.getOffsetToPosition(offsetPosition);
        if (layoutManager.getOrientation() == RecyclerView.VERTICAL) {
            recyclerView.smoothScrollBy(0, dis);
        } else {
            recyclerView.smoothScrollBy(dis, 0);
        }
    }


    public static void smoothScrollToView(RecyclerView recyclerView, View targetView) {
        RecyclerView.LayoutManager rvLayoutManager = recyclerView.getLayoutManager();
        // Does nothing when the RecyclerView uses any other layout manager, since offsets only
        // exist for ViewPagerLayoutManager.
        if (!(rvLayoutManager instanceof ViewPagerLayoutManager)) {
            return;
        }
        ViewPagerLayoutManager layoutManager = (ViewPagerLayoutManager) rvLayoutManager;
        int offset = layoutManager.getPositionOffsetOfView(targetView);
        smoothScrollByOffset(recyclerView, layoutManager, offset);
    }


}
