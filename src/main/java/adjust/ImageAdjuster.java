/*
 * Holds three ColorMatrix settings for one source bitmap. Each adjust method replaces its own
 * matrix, so only a slider's latest value counts, and setSource resets all three to identity.
 * getAdjustedBitmap combines them in a fixed order (saturation, then brightness, then contrast)
 * and draws a new ARGB_8888 copy, leaving the source untouched.
 */
package adjust;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

/**
 * Brightness, saturation and contrast for the picture editor. Each takes a slider value from 0 to
 * 255 with 127 meaning unchanged; getAdjustedBitmap draws the source with all three applied (the
 * argument names the setting just changed: 0 saturation, 1 brightness, 2 contrast).
 */
public class ImageAdjuster {

    private static final int NEUTRAL = 127;

    private Bitmap source;
    private final ColorMatrix saturation = new ColorMatrix();
    private final ColorMatrix brightness = new ColorMatrix();
    private final ColorMatrix contrast = new ColorMatrix();

    public ImageAdjuster(Bitmap source) {
        this.source = source;
    }

    public void setSource(Bitmap source) {
        this.source = source;
        saturation.reset();
        brightness.reset();
        contrast.reset();
    }

    public void adjustSaturation(int progress) {
        // 127 gives 1 (unchanged), 0 gives grey, and 255 gives about 2.01, roughly twice the
        // colour.
        saturation.setSaturation(progress / (float) NEUTRAL);
    }

    public void adjustBrightness(int progress) {
        // Adds progress minus 127 to R, G and B on the 0 to 255 scale: 0 subtracts 127, 255 adds
        // 128, and alpha is left alone.
        float offset = progress - NEUTRAL;
        brightness.set(new float[]{
                1, 0, 0, 0, offset,
                0, 1, 0, 0, offset,
                0, 0, 1, 0, offset,
                0, 0, 0, 1, 0});
    }

    public void adjustContrast(int progress) {
        float scale = progress / (float) NEUTRAL;
        // Scales around mid-grey 128. For example, progress 254 gives scale 2 and offset -128, so
        // 128 stays 128 and 192 becomes 256, clamped to 255.
        float offset = 128f * (1 - scale);
        contrast.set(new float[]{
                scale, 0, 0, 0, offset,
                0, scale, 0, 0, offset,
                0, 0, scale, 0, offset,
                0, 0, 0, 1, 0});
    }

    public Bitmap getAdjustedBitmap(int changed) {
        if (source == null) {
            // A null source yields null and creates no bitmap.
            return null;
        }
        ColorMatrix all = new ColorMatrix();
        // postConcat applies each matrix after those already in all, so brightness acts on the
        // saturated colours and contrast acts on that result.
        all.postConcat(saturation);
        all.postConcat(brightness);
        all.postConcat(contrast);
        Bitmap out = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(all));
        new Canvas(out).drawBitmap(source, 0, 0, paint);
        return out;
    }
}
