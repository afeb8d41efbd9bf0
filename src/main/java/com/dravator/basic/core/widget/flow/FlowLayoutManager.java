/*
 * onLayoutChildren scraps every view and lays out the adapter items again from position 0, shifted
 * up by verticalOffset, recording totalHeight as the content height. scrollVerticallyBy keeps
 * verticalOffset between 0 and totalHeight minus the view height, and moves the attached children
 * without a new layout. Every item up to the line limit is attached, not only the visible ones.
 */
package com.dravator.basic.core.widget.flow;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays items out left to right and wraps to a new line when an item does not fit; the lines scroll
 * vertically. With maxLines set, items past the last allowed line are not shown.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {
    public int maxLines = Integer.MAX_VALUE;
    public int totalHeight;
    public int verticalOffset;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        if (getItemCount() == 0) {
            totalHeight = 0;
            return;
        }
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0;
        int lines = 1;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int w = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int h = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            // An item wraps only when it overflows the line and is not the first item on it, so an
            // item wider than the row still gets a line of its own.
            if (left + w > getPaddingLeft() + width && left > getPaddingLeft()) {
                // The item that would start line maxLines + 1 is recycled, and the loop stops, so
                // neither it nor any later item is added.
                if (++lines > maxLines) {
                    recycler.recycleView(child);
                    break;
                }
                left = getPaddingLeft();
                top += lineHeight;
                lineHeight = 0;
            }
            addView(child);
            layoutDecoratedWithMargins(child, left, top - verticalOffset, left + w, top + h - verticalOffset);
            left += w;
            lineHeight = Math.max(lineHeight, h);
        }
        // The content height is the top of the last line plus its tallest item plus the bottom
        // padding.
        totalHeight = top + lineHeight + getPaddingBottom();
        int laidOutOffset = verticalOffset;
        // The old offset is clamped to the new content. For example, with content 500, view 300
        // and offset 400, the offset becomes 200 and the children move down 200 px.
        verticalOffset = Math.max(0, Math.min(verticalOffset, totalHeight - getHeight()));
        offsetChildrenVertical(laidOutOffset - verticalOffset);
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int max = Math.max(0, totalHeight - getHeight());
        // The travel is clamped so the offset stays within 0..max. For example, with offset 50 and
        // dy -80, the view scrolls only -50.
        int travel = Math.max(-verticalOffset, Math.min(dy, max - verticalOffset));
        verticalOffset += travel;
        offsetChildrenVertical(-travel);
        return travel;
    }
}
