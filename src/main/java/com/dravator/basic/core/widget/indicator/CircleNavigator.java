/*
 * The view measures itself to fit circleCount circles of radius, separated by circleSpacing, plus
 * padding, and draws them centred in its bounds. onPageSelected moves the highlight and redraws;
 * the scroll callbacks do nothing, so the highlight jumps between pages rather than sliding.
 * setCircleCount does not re-measure, so notifyDataSetChanged is needed afterwards.
 */
package com.dravator.basic.core.widget.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/**
 * Page dots for a MagicIndicator: one circle a page, the current page in circleColor and the others
 * in unSelectColor.
 */
public class CircleNavigator extends View implements IPagerNavigator {
    public int circleCount;
    public int radius;
    public int circleSpacing;
    public int circleColor = Color.WHITE;
    public int unSelectColor = Color.LTGRAY;
    public int currentIndex;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleNavigator(Context context) {
        super(context);
        // The defaults are a 3 dp radius and 8 dp spacing, for example 6 px and 16 px at density
        // 2.
        radius = (int) (3 * context.getResources().getDisplayMetrics().density);
        circleSpacing = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    public void setCircleCount(int circleCount) {
        this.circleCount = circleCount;
    }

    public void setRadius(int radius) {
        this.radius = radius;
        // Setting a radius resets the spacing to three radii, so radius 4 gives spacing 12 and the
        // 8 dp default is lost.
        circleSpacing = radius * 3;
        requestLayout();
    }

    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
        invalidate();
    }

    public void setUnSelectColor(int unSelectColor) {
        this.unSelectColor = unSelectColor;
        invalidate();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, 4 circles of radius 6 with spacing 16 need 48 + 48 = 96 px plus padding.
        // max(0, …) keeps zero circles at zero width.
        int width = circleCount * radius * 2 + Math.max(0, circleCount - 1) * circleSpacing + getPaddingLeft() + getPaddingRight();
        int height = radius * 2 + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public void onDraw(Canvas canvas) {
        int total = circleCount * radius * 2 + Math.max(0, circleCount - 1) * circleSpacing;
        // x is the first circle's centre. For example, a width of 200 and a total of 96 give 52 +
        // 6 = 58.
        float x = (getWidth() - total) / 2f + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < circleCount; i++) {
            // A currentIndex outside 0..circleCount-1 leaves every circle in unSelectColor.
            paint.setColor(i == currentIndex ? circleColor : unSelectColor);
            canvas.drawCircle(x, y, radius, paint);
            x += radius * 2 + circleSpacing;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentIndex = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onAttachToMagicIndicator() {
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        requestLayout();
        invalidate();
    }
}
