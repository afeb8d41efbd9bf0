/*
 * Draws a rounded track with one filled segment marking the selected page, reading every size and
 * color from the inherited indicatorState. The slider offset is used as the page count: onMeasure
 * sizes the view to one segment width per page, and onDraw paints the full track in the normal
 * color, then the segment in the selected color at the selected index.
 */
package com.dravator.basic.core.widget.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class HorizontalLineIndicator extends BaseIndicator {

    public final RectF backgroundRect;
    public final RectF selectedRect;

    public HorizontalLineIndicator(Context context) {
        this(context, null);
    }

    public HorizontalLineIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalLineIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.FILL);
        backgroundRect = new RectF();
        selectedRect = new RectF();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int totalPage = indicatorState.getSliderOffset();
        // With one page or none, the default size from super.onMeasure is kept.
        if (totalPage <= 1) {
            return;
        }

        // For example, a segment width of 20 and 5 pages gives a width of 100; the height comes
        // from getIndicatorRadius.
        int width = indicatorState.getSelectedWidth() * totalPage;
        int height = indicatorState.getIndicatorRadius();
        setMeasuredDimension(width, height);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int totalPage = indicatorState.getSliderOffset();
        // With one page or none, nothing is drawn.
        if (totalPage <= 1) {
            return;
        }

        paint.setColor(indicatorState.getNormalColor());
        backgroundRect.left = 0;
        backgroundRect.top = 0;
        backgroundRect.right = getWidth();
        backgroundRect.bottom = indicatorState.getIndicatorRadius();
        // getIndicatorHeight supplies both corner radii for the track and the segment.
        canvas.drawRoundRect(backgroundRect, indicatorState.getIndicatorHeight(), indicatorState.getIndicatorHeight(), paint);

        paint.setColor(indicatorState.getSelectedColor());
        // Selected index 2 with segment width 20 places the segment from 40 to 60.
        int selectedLeft = indicatorState.getSelectedIndex() * indicatorState.getSelectedWidth();
        selectedRect.left = selectedLeft;
        selectedRect.top = 0;
        selectedRect.right = selectedLeft + indicatorState.getSelectedWidth();
        selectedRect.bottom = indicatorState.getIndicatorRadius();
        canvas.drawRoundRect(selectedRect, indicatorState.getIndicatorHeight(), indicatorState.getIndicatorHeight(), paint);
    }
}
