/*
 * Resizes each bitmap by one factor on both axes with filtered scaling and ignores the requested
 * output size.
 */
package filters;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/** Scales the bitmap's width and height by the given factor. */
public class ScaleFilter extends BaseFilter {

    public final float scale;

    public ScaleFilter(float scale) {
        super(String.valueOf(scale));
        this.scale = scale;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Rounding plus the floor of 1 keeps each side valid: 100 px at 0.004 rounds 0.4 to 0,
        // which is then raised to 1.
        int width = Math.max(1, Math.round(toTransform.getWidth() * scale));
        int height = Math.max(1, Math.round(toTransform.getHeight() * scale));
        return Bitmap.createScaledBitmap(toTransform, width, height, true);
    }
}
