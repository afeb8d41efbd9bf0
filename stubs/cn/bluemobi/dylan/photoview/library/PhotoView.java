// Replacement for the PhotoView fork (cn.bluemobi.dylan.photoview.library), which no registry serves here:
// an ImageView that zooms by pinch and double tap; the zoom is the one of the PhotoView replacement in
// com.github.chrisbanes.photoview.
package cn.bluemobi.dylan.photoview.library;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    private final com.github.chrisbanes.photoview.PhotoViewAttacher attacher;
    private PhotoViewAttacher.OnPhotoTapListener mPhotoTapListener;
    private PhotoViewAttacher.OnViewTapListener mViewTapListener;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        attacher = new com.github.chrisbanes.photoview.PhotoViewAttacher(this);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (attacher != null) {
            attacher.update();
        }
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        attacher.setOnClickListener(l);
    }

    @Override
    public void setOnLongClickListener(OnLongClickListener l) {
        attacher.setOnLongClickListener(l);
    }

    public PhotoViewAttacher.OnPhotoTapListener getOnPhotoTapListener() {
        return mPhotoTapListener;
    }

    public void setOnPhotoTapListener(PhotoViewAttacher.OnPhotoTapListener listener) {
        mPhotoTapListener = listener;
        attacher.setOnPhotoTapListener(listener == null ? null : (view, x, y) -> listener.onPhotoTap(view, x, y));
    }

    public PhotoViewAttacher.OnViewTapListener getOnViewTapListener() {
        return mViewTapListener;
    }

    public void setOnViewTapListener(PhotoViewAttacher.OnViewTapListener listener) {
        mViewTapListener = listener;
        attacher.setOnViewTapListener(listener == null ? null : listener::onViewTap);
    }
}
