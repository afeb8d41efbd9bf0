/*
 * Image span that draws its drawable bottom-aligned, on the baseline or centred on the text, and
 * sets the line metrics around the image.
 */
package span;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

public class CenteredImageSpan extends ImageSpan {

    public static final int ALIGN_CENTER = 2;

    public CenteredImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    public CenteredImageSpan(Context context, int resourceId, int verticalAlignment) {
        super(context, resourceId, verticalAlignment);
    }

    public CenteredImageSpan(Drawable drawable, int verticalAlignment) {
        super(drawable, verticalAlignment);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top,
            int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        int transY = 0;
        canvas.save();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Starts bottom-aligned, and baseline alignment lifts it by the descent. Centre alignment
        // instead places the image's middle at the midpoint between ascent and descent around
        // baseline y: y 40, ascent -30, descent 8 and bounds bottom 20 give 29 - 10 = 19.
        transY = (bottom - b.getBounds().bottom);
        if (mVerticalAlignment == ALIGN_BASELINE) {
            transY -= fm.descent;
        } else if (mVerticalAlignment == ALIGN_CENTER) {
            transY = (y + fm.descent + y + fm.ascent) / 2 - b.getBounds().bottom / 2;
        }

        // The save and restore pair undoes this translation, so later drawing is not shifted.
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end,
            Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        Rect rect = d.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int drHeight = rect.bottom - rect.top;

            int halfDrH = drHeight / 2;
            int offset = fontHeight / 4;
            // Puts half the image height above and half below a point a quarter of the font height
            // above the baseline: height 40 and font height 32 give ascent -28 and descent 12. The
            // width is the right edge of the bounds.
            fm.ascent = -(halfDrH + offset);
            fm.descent = halfDrH - offset;
            fm.top = fm.ascent;
            fm.bottom = halfDrH - offset;
        }
        return rect.right;
    }
}
