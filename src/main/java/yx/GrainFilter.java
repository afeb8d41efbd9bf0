/*
 * Reads every pixel into an array, shifts red, green and blue by the same random amount, clamps
 * each channel and builds a new bitmap; alpha is kept.
 */
package yx;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.Random;

/**
 * Film grain: every pixel gets random noise of up to the given strength (0 to 1).
 */
public class GrainFilter implements Filter2 {

    private final float strength;

    public GrainFilter(float strength) {
        this.strength = strength;
    }

    @Override
    public Bitmap apply(Bitmap source) {
        int w = source.getWidth();
        int h = source.getHeight();
        int[] pixels = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        // Seeded from the size, so images of the same size always get the same noise pattern;
        // 100×50 seeds 3150.
        Random random = new Random(w * 31L + h);
        int amount = Math.round(255 * strength);
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            // For example, strength 0.1 gives amount 26 (25.5 rounded), so noise runs from -26 to
            // 26.
            int noise = amount == 0 ? 0 : random.nextInt(2 * amount + 1) - amount;
            pixels[i] = Color.argb(Color.alpha(c), clamp(Color.red(c) + noise), clamp(Color.green(c) + noise), clamp(Color.blue(c) + noise));
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }

    /**
     * Shared with TintFilter to keep channel values within 0 to 255.
     */
    static int clamp(int value) {
        return Math.max(0, Math.min(255, value));
    }
}
