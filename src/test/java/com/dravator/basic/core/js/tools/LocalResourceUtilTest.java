/*
 * Writes a one-character file under the app's shared_prefs directory and another in the cache
 * directory. It then asks interceptRequest on LocalResourceUtil's companion for each file, with
 * the path appended to a local-resource host. A null result means the request is not served. The
 * prefs file must get null whether it is named directly or reached from the cache directory
 * through a .. step, while the cache file must get a response.
 */
package com.dravator.basic.core.js.tools;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class LocalResourceUtilTest {

    /** A page may load a picked media copy in the cache dir, but not the app's private settings. */
    @Test
    public void servesCacheFileButNotSharedPrefs() throws IOException {
        Context app = RuntimeEnvironment.getApplication();
        File prefs = write(new File(app.getDataDir(), "shared_prefs/secret.xml"));
        File media = write(new File(app.getCacheDir(), "picked.jpg"));

        // The first argument is null in all three calls; only the URL differs between them.
        assertNull(LocalResourceUtil.Companion.interceptRequest(null, "https://localres.example" + prefs.getAbsolutePath()));
        // This path starts inside the cache directory but resolves through .. to the same prefs
        // file, and it must still get null.
        assertNull(LocalResourceUtil.Companion.interceptRequest(null,
                "https://localres.example" + app.getCacheDir().getAbsolutePath() + "/../shared_prefs/secret.xml"));
        assertNotNull(LocalResourceUtil.Companion.interceptRequest(null, "https://localres.example" + media.getAbsolutePath()));
    }

    /**
     * Creates any missing parent directories, writes one character, and returns the file so its
     * absolute path can be used in a URL.
     */
    private static File write(File file) throws IOException {
        file.getParentFile().mkdirs();
        try (FileWriter w = new FileWriter(file)) {
            w.write("x");
        }
        return file;
    }
}
