/*
 * Grid spacing that treats adapter position 0 as a header with a fresh DefaultItemOffsets, and
 * spaces every later item as if it sat one position earlier.
 */
package ui.decoration;

import androidx.recyclerview.widget.RecyclerView;

public class GridHeaderItemDecoration extends GridSpacingItemDecoration2 {

    public GridHeaderItemDecoration(int spacing, int edgeSpacing) {
        super(spacing, edgeSpacing);
    }

    @Override
    public ItemOffsets getOffsets(int position, RecyclerView parent) {
        if (position == 0)
            return new DefaultItemOffsets();
        return super.getOffsets(position - 1, parent);
    }
}
