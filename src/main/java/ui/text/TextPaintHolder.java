/*
 * Lazily builds and caches one shared anti-aliased, bitmap-filtering TextPaint.
 */
package ui.text;

import android.text.TextPaint;

public class TextPaintHolder {

    public static TextPaint paint;

    public static TextPaint getPaint() {
        if (paint == null) {
            paint = new TextPaint();
            paint.setFlags(TextPaint.ANTI_ALIAS_FLAG | TextPaint.FILTER_BITMAP_FLAG);
            // The stroke width only takes effect when the paint's style draws strokes.
            paint.setStrokeWidth(3.5f);
        }
        return paint;
    }
}
