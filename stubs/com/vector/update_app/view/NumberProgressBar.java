// Replacement for UpdateAppUtils (com.vector.update_app), which no registry serves here:
// a horizontal bar with the percentage drawn after the reached part.
package com.vector.update_app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class NumberProgressBar extends View {
    private int max = 100;
    private int progress;
    private final Paint reached = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unreached = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        reached.setColor(Color.rgb(66, 145, 241));
        reached.setStrokeWidth(2 * density);
        unreached.setColor(Color.rgb(204, 204, 204));
        unreached.setStrokeWidth(1 * density);
        text.setColor(Color.rgb(66, 145, 241));
        text.setTextSize(10 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (text.getFontSpacing() + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String label = progress * 100 / max + "%";
        float labelWidth = text.measureText(label);
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float y = getHeight() / 2f;
        float end = left + (right - left - labelWidth) * progress / max;
        canvas.drawLine(left, y, end, y, reached);
        canvas.drawText(label, end, y - (text.descent() + text.ascent()) / 2, text);
        canvas.drawLine(end + labelWidth, y, right, y, unreached);
    }

    public int getProgress() {
        return progress;
    }

    /**
     * An out-of-range value is clamped into 0..max here, whereas the library ignores a value below
     * 0 or above max and keeps the old progress.
     */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    public int getMax() {
        return max;
    }

    /**
     * A max of 0 or less resets to 100 in this stub; the library ignores such a value and keeps
     * the old max.
     */
    public void setMax(int max) {
        this.max = max > 0 ? max : 100;
        invalidate();
    }
}
