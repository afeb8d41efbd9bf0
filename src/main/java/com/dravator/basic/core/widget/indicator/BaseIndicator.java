/*
 * Holds a shared Paint and an IndicatorOptions state for page indicator views and keeps that state
 * in step with page callbacks. A range change stores the offset and selected index and requests a
 * new layout, a selection stores the index and redraws, and scrolling only redraws. Subclasses
 * measure and draw from indicatorState.
 */
package com.dravator.basic.core.widget.indicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import app.indicator.IndicatorOptions;
import app.indicator.IndicatorPageListener;

public class BaseIndicator extends View implements IndicatorPageListener {

    /**
     * Created anti-aliased in the constructor; subclasses set its style and switch its color
     * before each shape they draw.
     */
    public Paint paint;

    public IndicatorOptions indicatorState = new IndicatorOptions();

    public BaseIndicator(Context context) {
        this(context, null);
    }

    public BaseIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.TRANSPARENT);
        paint.setColor(indicatorState.getNormalColor());
    }

    @Override
    public void onPageRangeChanged(int newSliderOffset, int newSelectedIndex) {
        indicatorState.setSliderOffset(newSliderOffset);
        indicatorState.setSelectedIndex(newSelectedIndex);
        // A layout pass is requested, not just a redraw, because subclasses derive their measured
        // size from the slider offset.
        requestLayout();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // No scroll position is stored, so the redraw shows only the last stored selected index.
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        indicatorState.setSelectedIndex(position);
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Only the state changes; nothing is redrawn until the next draw pass.
     */
    public void setNormalColor(@ColorInt int normalColor) {
        indicatorState.setNormalColor(normalColor);
    }

    public void setSelectedColor(@ColorInt int selectedColor) {
        indicatorState.setSelectedColor(selectedColor);
    }
}
