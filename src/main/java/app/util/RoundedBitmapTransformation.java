/*
 * A Glide transformation that centre-crops the source bitmap to the target's aspect ratio, at the
 * source's own resolution, and paints it with rounded corners. Chosen corners can optionally stay
 * square. transform sizes the crop, scales the radius to crop pixels, then draws through a
 * BitmapShader onto a pooled bitmap where one is available. It returns the result wrapped so the
 * pool can reclaim it. setSquareCorners must be called before Glide runs the transformation.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

public class RoundedBitmapTransformation implements Transformation<Bitmap> {

    public BitmapPool bitmapPool;
    /**
     * Radius in target pixels; transform converts it to crop pixels on every call and leaves this
     * field unchanged.
     */
    public float radius;

    public boolean squareTopLeft;
    public boolean squareTopRight;
    public boolean squareBottomLeft;
    public boolean squareBottomRight;

    public RoundedBitmapTransformation(Context context, float radius) {
        bitmapPool = Glide.get(context).getBitmapPool();
        this.radius = radius;
    }

    public String getClassName() {
        return getClass().getName();
    }

    public void setSquareCorners(boolean squareTopL, boolean squareTopR, boolean squareBottomL, boolean squareBottomR) {
        this.squareTopLeft = squareTopL;
        this.squareTopRight = squareTopR;
        this.squareBottomLeft = squareBottomL;
        this.squareBottomRight = squareBottomR;
    }

    @Override
    @NonNull
    public Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();
        int newHeight = 0;
        int newWidth = 0;
        // Example: a 400x400 source with a 200x100 target keeps the full 400 width and crops to a
        // height of 200. The inner branch trims width only when the source is too short, e.g.
        // 400x100 gives a 200x100 crop.
        if (outWidth > outHeight) {
            float widthPercent = (float) outHeight / (float) outWidth;
            newWidth = source.getWidth();
            newHeight = (int) (source.getWidth() * widthPercent);
            if (newHeight > source.getHeight()){
                newHeight = source.getHeight();
                float heightPercent = (float) outWidth / (float) outHeight;
                newWidth = (int) (source.getHeight() * heightPercent);
            }
        }else if (outWidth < outHeight){
            float widthPercent = (float)outWidth /(float) outHeight;
            newHeight = source.getHeight();
            newWidth = (int)(source.getHeight() * widthPercent);
            if (newWidth>source.getWidth()){
                newWidth = source.getWidth();
                float height = (float) outHeight /(float) outWidth;
                newHeight = (int)(source.getWidth() * height);
            }
        } else {
            // Square targets use the shorter source side, e.g. a 300x500 source becomes 300x300.
            newWidth = Math.min(source.getWidth(), source.getHeight());
            newHeight = newWidth;
        }

        // Scales radius from target pixels to crop pixels. In the example above, the crop is twice
        // the target height, so the radius doubles. The field is left as given.
        float radius = this.radius * (float)newHeight/(float) outHeight;
        // Half the leftover on each axis, e.g. (400-200)/2 = 100 rows skipped at the top, which
        // centres the crop.
        int width = (source.getWidth() - newWidth) / 2;
        int height = (source.getHeight() - newHeight) / 2;

        // Reuses a pooled bitmap of matching size and config when one exists; a new one is created
        // only if the pool returns null.
        Bitmap bitmap = bitmapPool.get(newWidth, newHeight, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        BitmapShader shader =
                new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);

        if (width != 0 || height != 0) {
            // source is larger than the crop, move viewport to center
            Matrix matrix = new Matrix();
            matrix.setTranslate(-width, -height);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);

        // The rounded rect covers the whole crop, so the curved outline sits on the output's
        // edges.
        RectF rect = new RectF(0.0f, 0.0f, canvas.getWidth(), canvas.getHeight());
        canvas.drawRoundRect(rect, radius, radius, paint);

        if (squareTopLeft){
            // Each square corner repaints a radius-by-radius block with the same shader, filling
            // in the area the rounded corner cut away.
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if (squareTopRight){
            canvas.drawRect(canvas.getWidth() - radius , 0, canvas.getWidth(), radius, paint);
        }
        if (squareBottomLeft){
            canvas.drawRect(0,canvas.getHeight() - radius, radius, canvas.getHeight(), paint);
        }
        if (squareBottomRight){
            canvas.drawRect(canvas.getWidth() - radius, canvas.getHeight() - radius, canvas.getWidth(), canvas.getHeight(), paint);
        }
        // When Glide releases this resource, the bitmap returns to the same pool for reuse.
        return BitmapResource.obtain(bitmap, bitmapPool);
    }


    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    }
}
