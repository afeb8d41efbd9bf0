/*
 * Checks GridSpacingItemDecoration2's offsets in a vertical grid, and provides the grid builders
 * that GridSpanItemDecorationTest also uses. grid builds a RecyclerView with a GridLayoutManager
 * of the given orientation and span count, the decoration under test and an adapter of fixed 100px
 * cells. It then measures and lays the list out at 2000 by 1000 px so the cells exist. bottomGap
 * reads the bottom decoration of one laid-out cell. The tests compare each position's left, right,
 * top and bottom offsets with the expected split of the spacing.
 */
package ui.decoration;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * GridSpacingItemDecoration2: in a vertical grid the gap between columns goes left and right, and only
 * the final, partly filled row loses its gap below.
 */
@RunWith(RobolectricTestRunner.class)
public class GridSpacingItemDecoration2Test {

    /** Lays out a horizontal grid of spanCount rows holding itemCount 100px cells and returns it. */
    static RecyclerView horizontalGrid(RecyclerView.ItemDecoration decoration, int spanCount, int itemCount) {
        return grid(decoration, RecyclerView.HORIZONTAL, spanCount, itemCount);
    }

    /** Lays out a grid of the given orientation and spanCount holding itemCount 100px cells. */
    static RecyclerView grid(RecyclerView.ItemDecoration decoration, int orientation, int spanCount, int itemCount) {
        RecyclerView recyclerView = new RecyclerView(RuntimeEnvironment.getApplication());
        // reverseLayout is false, so position 0 sits in the first span of the first row or column.
        recyclerView.setLayoutManager(new GridLayoutManager(RuntimeEnvironment.getApplication(), spanCount, orientation, false));
        recyclerView.addItemDecoration(decoration);
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View cell = new View(parent.getContext());
                cell.setLayoutParams(new RecyclerView.LayoutParams(100, 100));
                return new RecyclerView.ViewHolder(cell) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return itemCount;
            }
        });
        // Exact specs avoid wrap-content measuring, and 2000 by 1000 px fits every grid built in
        // these tests, so each position has a view.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 2000, 1000);
        return recyclerView;
    }

    /**
     * Works only for a position that grid has laid out; findViewByPosition returns null for any
     * other.
     */
    static int bottomGap(RecyclerView recyclerView, int position) {
        View cell = recyclerView.getLayoutManager().findViewByPosition(position);
        return recyclerView.getLayoutManager().getBottomDecorationHeight(cell);
    }

    @Test
    public void aVerticalGridSplitsTheColumnGapLeftAndRight() {
        // Three columns, spacing 9: each cell carries 6px, so the two inner gaps are 3 + 6 = 9.
        RecyclerView grid = grid(new GridSpacingItemDecoration2(9), RecyclerView.VERTICAL, 3, 3);
        RecyclerView.LayoutManager layoutManager = grid.getLayoutManager();

        assertEquals(0, layoutManager.getLeftDecorationWidth(layoutManager.findViewByPosition(0)));
        assertEquals(6, layoutManager.getRightDecorationWidth(layoutManager.findViewByPosition(0)));
        assertEquals(3, layoutManager.getLeftDecorationWidth(layoutManager.findViewByPosition(1)));
        assertEquals(3, layoutManager.getRightDecorationWidth(layoutManager.findViewByPosition(1)));
        // The first row gets no gap above it.
        assertEquals(0, layoutManager.getTopDecorationHeight(layoutManager.findViewByPosition(1)));
        assertEquals(6, layoutManager.getLeftDecorationWidth(layoutManager.findViewByPosition(2)));
    }

    @Test
    public void cellsOfTheSecondToLastRowKeepTheirGap() {
        // Seven cells in three columns: rows 0-2, 3-5 and 6.
        RecyclerView grid = grid(new GridSpacingItemDecoration2(10), RecyclerView.VERTICAL, 3, 7);

        // Cells 3, 4 and 5 form the row just above the last and keep the full 10 below them, while
        // cell 6, alone in the final row, gets 0.
        assertEquals(10, bottomGap(grid, 3));
        assertEquals(10, bottomGap(grid, 4));
        assertEquals(10, bottomGap(grid, 5));
        assertEquals(0, bottomGap(grid, 6));
    }

    @Test
    public void withEdgeSpacingOnlyTheLastRowGetsTheEdge() {
        // The second argument, 6, is the edge spacing: rows above the last still get 10 below,
        // while cell 6 in the final, partly filled row gets 6 instead of 0.
        RecyclerView grid = grid(new GridSpacingItemDecoration2(10, 6), RecyclerView.VERTICAL, 3, 7);

        assertEquals(10, bottomGap(grid, 4));
        assertEquals(10, bottomGap(grid, 5));
        assertEquals(6, bottomGap(grid, 6));
    }
}
