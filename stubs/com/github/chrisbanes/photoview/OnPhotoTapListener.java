// Replacement for PhotoView (com.github.chrisbanes.photoview), which no registry serves here:
// told where on the photo (as fractions of its size) it was tapped.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
