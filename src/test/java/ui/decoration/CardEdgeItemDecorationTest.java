/*
 * Checks that CardEdgeItemDecoration gives the dimen16 bottom gap to an item appended after a
 * first layout. A plain adapter of 100px cards reads its size from the itemCount field. The test
 * lays out three cards, raises the count to four, reports a single insert at position 3 and lays
 * out again. It then reads the new card's bottom decoration.
 */
package ui.decoration;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** CardEdgeItemDecoration: an item added at the end of the list gets the bottom edge gap. */
@RunWith(RobolectricTestRunner.class)
public class CardEdgeItemDecorationTest {

    /**
     * Read by the adapter's getItemCount; it is changed only together with a matching notify call,
     * so RecyclerView and the adapter agree on the count.
     */
    private int itemCount = 3;

    @Test
    public void anItemAddedAtTheEndGetsTheBottomEdge() {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.addItemDecoration(new CardEdgeItemDecoration(context));
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View card = new View(parent.getContext());
                card.setLayoutParams(new RecyclerView.LayoutParams(100, 100));
                return new RecyclerView.ViewHolder(card) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return itemCount;
            }
        };
        list.setAdapter(adapter);
        layOut(list);

        itemCount = 4;
        // Sends an insert notification rather than a full data change, so only the inserted
        // position is announced.
        adapter.notifyItemInserted(3);
        layOut(list);

        View added = list.getLayoutManager().findViewByPosition(3);
        assertEquals(context.getResources().getDimensionPixelSize(R.dimen.dimen16),
                list.getLayoutManager().getBottomDecorationHeight(added));
    }

    /**
     * Measures and lays out at exactly 500 by 2000 px, which in this test leaves room for all four
     * 100px cards to be laid out and found by position.
     */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 500, 2000);
    }
}
