/*
 * A Glide bitmap transformation that crops the source around its center to the target's aspect
 * ratio and draws it with a separate radius for each corner. The constructor stores the four
 * radii, given for the target size, and takes the bitmap pool from Glide. transform works out the
 * crop, scales the radii to it, reuses a pooled bitmap when one matches, and paints the source
 * through a shader clipped by a rounded-rectangle path.
 */
package app.image3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

public class RoundedCornersTransformation implements Transformation<Bitmap> {

    /**
     * Supplies the output bitmap and is handed to the returned resource along with it.
     */
    public BitmapPool bitmapPool;

    public float topLeftRadius = 0;
    public float bottomLeftRadius = 0;

    public float topRightRadius = 0;
    public float bottomRightRadius = 0;

    public boolean hasTopLeft = false;
    public boolean hasBottomLeft = false;

    public boolean hasTopRight = false;
    public boolean hasBottomRight = false;

    /**
     * The arguments come in the order top-left, bottom-left, top-right, bottom-right. This differs
     * from the clockwise corner order in transform's radii array.
     */
    public RoundedCornersTransformation(Context context, float tlr, float blr, float trr, float brr) {

        bitmapPool = Glide.get(context).getBitmapPool();

        topLeftRadius = tlr;
        if (tlr != 0) {
            hasTopLeft = true;
        }

        bottomLeftRadius = blr;
        if (blr != 0) {
            hasBottomLeft = true;
        }

        topRightRadius = trr;
        if (trr != 0) {
            hasTopRight = true;
        }

        bottomRightRadius = brr;
        if (brr != 0) {
            hasBottomRight = true;
        }


    }


    @NonNull
    @Override
    public Resource<Bitmap> transform(@NonNull Context context,
                                      @NonNull Resource<Bitmap> resource,
                                      int width,
                                      int height) {
        Bitmap source = resource.get();

        // The crop keeps the target's aspect ratio at the largest size the source allows. For a
        // 200x100 target on a 300x300 source, height is 100/200*300 = 150 and width is 300. For a
        // 300x100 source, 150 > 100, so width becomes 100*2 = 200 and height becomes 100.
        int finalWidth, finalHeight;
        if (width > height) {
            finalHeight = (int) ((float) height / (float) width * source.getWidth());
            finalWidth = source.getWidth();
            if (finalHeight > source.getHeight()) {
                finalWidth = (int) (source.getHeight() * ((float) width / (float) height));
                finalHeight = source.getHeight();
            }
        } else if (width < height) {
            finalWidth = (int) ((float) width / (float) height * source.getHeight());
            finalHeight = source.getHeight();
            if (finalWidth > source.getWidth()) {
                finalHeight = (int) (source.getWidth() * ((float) height / (float) width));
                finalWidth = source.getWidth();
            }
        } else {
            // For a square target, the side is the shorter of the source's width and height.
            finalWidth = Math.min(source.getWidth(), source.getHeight());
            finalHeight = finalWidth;
        }
        // Each radius scales by crop height over target height, so the corners keep their shape
        // once the image is shown at target size. A 20 px radius on a 100 px tall target becomes
        // 30 px on a 150 px tall crop.
        float scaledTopLeftRadius = topLeftRadius * (finalHeight / ((float) height));
        float scaledBottomLeftRadius = bottomLeftRadius * (finalHeight / ((float) height));

        float scaledTopRightRadius = topRightRadius * (finalHeight / ((float) height));
        float scaledBottomRightRadius = bottomRightRadius * (finalHeight / ((float) height));

        Bitmap result = bitmapPool.get(finalWidth, finalHeight, Bitmap.Config.ARGB_8888);
        if (result == null) {
            // The bitmap pool did not have a matching bitmap, or the bitmap pool is 0 bytes
            result = Bitmap.createBitmap(finalWidth, finalHeight, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        Shader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // Shifts the shader by half of the unused width and height to center the crop. A 300-wide
        // source cropped to 200 moves left by 50.
        int dx = (source.getWidth() - finalWidth) / 2;
        int dy = (source.getHeight() - finalHeight) / 2;
        if (dx != 0 || dy != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-dx, -dy);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, canvas.getWidth(), canvas.getHeight());

        // Path.addRoundRect takes x and y radius pairs clockwise from the top-left. Equal values
        // in each pair give circular corners.
        float[] outRadii = new float[]{

                scaledTopLeftRadius, scaledTopLeftRadius,        // top left radius in px

                scaledTopRightRadius, scaledTopRightRadius,      // top right radius in px

                scaledBottomRightRadius, scaledBottomRightRadius,// bottom right radius in px

                scaledBottomLeftRadius, scaledBottomLeftRadius  // bottom left radius in px
        };

        Path path = new Path();
        path.addRoundRect(rectF, outRadii, Path.Direction.CW);
        canvas.drawPath(path, paint);

        // Wrapping the bitmap with the pool lets Glide return it to the pool when the resource is
        // released.
        return BitmapResource.obtain(result, bitmapPool);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }
}
