/*
 * Works pixel by pixel on an array copy and builds a new bitmap of the same size with the source's
 * alpha. Each channel moves toward the pixel's luminance scaled by twice the tint component, by
 * the fraction intensity, and GrainFilter.clamp bounds the result.
 */
package yx;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * One-colour tint: each pixel's brightness is shown in the given colour (r, g, b, a from 0 to 1),
 * mixed with the original by intensity (0 to 1).
 */
public class TintFilter implements Filter2 {

    private final float intensity;
    private final float[] color;

    public TintFilter(float intensity, float[] color) {
        this.intensity = intensity;
        this.color = color;
    }

    @Override
    public Bitmap apply(Bitmap source) {
        int w = source.getWidth();
        int h = source.getHeight();
        int[] pixels = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            float r = Color.red(c);
            float g = Color.green(c);
            float b = Color.blue(c);
            // The weights add up to 1, so white (255, 255, 255) has luminance 255.
            float luminance = 0.2125f * r + 0.7154f * g + 0.0721f * b;
            // Doubling means a component of 0.5 leaves grey as it is: with luminance 100,
            // component 0.5 and intensity 1, red becomes 100, while component 1 gives 200.
            // Intensity 0 keeps the original.
            pixels[i] = Color.argb(Color.alpha(c),
                    GrainFilter.clamp(Math.round(r + (luminance * color[0] * 2 - r) * intensity)),
                    GrainFilter.clamp(Math.round(g + (luminance * color[1] * 2 - g) * intensity)),
                    GrainFilter.clamp(Math.round(b + (luminance * color[2] * 2 - b) * intensity)));
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }
}
