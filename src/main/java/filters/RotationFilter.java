/*
 * Rotates each bitmap by a fixed angle with Glide's TransformationUtils and ignores the requested
 * output size.
 */
package filters;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

/** Rotates the bitmap by the given degrees. */
public class RotationFilter extends BaseFilter {

    public final float rotation;

    public RotationFilter(float rotation) {
        super(String.valueOf(rotation));
        this.rotation = rotation;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The cast truncates toward zero, so 90.7 rotates by 90 and -0.5 rotates by 0.
        return TransformationUtils.rotateImage(toTransform, (int) rotation);
    }
}
