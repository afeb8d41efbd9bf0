/*
 * Holds one marker at a fixed y and a movable x, drawn either as one of two bitmaps or as a filled
 * circle; select and deselect switch between the normal and selected look. The constructor picks
 * bitmap mode only when radius and both colors are all -1, and otherwise draws circles, with
 * defaults filling in any -1 argument. Both bitmaps are decoded in every case because the half
 * sizes and the starting x come from them. contains reports hits within a square area around the
 * center.
 */
package app.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;

public class MapMarker {
    /**
     * Starts at halfWidth, which puts the normal bitmap's left edge at 0 until setX moves it.
     */
    public float x;
    public final float y;

    public boolean selected = false;
    public final float halfWidth;
    public final float halfHeight;
    public final float selectedHalfWidth;
    public final float selectedHalfHeight;

    public boolean useBitmap;
    /**
     * Pixels converted from the dp argument; it stays 0 in bitmap mode.
     */
    public float radius;
    public Paint normalPaint;
    public Paint selectedPaint;
    public int normalColor;
    public int selectedColor;

    public final Bitmap normalBitmap;
    public final Bitmap selectedBitmap;

    /**
     * Half the side of the square hit area, in pixels and never under MIN_TOUCH_SIZE dp.
     */
    public final float touchRadius;

    public final static float MIN_TOUCH_SIZE = 24f;
    public final static float DEFAULT_RADIUS = 14f;
    public static final int DEFAULT_COLOR = 0xff33b5e5;
    public static final int DEFAULT_SELECTED_COLOR = 0xff33b5e5;

    public MapMarker(Context context, float y, int normalColor, int selectedColor, float radius, int markerId, int selectedMarkerId) {
        Resources res = context.getResources();
        normalBitmap = BitmapFactory.decodeResource(res, markerId);
        selectedBitmap = BitmapFactory.decodeResource(res, selectedMarkerId);

        // Example: (-1, -1, -1) draws bitmaps, while (-1, some color, -1) draws a DEFAULT_RADIUS
        // dp circle in that color with DEFAULT_SELECTED_COLOR when selected.
        if ((radius == -1) && (normalColor == -1) && (selectedColor == -1)) {
            useBitmap = true;
        } else {
            useBitmap = false;
            if (radius == -1) {
                this.radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_RADIUS, res.getDisplayMetrics());
            } else {
                this.radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radius, res.getDisplayMetrics());
            }
            if (normalColor == -1) {
                this.normalColor = DEFAULT_COLOR;
            } else {
                this.normalColor = normalColor;
            }
            if (selectedColor == -1) {
                this.selectedColor = DEFAULT_SELECTED_COLOR;
            } else {
                this.selectedColor = selectedColor;
            }

            normalPaint = new Paint();
            normalPaint.setColor(this.normalColor);
            normalPaint.setAntiAlias(true);

            selectedPaint = new Paint();
            selectedPaint.setColor(this.selectedColor);
            selectedPaint.setAntiAlias(true);
        }

        halfWidth = normalBitmap.getWidth() / 2f;
        halfHeight = normalBitmap.getHeight() / 2f;

        selectedHalfWidth = selectedBitmap.getWidth() / 2f;
        selectedHalfHeight = selectedBitmap.getHeight() / 2f;

        // Uses the raw dp radius argument truncated to an int. A radius of 30.7 gives 30 dp, while
        // -1 or anything under 24 gives 24 dp.
        touchRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                (int) Math.max(MIN_TOUCH_SIZE, radius),
                res.getDisplayMetrics()
        );

        x = halfWidth;
        this.y = y;
    }

    /**
     * Called when drawing the marker.
     */
    public void draw(Canvas canvas) {
        if (useBitmap) {
            Bitmap b = selected ? selectedBitmap : normalBitmap;
            if (selected) {
                // Each bitmap is centered on (x, y) using its own half sizes, since the two
                // bitmaps can differ in size.
                canvas.drawBitmap(b, x - selectedHalfWidth, y - selectedHalfHeight, null);
            } else {
                canvas.drawBitmap(b, x - halfWidth, y - halfHeight, null);
            }
        } else {
            if (selected) {
                canvas.drawCircle(x, y, radius, selectedPaint);
            } else {
                canvas.drawCircle(x, y, radius, normalPaint);
            }
        }
    }

    public float getHalfHeight() {
        return halfHeight;
    }

    public float getHalfWidth() {
        return halfWidth;
    }

    public float getX() {
        return x;
    }

    /**
     * The arguments are the touch point's coordinates. A hit needs both offsets within
     * touchRadius, so the square's corners count too: with touchRadius 48, a touch at (x+40, y+40)
     * matches.
     */
    public boolean contains(float width, float height) {
        return (Math.abs(width - x) <= touchRadius)
                && (Math.abs(height - y) <= touchRadius);
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void select() {
        selected = true;
    }

    public void deselect() {
        selected = false;
    }

    /**
     * @param centerX the position of the marker on the x-axis
     */
    public void setX(float centerX) {
        // Moves the marker only horizontally, because y is final.
        x = centerX;
    }
}
