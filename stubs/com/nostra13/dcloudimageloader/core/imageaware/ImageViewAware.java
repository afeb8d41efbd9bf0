// Stand-in for the image-loader fork bundled with the DCloud uni-MP SDK, which is not served here.
package com.nostra13.dcloudimageloader.core.imageaware;

import android.graphics.Bitmap;
import android.widget.ImageView;

/** An ImageView as the target of a loaded image. */
public class ImageViewAware implements ImageAware {
    private final ImageView imageView;

    public ImageViewAware(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public int getWidth() {
        return imageView.getWidth();
    }

    @Override
    public int getHeight() {
        return imageView.getHeight();
    }

    @Override
    public ImageView getWrappedView() {
        return imageView;
    }

    @Override
    public boolean setImageBitmap(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
        return true;
    }
}
