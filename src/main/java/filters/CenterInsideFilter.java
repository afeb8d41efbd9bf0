package filters;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * Fits the bitmap inside the target size: the scale is the fitting one, kept between minScale and
 * maxScale, and the picture is placed on the target at the relative point center.
 */
public class CenterInsideFilter extends BaseFilter {

    public final float minScale;
    public final float maxScale;
    public final PointF center;

    public CenterInsideFilter(float minScale, float maxScale, PointF center) {
        super(minScale + "," + maxScale + "," + center.x + "," + center.y);
        this.minScale = minScale;
        this.maxScale = maxScale;
        this.center = center;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        float fit = Math.min((float) outWidth / toTransform.getWidth(), (float) outHeight / toTransform.getHeight());
        float scale = Math.max(minScale, Math.min(maxScale, fit));
        Bitmap result = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate(center.x * (outWidth - toTransform.getWidth() * scale),
                center.y * (outHeight - toTransform.getHeight() * scale));
        new Canvas(result).drawBitmap(toTransform, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }
}
