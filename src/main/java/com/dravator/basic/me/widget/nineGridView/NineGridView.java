/*
 * Lays out attachment image cells in a three-column grid. setAdapter rebuilds the children from
 * the adapter's attachment list, caps them at maxSize, and hides the whole view when there are
 * none. onMeasure then sizes every child as the same square cellSize, and onLayout reuses that
 * field to place each child by its index. cellSize is state shared by the two passes, so layout
 * relies on a measure pass having run first.
 */
package com.dravator.basic.me.widget.nineGridView;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dravator.basic.dao.model.response.burst.BurstAttachBean;

import java.util.List;

/**
 * Grid of up to maxSize attachment images in three columns; a tap on a cell goes to the adapter's
 * onItemImageClick with the cell's index and the adapter's full list.
 */
public class NineGridView extends ViewGroup {

    /**
     * Cap on the number of cells created; attachments past it are not shown but counted on the
     * last cell.
     */
    public int maxSize = 9;
    /**
     * Gap in pixels between cells, 3dp from the constructor, used both across and down.
     */
    public int gridSpacing;
    /**
     * Side of every square cell, computed in onMeasure and read by onLayout.
     */
    public int cellSize;
    public NineGridViewAdapter adapter;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gridSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
    }

    public int getMaxSize() {
        return maxSize;
    }

    public void setAdapter(NineGridViewAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        List<BurstAttachBean> list = adapter.getAttachments();
        // A null list is treated as empty; 12 attachments with maxSize 9 give 9 cells.
        int count = list == null ? 0 : Math.min(list.size(), maxSize);
        // GONE with no attachments, so the grid takes no space.
        setVisibility(count == 0 ? GONE : VISIBLE);
        for (int i = 0; i < count; i++) {
            // Copied to a final local so each click lambda keeps its own cell index.
            final int index = i;
            ImageView imageView = adapter.createImageView(getContext());
            // The list is fetched again at click time, so the handler gets the adapter's current
            // full list rather than the capped count.
            imageView.setOnClickListener(v -> adapter.onItemImageClick(getContext(), this, index, adapter.getAttachments()));
            addView(imageView, generateDefaultLayoutParams());
        }
        // Runs only when cells were cut and the last cell is a NineGridViewWrapper; 12 attachments
        // with maxSize 9 set 3 on child 8.
        if (list != null && list.size() > maxSize && getChildAt(maxSize - 1) instanceof NineGridViewWrapper) {
            ((NineGridViewWrapper) getChildAt(maxSize - 1)).setMoreNum(list.size() - maxSize);
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The width minus padding and two gaps is split over three columns; width 330, no padding
        // and 3px gaps give (330 - 6) / 3 = 108, and the integer division can leave a few pixels
        // unused.
        cellSize = (width - getPaddingLeft() - getPaddingRight() - 2 * gridSpacing) / 3;
        // Clamped at 0 so a width smaller than the padding plus the gaps never gives a negative
        // exact size.
        int cellSpec = MeasureSpec.makeMeasureSpec(Math.max(cellSize, 0), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(cellSpec, cellSpec);
        }
        // Rounds up: 1 to 3 children make one row, 4 make two, and 9 make three.
        int rows = (getChildCount() + 2) / 3;
        // There is no gap after the last row, and no children give height 0 with padding ignored;
        // two rows of 108 with a 3px gap give 219 plus padding.
        int height = rows == 0 ? 0 : rows * cellSize + (rows - 1) * gridSpacing + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            // The column is the index mod 3 and the row is the index div 3, so child 4 sits in
            // column 1, row 1.
            int left = getPaddingLeft() + (i % 3) * (cellSize + gridSpacing);
            int top = getPaddingTop() + (i / 3) * (cellSize + gridSpacing);
            getChildAt(i).layout(left, top, left + cellSize, top + cellSize);
        }
    }
}
