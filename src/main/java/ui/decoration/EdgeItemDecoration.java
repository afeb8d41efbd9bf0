/*
 * Spaces list items vertically: an edge gap goes above position 0 and below the final position,
 * and a divider gap goes below every other item, the first included. The adapter's item count is
 * refreshed on each getItemOffsets call, ahead of the base class, so the final position can be
 * recognised.
 */
package ui.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.R;

public class EdgeItemDecoration extends BaseItemDecoration{

    public final int edgeSpacing;
    public final int dividerSpacing;
    public int itemCount;

    public EdgeItemDecoration(Context context) {
        edgeSpacing = context.getResources().getDimensionPixelSize(R.dimen.dimen10);
        dividerSpacing = context.getResources().getDimensionPixelSize(R.dimen.dimen4);
    }

    @Override
    public ItemOffsets getOffsets(int position, RecyclerView parent) {
        ItemOffsets itemOffsets = new DefaultItemOffsets();
        if (position == 0) {
            itemOffsets.top = edgeSpacing;
            itemOffsets.bottom = dividerSpacing;
        } else if (position == itemCount - 1) {
            // Reached only for the last of two or more items, e.g. position 2 of 3; top is 0
            // because the item above already leaves a divider gap below it.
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
