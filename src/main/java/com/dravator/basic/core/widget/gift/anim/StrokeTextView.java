/*
 * onDraw first draws the text layout with the text paint switched to a stroke of strokeWidth in
 * strokeColor. It then restores the fill style, stroke width and colour, and lets
 * AppCompatTextView draw the normal text on top, so the outline sits under the filled text.
 */
package com.dravator.basic.core.widget.gift.anim;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text with an outline: the outline is drawn first in strokeColor, then the text over it.
 */
public class StrokeTextView extends AppCompatTextView {
    public int strokeColor = Color.WHITE;
    public float strokeWidth;

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The default stroke is 2 dp, for example 6 px at density 3.
        strokeWidth = 2 * getResources().getDisplayMetrics().density;
    }

    @Override
    public void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        if (layout != null) {
            Paint paint = getPaint();
            // The text paint is shared with super.onDraw, so its colour is saved here and restored
            // with the style after the outline pass.
            int color = paint.getColor();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(strokeColor);
            canvas.save();
            // The canvas moves to the point where TextView draws its layout, so the outline lines
            // up with the text.
            canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
            layout.draw(canvas);
            canvas.restore();
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(0);
            paint.setColor(color);
        }
        super.onDraw(canvas);
    }
}
