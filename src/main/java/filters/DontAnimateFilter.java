package filters;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/** Leaves the pixels unchanged; it only marks the request in the cache key. */
public class DontAnimateFilter extends BaseFilter {

    public DontAnimateFilter() {
        super("");
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return toTransform;
    }
}
