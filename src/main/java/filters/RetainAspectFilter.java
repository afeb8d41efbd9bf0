package filters;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/** Keeps the bitmap as decoded, with its own aspect ratio. */
public class RetainAspectFilter extends BaseFilter {

    public RetainAspectFilter() {
        super("");
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return toTransform;
    }
}
