/*
 * Gives card list items vertical spacing from two dimension resources: an edge gap above the first
 * item and below the last, and a divider gap below each item before the last. Each getItemOffsets
 * call stores the adapter's item count before it defers to the base class.
 */
package ui.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.R;

public class CardEdgeItemDecoration extends BaseItemDecoration{

    public final int edgeSpacing;
    public final int dividerSpacing;
    /**
     * Zero until getItemOffsets first runs with an adapter attached, and left at the previous
     * value when the adapter is null.
     */
    public int itemCount;

    public CardEdgeItemDecoration(Context context) {
        edgeSpacing = context.getResources().getDimensionPixelSize(R.dimen.dimen16);
        dividerSpacing = context.getResources().getDimensionPixelSize(R.dimen.list_item_style_card_divider);
    }

    @Override
    public ItemOffsets getOffsets(int position, RecyclerView parent) {
        ItemOffsets itemOffsets = new DefaultItemOffsets();
        // Tested before the last-item case, so a one-item list gets the edge gap above and only
        // the divider gap below.
        if (position == 0) {
            itemOffsets.top = edgeSpacing;
            itemOffsets.bottom = dividerSpacing;
        } else if (position == itemCount - 1) {
            itemOffsets.top = 0;
            itemOffsets.bottom = edgeSpacing;
        } else {
            itemOffsets.top = 0;
            itemOffsets.bottom = dividerSpacing;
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
