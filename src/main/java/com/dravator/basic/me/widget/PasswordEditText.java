/*
 * Numeric EditText limited to PASSWORD_LENGTH digits. It hides its own text, cursor and
 * background, and onDraw paints a row of bordered cells with a dot in each filled one. A
 * TextWatcher redraws after every change and, when a listener is set, reports the new length and
 * calls onTextFinish once the length reaches PASSWORD_LENGTH.
 */
package com.dravator.basic.me.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Six-digit pay password box: draws one cell per digit with a dot for each digit typed, tells the
 * listener every length change and, once all digits are in, the finished text.
 */
public class PasswordEditText extends AppCompatEditText {

    public static final int PASSWORD_LENGTH = 6;

    public OnTextFinishListener listener;
    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF cell = new RectF();

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A numeric password keyboard, with the LengthFilter below stopping input at 6 digits,
        // pasted text included.
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        // No cursor and no long-press menu, so the user can only type or delete at the end.
        setCursorVisible(false);
        setLongClickable(false);
        setBackgroundColor(Color.TRANSPARENT);
        // The text is transparent and onDraw does not call super, so the typed digits never appear
        // and only the cells and dots are seen.
        setTextColor(Color.TRANSPARENT);
        float density = getResources().getDisplayMetrics().density;
        // At least 44 dp tall. The 1 dp border stroke below uses the same density.
        setMinHeight((int) (44 * density));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(density);
        borderPaint.setColor(Color.parseColor("#D8D8D8"));
        dotPaint.setColor(Color.BLACK);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A redraw is requested on every change so the dots follow the length, even when
                // no listener is set.
                invalidate();
                if (listener == null) {
                    return;
                }
                // Runs on every change, deletions included. Deleting to 5 and typing again calls
                // onTextFinish again at 6.
                listener.onTextChange(s.length());
                if (s.length() == PASSWORD_LENGTH) {
                    listener.onTextFinish(s, s.length());
                }
            }
        });
    }

    public void setOnTextFinishListener(OnTextFinishListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the stroke width is used as an inset so the outer border lines are not clipped at
        // the view's edges.
        float half = borderPaint.getStrokeWidth() / 2;
        // Example: a 601 px wide view with a 1 px stroke gives cells 100 px wide, and cell 0 spans
        // x from 0.5 to 100.5.
        float cellWidth = (getWidth() - borderPaint.getStrokeWidth()) / PASSWORD_LENGTH;
        int length = getText() == null ? 0 : getText().length();
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            cell.set(half + i * cellWidth, half, half + (i + 1) * cellWidth, getHeight() - half);
            canvas.drawRect(cell, borderPaint);
            if (i < length) {
                // The dot radius is one eighth of the smaller of cell width and view height. A 100
                // px cell in a 132 px tall view gives a radius of 12.5 px.
                canvas.drawCircle(cell.centerX(), cell.centerY(), Math.min(cellWidth, getHeight()) / 8, dotPaint);
            }
        }
    }

    /**
     * onTextChange receives the current length after each edit. onTextFinish receives the text and
     * its length when all digits are in.
     */
    public interface OnTextFinishListener {
        void onTextChange(int length);

        void onTextFinish(CharSequence text, int length);
    }
}
