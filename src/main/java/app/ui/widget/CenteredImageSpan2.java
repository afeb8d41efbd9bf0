package app.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

public class CenteredImageSpan2 extends ImageSpan {

    /**
     * Kept apart from ALIGN_BOTTOM (0) and ALIGN_BASELINE (1), which draw also checks.
     */
    public static final int ALIGN_CENTER = 2;
    public CenteredImageSpan2(Context context, int resourceId){
        super(context, resourceId);
    }
    public CenteredImageSpan2(Context context, int resourceId, int verticalAlignment) {
        super(context, resourceId, verticalAlignment);
    }

    public CenteredImageSpan2(Drawable b,  int verticalAlignment) {
        super(b, verticalAlignment);
}

    /**
     * update the text line height
     */
    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        Rect rect = drawable.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int drHeight = rect.bottom - rect.top;
            // The line box is centred on the drawable. E.g. drawable 40, font 20: top = 15 and
            // bottom = 25, so ascent -25 and descent 15 give a 40 px line.
            int top = drHeight / 2 - fontHeight / 4;
            int bottom = drHeight / 2 + fontHeight / 4;
            fm.ascent = -bottom;
            fm.top = -bottom;
            fm.bottom = top;
            fm.descent = top;
        }
        // The width is the drawable's right bound, which assumes its left bound is 0.
        return rect.right;
    }


    /**
     * see detail message in android.text.TextLine
     *
     * @param canvas the canvas
     * @param text the text to be draw
     * @param start the text start position
     * @param end the text end position
     * @param x the edge of the replacement closest to the leading margin
     * @param top the top of the line
     * @param y the baseline
     * @param bottom the bottom of the line
     * @param paint the work paint
     */
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        // save and restore keep the translation from leaking into later text drawing.
        canvas.save();
        // The default (bottom) alignment puts the drawable's bottom on the line's bottom.
        int transY = bottom - drawable.getBounds().bottom;
        Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
        //vertical aligned center
        if (mVerticalAlignment == ALIGN_BASELINE) {
            transY -= fmPaint.descent ;
        }
        else if (mVerticalAlignment == ALIGN_CENTER) {
            // Centres on the text's middle. E.g. y 100, ascent -30, descent 8: (108 + 70) / 2 =
            // 89, minus 20 for a 40 px drawable gives 69.
            transY = (fmPaint.descent + y + y + fmPaint.ascent) / 2 - drawable.getBounds().bottom / 2;

        }
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }

}
