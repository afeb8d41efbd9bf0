/*
 * Picks top and bottom offsets by whether an item is first, last or in between, each from its own
 * pair of fields. The Context constructor fills the pairs from the list margin and card divider
 * resources, and the six-int constructor takes them as given. getItemOffsets stores the adapter's
 * item count before it defers to the base class.
 */
package ui.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.R;

public class PositionalSpacingItemDecoration extends BaseItemDecoration{

    /**
     * Public and mutable; getOffsets reads them afresh on every call.
     */
    public int firstItemTop, firstItemBottom, middleItemTop, middleItemBottom ,lastItemTop, lastItemBottom;
    public int itemCount;

    public PositionalSpacingItemDecoration(Context context) {
        int margin = context.getResources().getDimensionPixelSize(R.dimen.list_item_margin);
        int divider = context.getResources().getDimensionPixelSize(R.dimen.list_item_style_card_divider);
        // The defaults put each gap on top of the later item: margin above the first, a divider
        // above each following item, margin below the last, and nothing else below.
        this.firstItemTop = margin;
        this.firstItemBottom = 0;
        this.lastItemTop = divider;
        this.lastItemBottom = margin;
        this.middleItemTop = divider;
        this.middleItemBottom = 0;
    }

    public PositionalSpacingItemDecoration(int firstItemTop, int firstItemBottom, int middleItemTop, int middleItemBottom, int lastItemTop, int lastItemBottom) {
        this.firstItemTop = firstItemTop;
        this.firstItemBottom = firstItemBottom;
        this.lastItemTop = lastItemTop;
        this.lastItemBottom = lastItemBottom;
        this.middleItemTop = middleItemTop;
        this.middleItemBottom = middleItemBottom;
    }

    @Override
    public BaseItemDecoration.ItemOffsets getOffsets(int position, RecyclerView parent) {
        ItemOffsets itemOffsets = new DefaultItemOffsets();
        // Tested first, so a one-item list uses only the first pair and never gets lastItemBottom.
        if (position == 0) {
            itemOffsets.top = firstItemTop;
            itemOffsets.bottom = firstItemBottom;
        } else if (position == itemCount - 1) {
            itemOffsets.top = lastItemTop;
            itemOffsets.bottom = lastItemBottom;
        } else {
            itemOffsets.top = middleItemTop;
            itemOffsets.bottom = middleItemBottom;
        }
        return itemOffsets;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter != null) {
            itemCount = adapter.getItemCount();
        }
        super.getItemOffsets(outRect, view, parent, state);
    }

}
