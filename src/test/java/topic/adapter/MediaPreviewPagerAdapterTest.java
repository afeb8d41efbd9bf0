/*
 * Checks that MediaPreviewPagerAdapter, given six image paths in a ViewPager2, brings a page back
 * from saved state after its view has been recycled. A fragment lifecycle callback records, per
 * PreviewPhotoFragment URL, the Bundle each creation received. The pager is then stepped one page
 * at a time to the end and back, idling the main looper after each step so the fragment
 * transactions run. The first path's last creation must have received a non-null state.
 */
package topic.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.luck.picture.lib.config.PictureMimeType;

import net.dravator.topics.fragment.PreviewPhotoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MediaPreviewPagerAdapterTest {

    @Test
    public void pageKeepsItsStateAfterSwipingAwayAndBack() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Paths whose hash ids fall outside 0..size-1, as real file paths do.
        ArrayList<String> paths = new ArrayList<>(Arrays.asList(
                "/sdcard/DCIM/a.jpg", "/sdcard/DCIM/b.jpg", "/sdcard/DCIM/c.jpg",
                "/sdcard/DCIM/d.jpg", "/sdcard/DCIM/e.jpg", "/sdcard/DCIM/f.jpg"));
        // Holds the latest savedInstanceState per fragment URL; a later creation overwrites an
        // earlier one, and a null value marks a fragment created fresh.
        Map<String, Bundle> lastCreatedState = new HashMap<>();
        // The false flag means only fragments added directly to this activity's manager are
        // reported, not their child fragments.
        activity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                new FragmentManager.FragmentLifecycleCallbacks() {
                    @Override
                    public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f,
                                                  @Nullable Bundle savedInstanceState) {
                        if (f instanceof PreviewPhotoFragment) {
                            lastCreatedState.put(((PreviewPhotoFragment) f).getUrl(), savedInstanceState);
                        }
                    }
                }, false);

        ViewPager2 pager = new ViewPager2(activity);
        activity.setContentView(pager);
        pager.setAdapter(new MediaPreviewPagerAdapter(activity, PictureMimeType.ofImage(), paths));
        // Runs the pager's queued layout and fragment transactions, after which exactly one page
        // fragment must have been created.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, lastCreatedState.size());

        // Swipe to the last page, so the first page's view is recycled, then back to the first.
        for (int i = 1; i < paths.size(); i++) {
            pager.setCurrentItem(i, false);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Walks from index size-2 (4 for six paths) down to 0, mirroring the forward walk over
        // 1..5.
        for (int i = paths.size() - 2; i >= 0; i--) {
            pager.setCurrentItem(i, false);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The first page was created again from the state saved when it was recycled.
        assertNotNull(lastCreatedState.get(paths.get(0)));
    }
}
