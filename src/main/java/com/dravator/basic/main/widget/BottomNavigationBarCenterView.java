/*
 * Draws a white panel with a raised, rounded bump at its horizontal centre, edged by a soft grey
 * blurred shadow, as the middle piece of a bottom navigation bar. One closed path is built on each
 * draw. It runs along a baseline 100px below the top, climbs to a short plateau around the centre,
 * drops back, and then encloses the area down to the bottom edge. The path is stroked with a blur
 * and then filled over, so only the outer half of the shadow shows.
 */
package com.dravator.basic.main.widget;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class BottomNavigationBarCenterView extends View {


    public BottomNavigationBarCenterView(Context context) {
        super(context);
    }


    public BottomNavigationBarCenterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomNavigationBarCenterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // BlurMaskFilter is not applied under hardware acceleration, so this view is switched to a
        // software layer before drawing.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        int margin = 100;
        int height = getHeight();
        int delta = 20;
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Path path = new Path();
        path.moveTo(0, margin);
        // The bump's width scales with view height; for height 120 it starts at width/2 - 90.
        path.lineTo(getWidth() / 2.0F - height + 30, margin);
        // For height 120 this point sits 44.4px left of centre at y = 100 - 45 + 20 = 75.
        path.lineTo(getWidth() / 2.0F - (height / 2.7F), margin - height * 9 / 24.0F + delta);
        // The plateau top is at y = 100 - 55 + 20 = 65 for height 120, 35px above the baseline.
        path.lineTo(getWidth() / 2.0F - (height / 7.0F), margin - height * 11 / 24.0F + delta);
        path.lineTo(getWidth() / 2.0F + (height / 7.0F), margin - height * 11 / 24.0F + delta);
        path.lineTo(getWidth() / 2.0F + (height / 2.7F), margin - height * 9 / 24.0F + delta);
        path.lineTo(getWidth() / 2.0F + height - 30, margin);
        path.lineTo(getWidth(), margin);
        path.lineTo(getWidth(), getHeight());
        path.lineTo(0, getHeight());
        path.lineTo(0, margin);
        path.close();
        // A corner radius of a quarter of the height (30 for height 120) rounds every joint,
        // turning the polyline into a smooth hump.
        paint.setPathEffect(new CornerPathEffect(height / 4.0F));
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0xFF888888);
        paint.setStrokeWidth(1);
        paint.setMaskFilter(new BlurMaskFilter(99, BlurMaskFilter.Blur.NORMAL));
        canvas.drawPath(path, paint);
        // The opaque fill is drawn after the blurred stroke and covers its inner half, leaving
        // only the outward glow.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFFFFFFFF);
        paint.setStrokeWidth(1);
        paint.setMaskFilter(null);
        canvas.drawPath(path, paint);
    }
}
