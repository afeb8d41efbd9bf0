/*
 * GridLayoutManager that sizes its RecyclerView from measured items instead of the available
 * space. onMeasure walks every adapter position and has measureItem measure a child into the
 * shared measureDims array. Along the orientation it adds one item size per row, or per column
 * when horizontal, and takes the cross-axis size from item 0. A dimension whose spec is EXACTLY is
 * replaced by the spec size, while AT_MOST and UNSPECIFIED keep the computed value.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FullyGridLayoutManager extends GridLayoutManager {

    public final RecyclerView.State emptyState = new RecyclerView.State();
    /**
     * Scratch output of measureItem: index 0 is width plus left and right margins, index 1 is
     * height plus top and bottom margins. It is reused for every item, so a position that
     * measureItem skips or fails on leaves the previous values in place.
     */
    public int[] measureDims = new int[2];

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public void onMeasure( RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);
        int width = 0;
        int height = 0;
        final int itemCount = getItemCount();
        int spanCount = getSpanCount();

        // Example: vertical, spanCount 3 and 7 items each 100 px tall give rows starting at i = 0,
        // 3 and 6, so height is 300 and width is item 0's measured width.
        for (int i = 0; i < itemCount; i++) {
            measureItem(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), measureDims);

            if (getOrientation() == HORIZONTAL) {
                if (i % spanCount == 0) {
                    width = width + measureDims[0];
                }
                if (i == 0) {
                    height = measureDims[1];
                }
            } else {
                if (i % spanCount == 0) {
                    height = height + measureDims[1];
                }
                if (i == 0) {
                    width = measureDims[0];
                }
            }
        }
        // Only EXACTLY changes the result; with zero items, a dimension that is not EXACTLY stays
        // 0.
        switch (widthMode) {
            case View.MeasureSpec.EXACTLY:
                width = widthSize;
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:
        }

        switch (heightMode) {
            case View.MeasureSpec.EXACTLY:
                height = heightSize;
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:
        }

        setMeasuredDimension(width, height);
    }

    public final void measureItem(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] measuredDimension) {
        // Only positions within this manager's item count are measured; emptyState is never filled
        // in here.
        if (position < getItemCount()) {
            // Exceptions from fetching or measuring the view are printed and swallowed, leaving
            // measuredDimension as it was.
            try {
                View view = recycler.getViewForPosition(0);
                if (view != null) {
                    RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
                    // Each child spec subtracts the manager's padding and applies the child's
                    // layout width or height, the way ViewGroup.getChildMeasureSpec resolves specs
                    // in normal layout.
                    int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                            getPaddingLeft() + getPaddingRight(),
                            p.width);
                    int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                            getPaddingTop() + getPaddingBottom(),
                            p.height);
                    view.measure(childWidthSpec, childHeightSpec);
                    measuredDimension[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                    measuredDimension[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
                    // Handing the view back to the recycler lets the later layout pass reuse it.
                    recycler.recycleView(view);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
