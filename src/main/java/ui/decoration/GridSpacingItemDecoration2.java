/*
 * Spaces GridLayoutManager cells so that each cell gives up the same total across-span offset,
 * which keeps the columns equal in size, and puts a gap between stripes. getItemOffsets copies
 * orientation, span count and item count into fields before it defers to the base class, and
 * getOffsets uses them to split the across-span space by column and to handle the first and last
 * stripe.
 */
package ui.decoration;

import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration2 extends BaseItemDecoration {

    public final int spacing;
    public final int edgeSpacing;
    public int color;
    /**
     * Set only from a GridLayoutManager; with any other layout manager spanCount stays 0 and
     * getOffsets returns null.
     */
    public int orientation, spanCount;
    public int itemCount;

    public GridSpacingItemDecoration2(int spacing) {
        this(spacing, 0);
    }

    public GridSpacingItemDecoration2(int spacing, int edgeSpacing) {
        this(spacing, edgeSpacing, Color.TRANSPARENT);
    }

    public GridSpacingItemDecoration2(int spacing, int edgeSpacing, @ColorInt int color) {
        this.spacing = spacing;
        this.edgeSpacing = edgeSpacing;
        this.color = color;
    }

    @Override
    public ItemOffsets getOffsets(int position, RecyclerView parent) {
        if (spanCount == 0) return null;
        float top = 0, right, bottom, left;
        // The across-span offset that every cell takes in total. Example: spacing 12, edgeSpacing
        // 0 and spanCount 3 give (0 + 24) / 3 = 8.
        float itemWidth = (edgeSpacing * 2 + (spanCount - 1) * spacing) / (float) spanCount;
        final int column = position % spanCount;
        final int row = position / spanCount;
        // Horizontal orientation stacks the spans top to bottom, so top and bottom take the
        // across-span split and right the gap between stripes.
        if (orientation == GridLayoutManager.HORIZONTAL) {
            right = spacing;
            left = 0;
            if (edgeSpacing == 0) {
                // Spreads that total unevenly. With the example, columns 0, 1 and 2 get top 0, 4
                // and 8 and bottom 8, 4 and 0, so each gap between neighbours is 8 + 4 = 12.
                top = column * itemWidth / (spanCount - 1);
                bottom = itemWidth - top;
                // Integer division finds the last stripe. Example: 7 items, 3 spans makes stripes
                // 0, 1 and 2, with stripe 2 being last.
                if ((itemCount - 1) / spanCount == row) {
                    right = 0;
                }
            }
            else {
                // The first stripe takes the edge gap before it; a later stripe that is also the
                // last takes it after, in place of the spacing. With only one stripe just the
                // first branch runs, so the spacing after it stays.
                if (position < spanCount) {
                    left = edgeSpacing;
                }
                else if ((itemCount - 1) / spanCount == row)
                    right = edgeSpacing;
                // Example: spacing 12, edgeSpacing 6 and 3 spans give itemWidth 12, so every
                // column gets 6 on each side, which leaves 6 at both outer edges and 6 + 6 = 12
                // between cells.
                top = column * (itemWidth - edgeSpacing - edgeSpacing) / (spanCount - 1) + edgeSpacing;
                bottom = itemWidth - top;
            }
        } else {
            // Vertical grids put the stripe gap below each item and take the across-span split on
            // the left and right.
            bottom = spacing;
            if (edgeSpacing == 0) {
                left = column * itemWidth / (spanCount - 1);
                right = itemWidth - left;
                // Integer division finds the final stripe, even when that stripe is only partly
                // filled.
                if ((itemCount - 1) / spanCount == row) {
                    bottom = 0;
                }
            }
            else {
                if (position < spanCount) {
                    top = edgeSpacing;
                }
                else if ((itemCount - 1) / spanCount == row)
                    bottom = edgeSpacing;
                left = column * (itemWidth - edgeSpacing - edgeSpacing) / (spanCount - 1) + edgeSpacing;
                right = itemWidth - left;
            }

        }
        DefaultItemOffsets itemOffsets = new DefaultItemOffsets();
        itemOffsets.color = color;
        itemOffsets.top = (int) top;
        itemOffsets.left = (int) left;
        itemOffsets.bottom = (int) bottom;
        itemOffsets.right = (int) right;
        return itemOffsets;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Re-read on every call so that orientation or span changes show up; other layout managers
        // leave the previous values.
        final RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            orientation = gridLayoutManager.getOrientation();
            spanCount = gridLayoutManager.getSpanCount();
        }
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter != null) {
            itemCount = adapter.getItemCount();
        }
        super.getItemOffsets(outRect, view, parent, state);
    }
}
