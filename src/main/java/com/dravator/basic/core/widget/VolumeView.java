/*
 * Draws three white bars whose heights rise and fall in turn, each bar three frames behind the one
 * before it. While the view is visible and attached, each draw advances the shared frame counter
 * and schedules the next draw FRAME ms later, so the animation keeps itself going.
 */
package com.dravator.basic.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Three bars that rise and fall while the view is shown, to mark something playing.
 */
public class VolumeView extends View {
    public static final long FRAME = 120;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int frame;

    public VolumeView(Context context) {
        this(context, null);
    }

    public VolumeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    @Override
    public void onDraw(Canvas canvas) {
        int bars = 3;
        // The width is split into five equal slots, bars and gaps alternating; for example, 50 px
        // gives 10 px bars.
        float barWidth = getWidth() / (bars * 2f - 1);
        for (int i = 0; i < bars; i++) {
            // (frame + i*3) % 10 runs from 0 to 9, and its distance from 5 runs 5..0..4, so the
            // level goes from 1.0 (at 0) down to 0.3 (at 5) and back.
            float level = 0.3f + 0.7f * Math.abs(((frame + i * 3) % 10) - 5) / 5f;
            float left = i * barWidth * 2;
            canvas.drawRect(left, getHeight() * (1 - level), left + barWidth, getHeight(), paint);
        }
        if (getVisibility() == VISIBLE && isAttachedToWindow()) {
            frame++;
            postInvalidateDelayed(FRAME);
        }
    }
}
