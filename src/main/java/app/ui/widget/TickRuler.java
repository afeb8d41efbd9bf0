/*
 * Draws a horizontal base line from startX to startX + length, with evenly spaced vertical ticks
 * rising from it, and snaps marker x positions to the nearest tick. The constructor and
 * setTickCount store the number of gaps, not ticks, and derive tickSpacing from it. drawTicks and
 * getXAt both depend on that pair staying in step.
 */
package app.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;

/**
 * 刻度尺
 * Class description:A horizontal line with many tick marks at regular intervals
 */

public class TickRuler {

    public final float startX;
    public final float endX;
    public final float baseY;
    /**
     * Number of gaps between ticks, one less than the count passed in. The passed count should be
     * at least 2 so that the spacing is finite.
     */
    public int tickCount;
    public float tickSpacing;
    public final float tickLength;
    public final float tickTop;
    public final float tickBottom;
    public final Paint paint;

    public TickRuler(Context context, float startX, float baseY, float length, int tickCount, float tickLength,
               float tickWidth, int tickColor) {
        this.startX = startX;
        this.endX = startX + length;
        this.baseY = baseY;
        this.tickCount = tickCount - 1;
        // For example, length 300 and 11 ticks give 10 gaps of 30.
        this.tickSpacing = length / this.tickCount;

        // Tick length is given in dp and converted to pixels; tick width is used as pixels as it
        // is.
        this.tickLength = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, tickLength, context.getResources().getDisplayMetrics());
        this.tickTop = baseY - this.tickLength;
        this.tickBottom = baseY;

        paint = new Paint();
        paint.setColor(tickColor);
        paint.setStrokeWidth(tickWidth);
        paint.setAntiAlias(true);
    }

    public void draw(Canvas canvas) {
        // draw base line
        canvas.drawLine(startX, baseY, endX, baseY, paint);
        drawTicks(canvas);
    }

    public final void drawTicks(Canvas canvas) {
        // Ticks are drawn at the start of each gap. The last tick is drawn at endX separately, so
        // rounding in the spacing cannot leave it short of the line end.
        for (int i = 0; i < tickCount; i++) {
            float tickX = startX + i * tickSpacing;
            canvas.drawLine(tickX, tickTop, tickX, tickBottom, paint);
        }
        // draw the last tick
        canvas.drawLine(endX, tickTop, endX, tickBottom, paint);
    }

    public float getStartX() {
        return startX;
    }

    public float getXAt(MapMarker marker) {
        int index = getIndexAt(marker);
        return startX + index * tickSpacing;
    }

    public int getIndexAt(MapMarker marker) {
        float distanceFromStart = marker.getX() - startX;
        // Rounds to the nearest tick: a marker 44 past startX with spacing 30 gives (44+15)/30 =
        // 1.96, truncated to index 1.
        return (int) ((distanceFromStart + tickSpacing / 2) / tickSpacing);
    }

    public float getEndX() {
        return endX;
    }


    public void setTickCount(int tickCount) {
        this.tickCount = tickCount - 1;
        this.tickSpacing = (endX - startX) / this.tickCount;
    }
}
