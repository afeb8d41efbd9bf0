/*
 * Shows three pictures in a three-column grid whose maximum is also three, then deletes the second
 * picture by clicking its delete view. An observer registered after the first layout keeps a
 * running count from the insert and remove notifications. After the delete, that count must equal
 * getItemCount, and the last position must hold a TYPE_ADD holder.
 */
package app.ui.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.luck.picture.lib.config.PictureMimeType;
import com.dravator.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** PictureGridAdapter: the counts it reports to the RecyclerView follow the cells it shows. */
@RunWith(RobolectricTestRunner.class)
public class PictureGridAdapterTest {

    @Test
    public void deletingFromAFullGridReportsTheAddCellComingBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        PictureGridAdapter adapter = new PictureGridAdapter(activity, () -> { });
        List<LocalMedia> media = new ArrayList<>();
        for (String name : new String[]{"a", "b", "c"}) {
            media.add(new LocalMedia("/sdcard/DCIM/" + name + ".jpg", 0, PictureMimeType.ofImage(), "image/jpeg"));
        }
        adapter.setMediaList(media);
        // The maximum equals the picture count, so the grid starts full.
        adapter.setMaxSelectCount(3);
        recyclerView.setAdapter(adapter);
        activity.setContentView(recyclerView);
        // The grid is laid out before the count is taken and before the click, so that
        // findViewHolderForAdapterPosition can find the holder at position 1.
        layOut(recyclerView);
        // The count sits in a one-element array so the anonymous observer can change it. It starts
        // at the count before the delete.
        int[] reportedCount = {adapter.getItemCount()};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                // Each insert adds its itemCount and each removal subtracts it. Change
                // notifications are not overridden, so they leave the count alone.
                reportedCount[0] += itemCount;
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                reportedCount[0] -= itemCount;
            }
        });

        ((PictureGridAdapter.PictureViewHolder) recyclerView.findViewHolderForAdapterPosition(1))
                .deleteView.performClick();
        // A second layout runs so that a holder exists for position 2 after the change.
        layOut(recyclerView);

        // Two pictures and the add cell again.
        assertEquals(3, adapter.getItemCount());
        // The notifications must net out to the real size. Starting from 3 here, the removals and
        // insertions must balance back to 3.
        assertEquals(adapter.getItemCount(), reportedCount[0]);
        assertEquals(PictureGridAdapter.TYPE_ADD, recyclerView.findViewHolderForAdapterPosition(2).getItemViewType());
    }

    /**
     * An exact 1080 by 1920 measure and layout makes the RecyclerView create and bind holders for
     * its visible positions.
     */
    private static void layOut(RecyclerView recyclerView) {
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 1920);
    }
}
