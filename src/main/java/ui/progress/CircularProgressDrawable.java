/*
 * Draws a circular track ring and a progress arc inside a square fitted to the bounds. In
 * determinate mode applyProgress turns the fraction into an arc that starts at 0°. In
 * indeterminate mode each advance turns the arc by 5° and grows or shrinks its length in steps of
 * 3 between 3° and about 255°, changing to the next palette color each time it reaches the
 * minimum. onBoundsChange places the arc inset by half the widest stroke so that the stroke stays
 * inside the bounds.
 */
package ui.progress;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

public class CircularProgressDrawable extends BaseProgressDrawable {
    public static final int MIN_ARC_LENGTH = 3;
    public static final int MAX_ARC_LENGTH = 255;
    public static final int SWEEP_STEP = 5;

    public static int DEFAULT_SIZE = 56;
    public RectF arcBounds = new RectF();

    public float startAngle = 0.f;
    public float sweepAngle = 0.f;

    public int minSize = DEFAULT_SIZE;
    public int maxSize = minSize;
    /**
     * Change in sweep per frame; its sign flips at the length limits.
     */
    public int sweepDirection = -MIN_ARC_LENGTH;


    /**
     * Creates the new drawable.
     */
    public CircularProgressDrawable() {
        super();
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public CircularProgressDrawable(int minSize, int maxSize) {
        super();
        this.minSize = minSize;
        this.maxSize = maxSize;
    }

    /* (non-Javadoc)
     * @see ui.progress.BaseProgressDrawable#drawTrack(android.graphics.Canvas, android.graphics.Paint)
     */
    @Override
    public void drawTrack(Canvas canvas, Paint paint) {
        canvas.drawArc(arcBounds, 0.f, 360.f, false, paint);
    }

    /* (non-Javadoc)
     * @see ui.progress.BaseProgressDrawable#drawProgress(android.graphics.Canvas, android.graphics.Paint)
     */
    @Override
    public void drawProgress(Canvas canvas, Paint paint) {
        // The negative sweep draws the arc counterclockwise from startAngle.
        canvas.drawArc(arcBounds, startAngle, -sweepAngle, false, paint);
    }

    /* (non-Javadoc)
     * @see ui.progress.BaseProgressDrawable#getIntrinsicHeight()
     */
    @Override
    public int getIntrinsicHeight() {
        // Twice the widest stroke plus 10, limited to minSize..maxSize; the default 4 gives 18,
        // which is raised to 56.
        return Math.min(maxSize, Math.max((int) (Math.max(trackPaint.getStrokeWidth(),
                progressPaint.getStrokeWidth()) * 2.f + 10.f),
                minSize));
    }

    /* (non-Javadoc)
     * @see ui.progress.BaseProgressDrawable#getIntrinsicWidth()
     */
    @Override
    public int getIntrinsicWidth() {
        final float mWidth = (Math.max(trackPaint.getStrokeWidth(), progressPaint.getStrokeWidth()))
                * 2.f + 10.f;
        return Math.min(maxSize, Math.max((int) mWidth, minSize));
    }

    /* (non-Javadoc)
     * @see ui.progress.BaseProgressDrawable#applyProgress(float)
     */
    @Override
    public void applyProgress(float progress) {
        // Determinate geometry: 0.25 gives a 90° arc from 0°.
        startAngle = 0.f;
        sweepAngle = progress * 360.f;
    }

    /* (non-Javadoc)
     * @see ui.progress.BaseProgressDrawable#advance()
     */
    @Override
    public void advance() {
        startAngle += SWEEP_STEP;

        if (startAngle > 360) startAngle -= 360;

        // Starting from 0 with direction -3, the first frame sets the sweep to 3 and returns, and
        // the next flips to +3, changes color and grows to 6. The sweep then grows to 258, flips,
        // shrinks back to 3 and repeats.
        if (sweepAngle > MAX_ARC_LENGTH) {
            sweepDirection = -sweepDirection;
        } else if (sweepAngle < MIN_ARC_LENGTH) {
            sweepAngle = MIN_ARC_LENGTH;
            return;
        } else if (sweepAngle == MIN_ARC_LENGTH) {
            sweepDirection = -sweepDirection;
            nextColor();
        }
        sweepAngle += sweepDirection;
    }

    /* (non-Javadoc)
     * @see android.graphics.drawable.Drawable#onBoundsChange(android.graphics.Rect)
     */
    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // All-zero bounds leave arcBounds as they were.
        if (bounds.left == 0 && bounds.top == 0 && bounds.right == 0 && bounds.bottom == 0)
            return;

        int cX = bounds.centerX();
        int cY = bounds.centerY();
        // Half the shorter side minus half the widest stroke minus 1, so 56×56 with stroke 4 gives
        // 28 - 3 = 25.
        final int r = (Math.min(bounds.height(), bounds.width()) >> 1) -
                (((int) Math.max(getProgressWidth(), getTrackWidth()) >> 1) + 1);

        arcBounds.set(cX - r, cY - r, cX + r, cY + r);
    }


}
