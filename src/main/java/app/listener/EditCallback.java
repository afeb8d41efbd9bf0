package app.listener;

import android.graphics.Bitmap;

/**
 * Hears how a picture-editing step ended: with the edited bitmap, or cancelled.
 */
public interface EditCallback {

    void bitmapEditFinish(Bitmap bitmap);

    void bitmapEditCancel();
}
