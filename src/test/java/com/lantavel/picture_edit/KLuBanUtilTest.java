/*
 * Checks what the picture compressor does with a content address whose bytes cannot be decoded. A
 * Robolectric activity supplies the content resolver, and the shadow resolver serves a short text
 * in place of an image. The callback writes "file" on success and "end" on completion into a
 * shared list. The test waits until any callback has written, then expects completion alone, with
 * no file.
 */
package com.lantavel.picture_edit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.dravator.basic.dao.presenter.LogicServiceRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The picture editor's compression of the picture it is handed. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KLuBanUtilTest {

    /** A content address whose content is no picture ends the compression with no file. */
    @Test
    public void undecodablePictureEndsTheCompression() throws InterruptedException {
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        String picture = "content://media.example/pictures/1.png";
        // The supplier builds a new stream on each call, so each open of the address reads the
        // text from its start.
        shadowOf(screen.getContentResolver()).registerInputStreamSupplier(Uri.parse(picture),
                () -> new ByteArrayInputStream("not a picture".getBytes(StandardCharsets.UTF_8)));
        List<String> heard = new ArrayList<>();
        KLuBanUtil.INSTANCE.compressImage(screen, picture, new CompressCallback() {
            @Override
            public void onSuccess(@NonNull File file) {
                heard.add("file");
            }

            @Override
            public void onCompletion() {
                heard.add("end");
            }
        });
        // The supplier returns null while the list is empty, so this waits for the first callback;
        // a later onSuccess would still show up as an extra entry in the assertion.
        LogicServiceRun.waitFor(() -> heard.isEmpty() ? null : heard);
        assertEquals(List.of("end"), heard);
    }
}
