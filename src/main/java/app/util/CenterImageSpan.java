/*
 * An ImageSpan that centres its drawable vertically on the text line. getSize sets the line
 * metrics around the drawable's middle, and draw places the drawable halfway between the line's
 * top and bottom.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenterImageSpan extends ImageSpan {
    public CenterImageSpan(Context context, Bitmap bitmap) {
        super(context, bitmap);
    }
    public CenterImageSpan(Drawable drawable, int verticalAlignment) {
        super(drawable, verticalAlignment);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        // 20 is the width returned if reading the drawable or its bounds throws.
        int ret = 20;
        try {
            Drawable d = getDrawable();
            Rect rect = d.getBounds();
            if (fm != null) {
                Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
                int fontHeight = fmPaint.bottom - fmPaint.top;
                int drHeight = rect.bottom - rect.top;

                int top = drHeight / 2 - fontHeight / 4;
                int bottom = drHeight / 2 + fontHeight / 4;

                // Example: a 40px drawable with 20px font gives top 15 and bottom 25, so ascent
                // -25 and descent 15 together span the drawable's 40px.
                fm.ascent = -bottom;
                fm.top = -bottom;
                fm.bottom = top;
                fm.descent = top;
            }
            // The right edge of the bounds equals the width only when the bounds start at 0.
            ret = rect.right;
        }catch (Exception e){
            // fall back to the default width
        }
        return ret;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {
        try {
            Drawable b = getDrawable();
            canvas.save();
            // Example: a line from top 0 to bottom 40 with a 30px drawable gives an offset of 5,
            // leaving 5px above and below.
            int transY = (bottom - top - b.getBounds().bottom) / 2 + top;
            canvas.translate(x, transY);
            b.draw(canvas);
            canvas.restore();
        }catch (Exception e){
            // drawing failures are ignored
        }
    }
}
