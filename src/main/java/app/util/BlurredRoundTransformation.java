/*
 * A Glide transformation that blurs with fastBlur and then rounds the corners. The corner radius
 * is 1/20 of the blurred image's shorter side, at least 1 pixel: 400x300 gets radius 15, and 10x10
 * gets radius 1.
 */
package app.util;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Blurs a poster background (as BlurTransformation2 does by default) and rounds its corners.
 */
public class BlurredRoundTransformation extends BitmapTransformation {

    private static final String ID = "app.util.BlurredRoundTransformation.1";

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap blurred = ImageUtils.fastBlur(toTransform, 0.06f, 25);
        int radius = Math.max(1, Math.min(blurred.getWidth(), blurred.getHeight()) / 20);
        return TransformationUtils.roundedCorners(pool, blurred, radius);
    }

    @Override
    public boolean equals(Object o) {
        // Every instance is equal, and each one hashes and keys the disk cache by ID, so Glide
        // reuses cached results across instances. ID must change whenever the output changes, or
        // old cached images will be shown.
        return o instanceof BlurredRoundTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
    }
}
