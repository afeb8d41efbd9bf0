/*
 * Glide bitmap transformation that blurs each loaded bitmap with ImageUtils.fastBlur, using a
 * downsampling factor and a blur radius. Radius, sampling and url together form the identity Glide
 * uses for its memory and disk caches, so images blurred with different settings are cached apart.
 * The url takes part only in that identity and is never read by transform. Constructors not given
 * a radius use 25, and the one-argument constructor also uses sampling 0.06f.
 */
package app.util;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class BlurTransformation2 extends BitmapTransformation {

    public static final int    VERSION = 1;
    public static final String ID      = "BlurTransformation." + VERSION;

    /**
     * Fields are public and mutable; changing one after Glide has used the instance changes its
     * hash and disk key, so set them only before the request is built.
     */
    public int    radius;
    public float  sampling; // default value is 0.06f
    public String url;


    public BlurTransformation2(String url) {
        this.radius = 25;
        this.sampling = 0.06f;
        this.url = url;
    }

    public BlurTransformation2(String url, float sampling) {
        this.radius = 25;
        this.url = url;
        this.sampling = sampling;

    }

    public BlurTransformation2(int radius, float sampling, String url) {
        this.radius = radius;
        this.sampling = sampling;
        this.url = url;
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The pool and the target size are ignored; the result is the blurred bitmap at whatever
        // size fastBlur produces from the sampling factor.
        return ImageUtils.fastBlur(toTransform, sampling, radius);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof BlurTransformation2) {
            BlurTransformation2 other = (BlurTransformation2) o;
            return other.radius == this.radius
                    && other.sampling == this.sampling
                    && other.url == url;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Built from the same string as the disk cache key, e.g. radius 25, sampling 0.06f, url
        // "a" gives "BlurTransformation.1250.06a".
        return (ID + radius + sampling + url).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // CHARSET is Glide's Key charset (UTF-8), so the digest input matches the string hashed
        // above byte for byte.
        messageDigest.update((ID + radius + sampling + url).getBytes(CHARSET));
    }

    @Override
    public String toString() {
        return "BlurTransformation(" +
                "radius=" + radius + "," +
                " sampling=" + sampling + "," +
                " url=" + url +
                ")";
    }
}
