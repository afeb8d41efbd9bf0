package yx;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;

/**
 * Vignette: pixels farther from the centre (given as fractions of the size) than start fade to the
 * colour (r, g, b from 0 to 1), fully at end; distances are fractions of the half diagonal.
 */
public class VignetteFilter implements Filter2 {

    private final PointF center;
    private final float[] color;
    private final float start;
    private final float end;

    public VignetteFilter(PointF center, float[] color, float start, float end) {
        this.center = center;
        this.color = color;
        this.start = start;
        this.end = end;
    }

    @Override
    public Bitmap apply(Bitmap source) {
        int w = source.getWidth();
        int h = source.getHeight();
        int[] pixels = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        float cx = center.x * w;
        float cy = center.y * h;
        float radius = (float) Math.hypot(w / 2f, h / 2f);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                float d = (float) Math.hypot(x - cx, y - cy) / radius;
                float t = d <= start ? 0f : d >= end ? 1f : (d - start) / (end - start);
                t = t * t * (3 - 2 * t);
                int i = y * w + x;
                int c = pixels[i];
                pixels[i] = Color.argb(Color.alpha(c),
                        Math.round(Color.red(c) + (color[0] * 255 - Color.red(c)) * t),
                        Math.round(Color.green(c) + (color[1] * 255 - Color.green(c)) * t),
                        Math.round(Color.blue(c) + (color[2] * 255 - Color.blue(c)) * t));
            }
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }
}
