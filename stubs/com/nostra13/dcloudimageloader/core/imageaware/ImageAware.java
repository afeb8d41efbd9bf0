// Stand-in for the image-loader fork bundled with the DCloud uni-MP SDK, which is not served here.
package com.nostra13.dcloudimageloader.core.imageaware;

import android.graphics.Bitmap;
import android.view.View;

/** The view a loaded image is shown in: its size and the bitmap it shows. */
public interface ImageAware {
    int getWidth();

    int getHeight();

    View getWrappedView();

    boolean setImageBitmap(Bitmap bitmap);
}
