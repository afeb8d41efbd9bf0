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

/** GridSpacingItemDecoration2: in a horizontal grid only the final, partly filled stripe loses its gap. */
@RunWith(RobolectricTestRunner.class)
public class GridSpacingItemDecoration2Test {

    /** Lays out a horizontal grid of spanCount rows holding itemCount 100px cells and returns it. */
    static RecyclerView horizontalGrid(RecyclerView.ItemDecoration decoration, int spanCount, int itemCount) {
        RecyclerView recyclerView = new RecyclerView(RuntimeEnvironment.getApplication());
        recyclerView.setLayoutManager(new GridLayoutManager(RuntimeEnvironment.getApplication(), spanCount, RecyclerView.HORIZONTAL, false));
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
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 2000, 1000);
        return recyclerView;
    }

    static int bottomGap(RecyclerView recyclerView, int position) {
        View cell = recyclerView.getLayoutManager().findViewByPosition(position);
        return recyclerView.getLayoutManager().getBottomDecorationHeight(cell);
    }

    @Test
    public void cellsOfTheSecondToLastStripeKeepTheirGap() {
        // Seven cells in three rows: stripes 0-2, 3-5 and 6.
        RecyclerView grid = horizontalGrid(new GridSpacingItemDecoration2(10), 3, 7);

        assertEquals(10, bottomGap(grid, 3));
        assertEquals(10, bottomGap(grid, 4));
        assertEquals(10, bottomGap(grid, 5));
        assertEquals(0, bottomGap(grid, 6));
    }

    @Test
    public void withEdgeSpacingOnlyTheLastStripeGetsTheEdge() {
        RecyclerView grid = horizontalGrid(new GridSpacingItemDecoration2(10, 6), 3, 7);

        assertEquals(10, bottomGap(grid, 4));
        assertEquals(10, bottomGap(grid, 5));
        assertEquals(6, bottomGap(grid, 6));
    }
}
