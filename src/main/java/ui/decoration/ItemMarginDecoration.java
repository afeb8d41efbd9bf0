/*
 * Spaces a vertical list with the list margin and card divider resources and gives every item a
 * right margin. The first item gets the margin above and a divider below, the last gets the margin
 * below, and those between get a divider below. The adapter's item count is stored before the base
 * class runs.
 */
package ui.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.R;

public class ItemMarginDecoration extends BaseItemDecoration {

    public final int margin;
    public final int divider;
    public int itemCount;

    public ItemMarginDecoration(Context context) {
        margin = context.getResources().getDimensionPixelSize(R.dimen.list_item_margin);
        divider = context.getResources().getDimensionPixelSize(R.dimen.list_item_style_card_divider);
    }

    @Override
    public ItemOffsets getOffsets(int position, RecyclerView parent) {
        ItemOffsets itemOffsets = new DefaultItemOffsets();
        if (position == 0) {
            // The chained assignment sets top and right together. Because it is tested first, this
            // branch also handles a one-item list, which gets the divider below and not the
            // margin.
            itemOffsets.top = itemOffsets.right = margin;
            itemOffsets.bottom = divider;
        } else if (position == itemCount - 1) {
            itemOffsets.top = 0;
            itemOffsets.bottom = itemOffsets.right = margin;
        } else {
            itemOffsets.top = 0;
            itemOffsets.right = margin;
            itemOffsets.bottom = divider;
        }
        return itemOffsets;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Refreshed before super, so getOffsets sees the current count.
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter != null) {
            itemCount = adapter.getItemCount();
        }
        super.getItemOffsets(outRect, view, parent, state);
    }
}
