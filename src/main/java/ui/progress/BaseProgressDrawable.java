/*
 * Draws a progress indicator as a track stroke with a progress stroke over it, each with its own
 * paint, while subclasses supply the shapes through drawTrack, drawProgress, applyProgress and
 * advance. Indeterminate mode starts with start(), which sets running and schedules animationTask
 * one frame delay ahead. Each frame calls advance and then invalidateSelf, and the draw that
 * follows schedules the next frame, so the loop runs for as long as the drawable keeps being
 * drawn. stop() or setProgress clears running and unschedules the task, after which draw shows the
 * fixed progress value that applyProgress turned into geometry.
 */
package ui.progress;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

public abstract class BaseProgressDrawable extends Drawable
        implements Animatable, ProgressAnimatable {
    public static final int DEFAULT_STROKE_WIDTH = 4;

    /**
     * Fraction of completion; setProgress keeps it between 0 and 1, and when not animating,
     * progress is drawn only if this is above 0.
     */
    public float progress;
    public Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint trackPaint;

    /**
     * Palette that nextColor cycles through; the first entry is the progress color a new drawable
     * starts with.
     */
    public int[] colors = {
            0xCC000000,
            0xFFFE7865,
            0xFF842398
    };

    /**
     * Index of the palette entry now on progressPaint; setColors sets it to -1 so that the
     * following nextColor lands on entry 0.
     */
    public int colorIndex = 0;
    public boolean running;
    /**
     * One animation frame: while running it advances the subclass state and asks for a redraw,
     * otherwise it removes itself from the schedule instead of advancing.
     */
    public final Runnable animationTask = new Runnable() {
        public void run() {
            if (isAnimationActive(BaseProgressDrawable.this)) {
                advance();
                invalidateSelf();
            } else {
                unscheduleSelf(this);
            }
        }
    };

    public BaseProgressDrawable() {
        super();

        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setAntiAlias(true);
        trackPaint.setDither(true);
        trackPaint.setStrokeWidth(DEFAULT_STROKE_WIDTH);
        trackPaint.setColor(0x32000000);

        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setAntiAlias(true);
        progressPaint.setDither(true);
        progressPaint.setStrokeWidth(DEFAULT_STROKE_WIDTH);
        progressPaint.setColor(colors[0]);
    }

    public int getTrackColor() {
        return trackPaint.getColor();
    }

    public abstract void drawTrack(Canvas canvas, Paint paint);

    /* (non-Javadoc)
     * @see android.graphics.drawable.Drawable#draw(android.graphics.Canvas)
     */
    @Override
    public void draw(Canvas canvas) {
        // Saving and restoring around both draws keeps any canvas changes a subclass makes from
        // reaching later drawing.
        final int saveCount = canvas.save();
        final Paint trPaint = trackPaint;

        // The track is skipped when it would be invisible: a fully transparent color or a stroke
        // width of 0 or less.
        if (trPaint.getColor() != Color.TRANSPARENT && trPaint.getStrokeWidth() > 0)
            drawTrack(canvas, trPaint);

        final Paint prPaint = progressPaint;

        // While running, progress is drawn whatever its value, and each drawn frame books the next
        // one FRAME_DELAY_MS ahead.
        if (running) {
            if (prPaint.getColor() != Color.TRANSPARENT && prPaint.getStrokeWidth() > 0)
                drawProgress(canvas, prPaint);

            scheduleSelf(animationTask, SystemClock.uptimeMillis() + ProgressAnimatable.FRAME_DELAY_MS);
        } else if (progress > 0 && prPaint.getColor() != Color.TRANSPARENT
                && prPaint.getStrokeWidth() > 0) {
            drawProgress(canvas, prPaint);
        }

        canvas.restoreToCount(saveCount);
    }

    public float getTrackWidth() {
        return trackPaint.getStrokeWidth();
    }

    public int[] getColors() {
        return colors;
    }

    public abstract void drawProgress(Canvas canvas, Paint paint);

    public float getProgressWidth() {
        return progressPaint.getStrokeWidth();
    }

    public abstract void applyProgress(float progress);

    /* (non-Javadoc)
     * @see android.graphics.drawable.Drawable#getIntrinsicHeight()
     */
    @Override
    public int getIntrinsicHeight() {
        // Twice the wider of the two strokes; with both at the default 4 this gives 8.
        return (int) ((Math.max(trackPaint.getStrokeWidth(),
                progressPaint.getStrokeWidth()) * 2.f));
    }

    /* (non-Javadoc)
     * @see android.graphics.drawable.Drawable#getIntrinsicWidth()
     */
    @Override
    public int getIntrinsicWidth() {
        return (int) ((Math.max(trackPaint.getStrokeWidth(),
                progressPaint.getStrokeWidth()) * 2.f));
    }

    /* (non-Javadoc)
     * @see android.graphics.drawable.Drawable#getOpacity()
     */
    @Override
    public int getOpacity() {
        final Paint trPaint = trackPaint;
        final Paint prPaint = progressPaint;
        // With no transfer mode set, opacity follows only the progress color's alpha, so alpha 0
        // gives TRANSPARENT, 255 gives OPAQUE and the default 0xCC gives TRANSLUCENT; the track's
        // alpha is not considered.
        if (trPaint.getXfermode() == null && prPaint.getXfermode() == null) {
            final int progressAlpha = Color.alpha(prPaint.getColor());
            if (progressAlpha == 0) return PixelFormat.TRANSPARENT;
            if (progressAlpha == 255) return PixelFormat.OPAQUE;
        }
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * Moves to the next palette entry with wrap-around, so with 3 colors index 2 goes to 0,
     * applies it to progressPaint and returns it; a one-entry palette always reapplies entry 0 and
     * leaves colorIndex as it is, and an empty one fails because colors[0] is read.
     */
    public int nextColor() {
        int result;
        final int[] colors = this.colors;
        final Paint ppaint = progressPaint;
        if (colors.length > 1) {
            int current = colorIndex;
            int next = current + 1;

            if (next >= colors.length) {
                next = 0;
            }
            ppaint.setColor(colors[next]);
            this.colorIndex = next;
        } else {
            ppaint.setColor(colors[0]);
        }
        result = ppaint.getColor();
        return result;
    }

    public float getProgress() {
        return progress;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    public void setTrackColor(int color) {
        trackPaint.setColor(color);
    }

    public void setTrackWidth(float width) {
        trackPaint.setStrokeWidth(width);
        // Rerunning the bounds logic lets subclass geometry take the new stroke width into
        // account.
        onBoundsChange(getBounds());
    }

    /**
     * A null array is ignored; any other array is kept as given and its first entry is applied at
     * once.
     */
    public void setColors(int[] colors) {
        if (colors == null) return;

        this.colors = colors;
        this.colorIndex = -1;
        nextColor();
    }

    public void setProgressWidth(float width) {
        progressPaint.setStrokeWidth(width);
        onBoundsChange(getBounds());
    }

    /**
     * Clamps into 0..1, for example 1.4 becomes 1.0 and -0.2 becomes 0, then stops any animation
     * so the fixed value shows.
     */
    public void setProgress(float progress) {
        if (progress < 0.0f) {
            this.progress = 0.0f;
        } else if (progress > 1.f) {
            this.progress = 1.0f;
        } else {
            this.progress = progress;
        }

        stop();
        applyProgress(this.progress);
        invalidateSelf();
    }

    public abstract void advance();

    /**
     * Used by animationTask to decide whether to advance or unschedule itself.
     */
    public static boolean isAnimationActive(BaseProgressDrawable drawable) {
        return drawable.running;
    }

    /* (non-Javadoc)
     * @see android.graphics.drawable.Drawable#setAlpha(int)
     */
    @Override
    public void setAlpha(int alpha) {
        // Alpha is applied to the progress paint only; the track keeps its own alpha.
        progressPaint.setAlpha(alpha);
    }

    /* (non-Javadoc)
     * @see android.graphics.drawable.Drawable#setColorFilter(android.graphics.ColorFilter)
     */
    @Override
    public void setColorFilter(ColorFilter cf) {
        // Filters are compared by reference, and a redraw is requested only if one of the paints
        // really changed.
        boolean invalidate = false;

        if (trackPaint.getColorFilter() != cf) {
            invalidate = true;
            trackPaint.setColorFilter(cf);
        }

        if (progressPaint.getColorFilter() != cf) {
            invalidate = true;
            progressPaint.setColorFilter(cf);
        }

        if (invalidate) invalidateSelf();
    }

    /* (non-Javadoc)
     * @see android.graphics.drawable.Animatable#start()
     */
    @Override
    public void start() {
        // The guard keeps a second start() from booking a second frame callback.
        if (!running) {
            running = true;
            scheduleSelf(animationTask, SystemClock.uptimeMillis() + ProgressAnimatable.FRAME_DELAY_MS);
        }
    }

    /* (non-Javadoc)
     * @see android.graphics.drawable.Animatable#stop()
     */
    @Override
    public void stop() {
        // Invalidating makes the next draw show the non-animated state.
        if (running) {
            running = false;
            unscheduleSelf(animationTask);
            invalidateSelf();
        }
    }
}
