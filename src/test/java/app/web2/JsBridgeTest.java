/*
 * Calls JsBridge.nativePreviewImage with JSON listing two image URLs and index 1, then waits for
 * the activity it starts. The test checks the intent's bundle and then replays that intent into a
 * real PicturesDetailsActivity. The pager's page count and current position show that the activity
 * read what the bridge sent.
 */
package app.web2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.rmcb.dao.model.response.work.ImageModel;
import com.dravator.rmcb.work.activity.PicturesDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A manuscript page asks the app to preview its images (nativePreviewImage); the image preview opens at the tapped one and pages through them. */
@RunWith(RobolectricTestRunner.class)
public class JsBridgeTest {

    @Test
    public void previewImageOpensTheImagePreviewAtTheTappedImage() throws ReflectiveOperationException, InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // The router is hosted before the bridge call, which ends in an activity start.
        LogicServiceRun.hostRouter();
        new JsBridge(app).nativePreviewImage("{\"index\":1,\"imgList\":[{\"url\":\"https://media.example/img/a.png\"},{\"url\":\"https://media.example/img/b.png\"}]}");

        // The supplier stays null until Robolectric records a started activity.
        Intent started = LogicServiceRun.waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(PicturesDetailsActivity.class.getName(), started.getComponent().getClassName());
        // The bundle extra is stored under KEY_DATA. Inside it, the image list is also stored
        // under KEY_DATA, next to KEY_INDEX.
        Bundle items = started.getBundleExtra(PicturesDetailsActivity.KEY_DATA);
        // Index 1 is the second image in imgList, the tapped one.
        assertEquals(1, items.getInt(PicturesDetailsActivity.KEY_INDEX));
        assertEquals(2, items.<ImageModel>getParcelableArrayList(PicturesDetailsActivity.KEY_DATA).size());

        PicturesDetailsActivity preview = Robolectric.buildActivity(PicturesDetailsActivity.class, started).setup().get();
        // Two pages, one per image, with the pager opened on index 1.
        assertEquals(2, preview.mPager.getAdapter().getCount());
        assertEquals(1, preview.mPager.getCurrentItem());
    }
}
