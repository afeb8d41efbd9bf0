/*
 * Builds an upload whose config lacks an endpoint and waits until the listener hears something,
 * expecting onConfigFailure alone. Each callback appends a tag to a shared list, which the polling
 * loop reads.
 */
package upload;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.response.subscribe.OSSConfigBean;
import com.dravator.basic.dao.wrapper.OnUploadListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** An upload whose client cannot be built tells its listener, instead of crashing the app. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class OssUploaderTest {

    @Test
    public void configWithoutEndpointReportsFailureToListener() throws Exception {
        // A real, non-empty temp file, so the path handed to upload names a file that exists.
        File clip = File.createTempFile("clip", ".mp4");
        Files.write(clip.toPath(), new byte[]{0, 0, 0, 24});
        // a storage config that names no endpoint
        OSSConfigBean config = new OSSConfigBean();
        config.setAccessKeyId("STS.u1");
        config.setAccessKeySecret("sk1");
        config.setSecurityToken("t1");
        config.setBucketName("upload");
        // Synchronized because callbacks may land on another thread while the loop below reads the
        // list.
        List<String> calls = Collections.synchronizedList(new ArrayList<>());

        OssUploader.getInstance().setConfig(config).upload(RuntimeEnvironment.getApplication(), 0,
                "f1-clip.mp4", clip.getPath(), new OnUploadListener() {
                    @Override
                    public void onSuccess(int index, String url, String localId) {
                        calls.add("success");
                    }

                    @Override
                    public void onFailure(int code) {
                        calls.add("failure");
                    }

                    // Progress is not recorded, so only the outcome callbacks can appear in the
                    // list.
                    @Override
                    public void onProgress(int index, long total, long lable) {
                    }

                    @Override
                    public void onConfigFailure() {
                        calls.add("configFailure");
                    }
                });
        // Polls for up to 5000 ms. Each round runs the tasks queued on Robolectric's paused main
        // looper, which would otherwise hold back a callback posted there, then sleeps 20 ms.
        long end = System.currentTimeMillis() + 5000;
        while (calls.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        // Expects exactly one report: a success, a plain failure or a repeated call would each
        // fail the assertion.
        assertEquals(List.of("configFailure"), calls);
    }
}
