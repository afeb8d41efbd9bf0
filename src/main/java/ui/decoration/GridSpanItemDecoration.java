/*
 * Spaces a grid by stripes: the first stripe gets a margin above, the last a margin below and the
 * others a divider below, and every column after the first gets half a divider on its left.
 * getItemOffsets stores the span count once from a GridLayoutManager and the item count on every
 * call, then defers to the base class.
 */
package ui.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.R;

public class GridSpanItemDecoration extends BaseItemDecoration{

    public final int margin;
    public final int divider;
    public int spanCount, itemCount;

    public GridSpanItemDecoration(Context context) {
        margin = context.getResources().getDimensionPixelSize(R.dimen.list_item_margin);
        divider = context.getResources().getDimensionPixelSize(R.dimen.list_item_style_card_divider);
    }

    @Override
    public ItemOffsets getOffsets(int position, RecyclerView parent) {
        if (spanCount == 0) return null;
        ItemOffsets itemOffsets = new DefaultItemOffsets();
        final int column = position % spanCount;
        // Checked first, so when all items fit in one stripe they get the margin above and the
        // divider below.
        if (position < spanCount) {
            itemOffsets.top = margin;
            itemOffsets.bottom = divider;
        } else if (position / spanCount == (itemCount - 1) / spanCount) {
            // The stripe test uses integer division: 8 items in 3 spans put positions 6 and 7 in
            // stripe 2, the same as (8 - 1) / 3.
            itemOffsets.top = 0;
            itemOffsets.bottom = margin;
        } else {
            itemOffsets.top = 0;
            itemOffsets.bottom = divider;
        }
        if (column > 0) {
            itemOffsets.left = divider/2;
        }
        return itemOffsets;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        final RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            // Filled only while still 0, so the first span count seen is kept.
            if (spanCount == 0)
                spanCount = gridLayoutManager.getSpanCount();
        }
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter != null) {
            itemCount = adapter.getItemCount();
        }
        super.getItemOffsets(outRect, view, parent, state);
    }
}
