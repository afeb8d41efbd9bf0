/*
 * Draws a dashed horizontal line across the full width at the view's vertical middle. It uses one
 * paint and one path, both built in the constructor.
 */
package com.dravator.basic.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.dravator.basic.common.R;

/**
 * 自定义虚线
 */
public class DashLineView extends View {
    public Paint paint;
    public Path path;

    /**
     * This is the only constructor, the one used for XML inflation.
     */
    public DashLineView(Context context, AttributeSet attrs) {
        super(context, attrs);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(getResources().getColor(R.color.color_ba));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        // Dashes of 15 pixels with 5-pixel gaps, starting at phase 0, drawn with a 3-pixel stroke.
        paint.setPathEffect(new DashPathEffect(new float[]{15, 5}, 0));

        path = new Path();
    }

    @Override
    public void onDraw(Canvas canvas) {
        int centerY = getHeight() / 2;

        // The path is cleared on each draw so a resized view does not keep its old line. centerY
        // uses integer division, so a height of 7 gives 3.
        path.reset();
        path.moveTo(0, centerY);
        path.lineTo(getWidth(), centerY);

        canvas.drawPath(path, paint);
    }
}
