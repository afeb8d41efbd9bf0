package app.callback;

import java.io.File;

/**
 * Hears how an image save ended: the saved copy, or a failure.
 */
public interface ImageSaveCallback {

    void onSaved(File file);

    void onFailed();
}
