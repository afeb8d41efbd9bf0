/*
 * Checks that the loader reports its cache directory as Glide's disk-cache folder,
 * image_manager_disk_cache, under the application's cache directory, compared as a path string.
 */
package image.loader;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GlideImageLoaderTest {

    @Test
    public void cacheDirIsGlidesDiskCacheFolder() {
        Context context = RuntimeEnvironment.getApplication();

        assertEquals(new File(context.getCacheDir(), "image_manager_disk_cache").getPath(),
                new GlideImageLoader().getCacheDir(context));
    }
}
