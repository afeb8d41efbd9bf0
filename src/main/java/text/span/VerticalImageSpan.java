/*
 * ImageSpan that can center its drawable on the text, in addition to bottom and baseline
 * alignment. getSize sets the line's font metrics so the line is as tall as the drawable, and draw
 * shifts the drawable down by an amount picked by the alignment mode.
 */
package text.span;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

public class VerticalImageSpan extends ImageSpan {
    public static final int ALIGN_CENTER = 2;

    public VerticalImageSpan(Drawable d, int verticalAlignment) {
        super(d, verticalAlignment);
    }

    public VerticalImageSpan(Context context, int resourceId, int verticalAlignment) {
        super(context, resourceId, verticalAlignment);
    }

    public VerticalImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        canvas.save();
        Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();

        //默认底部对齐
        int transY = bottom - b.getBounds().bottom;
        // Baseline mode lifts the drawable by the font descent so its bottom sits on the baseline.
        if (mVerticalAlignment == DynamicDrawableSpan.ALIGN_BASELINE) {
            transY -= fmPaint.descent;
        } else if (mVerticalAlignment == ALIGN_CENTER) {//计算y方向的位移
            // Centers the drawable on the midpoint of y+ascent and y+descent: y 100, ascent -30,
            // descent 8 gives 89; a 20px drawable then gets 79 and spans 79 to 99.
            transY = (fmPaint.descent + y + (y + fmPaint.ascent)) / 2 - b.getBounds().bottom / 2;
        }
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        Rect rect = d.getBounds();

        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int drHeight = rect.bottom - rect.top;

            int centerY = drHeight / 2;
            int fontCenterY = fontHeight / 4;

            // Ascent to descent spans exactly the drawable height, centered a quarter font height
            // above the baseline: drawable 40, font 48 gives ascent -32, descent 8.
            fm.descent = centerY - fontCenterY;
            fm.ascent = -(centerY + fontCenterY);
            fm.top = fm.ascent;
            fm.bottom = centerY - fontCenterY;
        }
        // Width reported to the layout is the right edge of the drawable's bounds.
        return rect.right;
    }

}
