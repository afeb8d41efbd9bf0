/*
 * Contract for putting a decoded bitmap into an image target and returning the bitmap actually
 * shown, given where it was loaded from.
 */
package image.display;

import android.graphics.Bitmap;

import com.nostra13.dcloudimageloader.core.assist.LoadedFrom;

import com.nostra13.dcloudimageloader.core.imageaware.ImageAware;

public interface BitmapDisplayer {
    Bitmap display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom);
}
