/*
 * Copies the bitmap into a same-size ARGB_8888 bitmap from the pool and paints a radial gradient
 * over it. The gradient is clear around a centre given as fractions of width and height, and it
 * shades to one opaque colour further out.
 */
package filters;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * Darkens the edges of the bitmap towards the given rgb colour (components 0..1): clear inside
 * start and full colour from end, both as fractions of the half diagonal, around the relative
 * point center.
 */
public class SkipCacheFilter extends BaseFilter {

    public final PointF center;
    public final float[] color;
    public final float start;
    public final float end;

    public SkipCacheFilter(PointF center, float[] color, float start, float end) {
        // The string handed up joins all seven values, and color must hold at least three entries.
        super(center.x + "," + center.y + "," + color[0] + "," + color[1] + "," + color[2] + "," + start + "," + end);
        this.center = center;
        this.color = color;
        this.start = start;
        this.end = end;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(toTransform, 0, 0, null);
        float radius = (float) Math.hypot(width, height) / 2f;
        int edge = Color.rgb((int) (color[0] * 255), (int) (color[1] * 255), (int) (color[2] * 255));
        Paint paint = new Paint();
        // For a 300x400 bitmap with start 0.3 and end 0.6, the radius is 250 and the gradient
        // radius is 150. It stays clear up to stop 0.5, and CLAMP paints full colour from 150 px
        // outward. The floors on the radius and on end prevent a zero radius and a division by
        // zero.
        paint.setShader(new RadialGradient(center.x * width, center.y * height, Math.max(radius * end, 1f),
                new int[]{Color.TRANSPARENT, Color.TRANSPARENT, edge},
                new float[]{0f, Math.min(start / Math.max(end, 0.0001f), 1f), 1f}, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, width, height, paint);
        return result;
    }
}
