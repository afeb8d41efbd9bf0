/*
 * Checks GridSpanItemDecoration in a two-row horizontal grid of five cells built by
 * GridSpacingItemDecoration2Test's helper. Cells 2 and 3 must get the divider dimension below
 * them, and cell 4, alone in the last stripe, must get the margin dimension.
 */
package ui.decoration;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** GridSpanItemDecoration: with a partly filled last stripe, the stripe before it keeps the divider. */
@RunWith(RobolectricTestRunner.class)
public class GridSpanItemDecorationTest {

    @Test
    public void theStripeBeforeAPartlyFilledLastOneKeepsTheDivider() {
        Context context = RuntimeEnvironment.getApplication();
        // Both sizes are read from the resources, so the expected values follow the dimension
        // files.
        int margin = context.getResources().getDimensionPixelSize(R.dimen.list_item_margin);
        int divider = context.getResources().getDimensionPixelSize(R.dimen.list_item_style_card_divider);
        // The two-row service grid with five services: stripes 0-1, 2-3 and 4.
        RecyclerView grid = GridSpacingItemDecoration2Test.horizontalGrid(new GridSpanItemDecoration(context), 2, 5);

        assertEquals(divider, GridSpacingItemDecoration2Test.bottomGap(grid, 2));
        assertEquals(divider, GridSpacingItemDecoration2Test.bottomGap(grid, 3));
        assertEquals(margin, GridSpacingItemDecoration2Test.bottomGap(grid, 4));
    }
}
