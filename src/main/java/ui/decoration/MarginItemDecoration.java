/*
 * Spaces a list by fixed dp amounts: 16dp above the first item and 8dp below each item.
 * getItemOffsets defers to the base class first and stores the adapter's item count afterwards.
 */
package ui.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

public class MarginItemDecoration extends BaseItemDecoration{

    public final int firstItemMargin;
    public final int itemMargin;
    public int itemCount;

    public MarginItemDecoration(Context context) {
        // Converted by SizeUtils.dp2px from fixed values; the Context argument is unused.
        firstItemMargin = SizeUtils.dp2px(16.0F);
        itemMargin = SizeUtils.dp2px(8.0F);
    }

    @Override
    public ItemOffsets getOffsets(int position, RecyclerView parent) {
        ItemOffsets itemOffsets = new DefaultItemOffsets();
        // Position 0 takes this branch even in a one-item list.
        if (position == 0) {
            itemOffsets.top = firstItemMargin;
            itemOffsets.bottom = itemMargin;
        } else if (position == itemCount - 1) {
            // Top keeps whatever a new DefaultItemOffsets starts with. The bottom matches the
            // middle branch, so the only difference from it is that top is not assigned.
            itemOffsets.bottom = itemMargin;
        } else {
            itemOffsets.top = 0;
            itemOffsets.bottom = itemMargin;
        }
        return itemOffsets;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter != null) {
            itemCount = adapter.getItemCount();
        }
    }

}
