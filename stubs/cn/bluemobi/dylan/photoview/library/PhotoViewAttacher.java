// Replacement for the PhotoView fork (cn.bluemobi.dylan.photoview.library), which no registry serves here:
// the tap listeners of its PhotoView.
package cn.bluemobi.dylan.photoview.library;

import android.view.View;

public class PhotoViewAttacher {
    public interface OnPhotoTapListener {
        void onPhotoTap(View view, float x, float y);
    }

    public interface OnViewTapListener {
        void onViewTap(View view, float x, float y);
    }
}
