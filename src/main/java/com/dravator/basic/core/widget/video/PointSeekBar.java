/*
 * A seek bar with the same marker overlay as PointProgressBar. setPointList stores fractions of
 * the track, lazily creates a white anti-aliased paint and invalidates, so onDraw paints dots over
 * the normal bar.
 */
package com.dravator.basic.core.widget.video;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;

import java.util.List;

public class PointSeekBar extends androidx.appcompat.widget.AppCompatSeekBar {
    public PointSeekBar(@NonNull Context context) {
        super(context);
    }

    public PointSeekBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PointSeekBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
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
        // The dots are drawn after the superclass, so they sit on top of the track and the thumb.
        super.onDraw(canvas);
        if (points != null && !points.isEmpty()) {
            for (Float v : points) {
                // A value outside 0 to 1 ends the loop early, and the points after it are skipped.
                if (v < 0 || v > 1) {
                    break;
                } else {
                    // 0 maps to 20 px and 1 maps to the width minus 20 px. For example, 0.25 on a
                    // 440 px bar lands at 20 + 400 × 0.25 = 120 px.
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
