/*
 * Draws 24 vertical bars centred on the view's middle line. While animating, a runnable gives
 * every bar a new random height and redraws every 120 ms. Stopping cancels the pending frame and
 * drops all bars back to a low resting height.
 */
package com.dravator.rmcb.work.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

/**
 * The bars that move while audio is recorded: startAnim sets them going, stopAnim flattens them.
 */
public class WorkBarChartView extends View {

    private static final int BAR_COUNT = 24;
    private static final long FRAME_MS = 120;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Each level is a fraction of the view height: 0.1 at rest, and from 0.2 up to 1.0 while
     * animating.
     */
    private final float[] levels = new float[BAR_COUNT];
    private final Random random = new Random();
    private boolean animating;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            for (int i = 0; i < BAR_COUNT; i++) {
                levels[i] = 0.2f + random.nextFloat() * 0.8f;
            }
            invalidate();
            // The runnable posts itself again only while animating, so clearing the flag ends the
            // loop after the current frame.
            if (animating) {
                postDelayed(this, FRAME_MS);
            }
        }
    };

    public WorkBarChartView(Context context) {
        this(context, null);
    }

    public WorkBarChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF017DFD);
        for (int i = 0; i < BAR_COUNT; i++) {
            levels[i] = 0.1f;
        }
    }

    public void startAnim() {
        // The guard keeps a second call from posting another runnable, which would run two loops
        // at once and double the frame rate.
        if (!animating) {
            animating = true;
            post(frame);
        }
    }

    public void stopAnim() {
        animating = false;
        // Removing the queued frame stops it from overwriting the resting levels set just below.
        removeCallbacks(frame);
        for (int i = 0; i < BAR_COUNT; i++) {
            levels[i] = 0.1f;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // For example, with width 480 and height 100, each slot is 20 px and each bar is 10 px
        // wide, starting 5 px into its slot; a level of 0.5 spans y 25 to 75.
        float slot = getWidth() / (float) BAR_COUNT;
        float barWidth = slot * 0.5f;
        float centerY = getHeight() / 2f;
        for (int i = 0; i < BAR_COUNT; i++) {
            float half = levels[i] * getHeight() / 2f;
            float left = i * slot + (slot - barWidth) / 2f;
            canvas.drawRect(left, centerY - half, left + barWidth, centerY + half, paint);
        }
    }
}
