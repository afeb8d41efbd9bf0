/*
 * A Robolectric test of the material upload screen against the stub server, using a logged-in
 * reporter. Each test builds the screen with one picked LocalMedia in the material_data extra and
 * sets that material's title. It then answers the screen's own request code with an activity id
 * and name, as the activity chooser would, and taps upload. Success means the screen finishes with
 * RESULT_OK, and the material's URL now points under the stub's upload path. That URL is set only
 * once the file has been sent.
 */
package com.dravator.material.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.presenter.LogicServiceRun;
import com.dravator.luck.picture.lib.config.PictureMimeType;
import com.dravator.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import stubserver.StubServerSetup;

/** The upload screen uploads the picked picture first, posts it to the chosen activity with the picture's address, then returns OK. */
@RunWith(RobolectricTestRunner.class)
public class MaterialUploadActivityTest {

    @BeforeClass
    public static void stubServer() {
        StubServerSetup.pointAppAtStubServer();
    }

    @After
    public void logOut() {
        StubServerSetup.logOut();
    }

    @Test
    public void pictureIsUploadedBeforeTheMaterialIsPosted() throws Exception {
        StubServerSetup.logIn("13800000001", "stub123456");
        // The compressed path is set to the same file as the original, so whichever path the
        // upload reads, it finds the three-byte file.
        File photo = File.createTempFile("material", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia picked = new LocalMedia();
        picked.setPath(photo.getPath());
        picked.setCompressPath(photo.getPath());
        picked.setMimeType(PictureMimeType.ofImage());
        ArrayList<LocalMedia> selection = new ArrayList<>();
        selection.add(picked);
        LogicServiceRun.hostLogicService();
        MaterialUploadActivity activity = Robolectric.buildActivity(MaterialUploadActivity.class,
                new Intent().putParcelableArrayListExtra("material_data", selection)).setup().get();
        // The title is written straight into the screen's first material rather than typed into a
        // view.
        activity.materials.get(0).setTitle("路口积水");
        // Called directly with the screen's own requestCode, so the result is handled as the reply
        // from the activity chooser.
        activity.onActivityResult(activity.requestCode, Activity.RESULT_OK,
                new Intent().putExtra("ACTIVITY_ID", "act1").putExtra("ACTIVITY_NAME", "城市随手拍"));
        activity.btnUpload.performClick();

        // The lambda yields null until the screen is finishing, which happens only after the post
        // step.
        LogicServiceRun.waitFor(() -> activity.isFinishing() ? activity : null);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The base URL followed by upload/ is the prefix the stub gives uploaded files.
        assertTrue(activity.materials.get(0).getUrl().startsWith(RetrofitManager.getBaseUrl() + "upload/"));
    }

    /** A video whose frame cannot be taken as its cover is still uploaded and posted to the chosen activity. */
    @Test
    public void videoWithoutACoverFrameIsStillPosted() throws Exception {
        StubServerSetup.logIn("13800000001", "stub123456");
        // Three bytes are not a playable video, so no frame can be taken from it as a cover. No
        // compressed path is set, so only the original path is there to upload.
        File video = File.createTempFile("material", ".mp4");
        Files.write(video.toPath(), new byte[]{1, 2, 3});
        LocalMedia picked = new LocalMedia();
        picked.setPath(video.getPath());
        picked.setMimeType(PictureMimeType.ofVideo());
        ArrayList<LocalMedia> selection = new ArrayList<>();
        selection.add(picked);
        LogicServiceRun.hostLogicService();
        MaterialUploadActivity activity = Robolectric.buildActivity(MaterialUploadActivity.class,
                new Intent().putParcelableArrayListExtra("material_data", selection)).setup().get();
        activity.materials.get(0).setTitle("路口积水");
        activity.onActivityResult(activity.requestCode, Activity.RESULT_OK,
                new Intent().putExtra("ACTIVITY_ID", "act1").putExtra("ACTIVITY_NAME", "城市随手拍"));
        activity.btnUpload.performClick();

        LogicServiceRun.waitFor(() -> activity.isFinishing() ? activity : null);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.materials.get(0).getUrl().startsWith(RetrofitManager.getBaseUrl() + "upload/"));
    }
}
