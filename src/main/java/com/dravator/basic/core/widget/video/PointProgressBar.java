/*
 * A progress bar that overlays white dots at marked positions. setPointList stores the positions
 * as fractions of the bar's length, creates the paint on first use and triggers a redraw.
 */
package com.dravator.basic.core.widget.video;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import java.util.List;

public class PointProgressBar extends ProgressBar {

    public PointProgressBar(Context context) {
        super(context);
    }

    public PointProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PointProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PointProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public List<Float> points;
    public Paint paint;

    public final void initPaint() {
        if (paint == null) {
            paint = new Paint();
            paint.setColor(Color.WHITE);
            paint.setAntiAlias(true);
        }
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (points != null && !points.isEmpty()) {
            for (Float v : points) {
                // Values must lie between 0 and 1. The first out-of-range value stops the loop, so
                // valid points after it are not drawn.
                if (v < 0 || v > 1) {
                    break;
                } else {
                    // x is inset 20 px on each side. On a 440 px wide bar, 0.5 gives 20 + 400 ×
                    // 0.5 = 220. Each dot has an 8 px radius and is centred vertically.
                    canvas.drawCircle(20 + (getWidth() - 40) * v, getHeight() / 2f, 8, paint);
                }
            }
        }

    }

    public void setPointList(List<Float> list) {
        points = list;
        initPaint();
        invalidate();
    }
}
