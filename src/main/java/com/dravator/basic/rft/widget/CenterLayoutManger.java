/*
 * A LinearLayoutManager whose smooth scrolls bring the target item to the centre of the
 * RecyclerView, not just into view, at a speed scaled by screen density. Each
 * smoothScrollToPosition call builds a new CenterSmoothScroller, which replaces
 * LinearSmoothScroller's fit and speed calculations.
 */
package com.dravator.basic.rft.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class CenterLayoutManger extends LinearLayoutManager {
    public CenterLayoutManger(Context context) {
        super(context);
    }

    public CenterLayoutManger(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public CenterLayoutManger(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        CenterSmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext());
// Using an instance of LinearSmoothScroller, set the scroll position
        smoothScroller.setTargetPosition(position);
// Call the LinearSmoothScroller with the desired position to smoothly scroll to
        startSmoothScroll(smoothScroller);
    }

    public static class CenterSmoothScroller extends LinearSmoothScroller {
        public CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            /* move the view's center onto the box's center */
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }

        @Override
        public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // 200 ms per inch of scrolling
            return 200f / displayMetrics.densityDpi;
        }
    }
}
