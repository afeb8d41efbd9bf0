/*
 * Bitmap filter that rounds all four corners with one radius in pixels. The radius also forms its
 * cache key, so filters with equal radii share cached results.
 */
package filters;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

/** Rounds the four corners of the bitmap with the given radius in pixels. */
public class RadiusFilter extends BaseFilter {

    public final float radius;

    public RadiusFilter(float radius) {
        super(String.valueOf(radius));
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are unused, so the corners are rounded at the bitmap's incoming
        // size.
        return TransformationUtils.roundedCorners(pool, toTransform, radius, radius, radius, radius);
    }
}
