/*
 * Checks that a file the source mapper leaves unmapped gets the client for the configured
 * endpoint, even after a mapped file got a different one. The uploader is initialised for a video,
 * then for a picture. The test compares the uploader's client with the shared client cache and
 * checks that the configured endpoint is unchanged.
 */
package oss.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.xinhuasdk.ossUpload.oss.OssUploadInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A file the source mapper does not map goes to the configured endpoint, whatever file went before. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ResumableOssUploaderTest {

    @Test
    public void unmappedFileAfterMappedOneUsesConfiguredEndpoint() {
        OssConfig config = new OssConfig();
        config.setAccessId("id1");
        config.setAccessKey("key1");
        config.setEndpoint("https://oss-pictures.example");
        // The mapper returns an endpoint only for paths ending in .mp4, so clip.mp4 is mapped and
        // photo.jpg gets null.
        config.setSourceMapper(path -> path.endsWith(".mp4") ? "https://oss-videos.example" : null);
        ResumableOssUploader uploader = new ResumableOssUploader(RuntimeEnvironment.getApplication(), config);
        OssUploadInfo video = new OssUploadInfo();
        video.setLocalPath("/sdcard/DCIM/clip.mp4");
        OssUploadInfo picture = new OssUploadInfo();
        picture.setLocalPath("/sdcard/DCIM/photo.jpg");

        uploader.initClient(video);
        uploader.initClient(picture);

        // assertSame needs the very client object cached under the configured endpoint, not just
        // an equal one.
        assertSame(OssClientHolder.getClientCache().get("https://oss-pictures.example"), uploader.ossClient);
        // The earlier mapped video must not have written its endpoint into the config.
        assertEquals("https://oss-pictures.example", config.getEndpoint());
    }
}
