/*
 * Keeps a single-line text view's text within its width by lowering the text size in 1px steps
 * from the last size set, stopping at half of it. The fit is redone when the text, the set size or
 * the width changes. maxTextSize remembers the set size, so each fit starts from it again and
 * shorter text grows back.
 */
package com.dravator.xinhuasdk.widget.text;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line TextView that shrinks its text size until the text fits its width
 * (never below half of the size it was given).
 */
public class AdjustTextView extends AppCompatTextView {

    private float maxTextSize;
    private final Paint measurePaint = new Paint();

    public AdjustTextView(Context context) {
        this(context, null);
    }

    public AdjustTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxTextSize = getTextSize();
        setMaxLines(1);
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        // Stored as the upper bound before adjusting, so later fits start from it.
        maxTextSize = getTextSize();
        adjust(getWidth());
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        adjust(getWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            adjust(w);
        }
    }

    private void adjust(int width) {
        int available = width - getPaddingLeft() - getPaddingRight();
        // There is nothing to fit until layout gives a width, or while the text size is zero.
        if (available <= 0 || maxTextSize <= 0) {
            return;
        }
        String text = getText().toString();
        float size = maxTextSize;
        float minSize = maxTextSize / 2;
        measurePaint.set(getPaint());
        measurePaint.setTextSize(size);
        // Example: max 40px, min 20px; if the text measures 500 at 40 with 400 available, the size
        // drops by 1 until it fits, never going below 20.
        while (size > minSize && measurePaint.measureText(text) > available) {
            size -= 1;
            measurePaint.setTextSize(size);
        }
        if (size != getTextSize()) {
            // Calls super so the override above does not reset maxTextSize to the shrunk size; the
            // check above avoids a needless relayout.
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }
}
