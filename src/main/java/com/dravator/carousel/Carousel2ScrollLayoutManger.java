/*
 * A linear layout manager whose smooth scrolls use a fixed deceleration time. It copies the
 * orientation of a given LinearLayoutManager and never reverses. smoothScrollToPosition builds a
 * LinearSmoothScroller whose calculateTimeForDeceleration returns scrollDuration whatever the
 * distance.
 */
package com.dravator.carousel;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class Carousel2ScrollLayoutManger extends LinearLayoutManager {

    private final int scrollDuration;

    public Carousel2ScrollLayoutManger(Context context, LinearLayoutManager layoutManager, int scrollDuration) {
        super(context, layoutManager.getOrientation(), false);
        this.scrollDuration = scrollDuration;
    }
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                       final int position) {
        LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(
                recyclerView.getContext()) {

            @Override
            public int calculateTimeForDeceleration(int dx) {
                return scrollDuration;
            }
        };

        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }
}
