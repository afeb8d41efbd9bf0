/*
 * Draws a filled dot under each line the span covers, centred between the line's left and right
 * edges. The radius falls back to DEFAULT_RADIUS, and a color of 0 keeps whatever color the paint
 * already has.
 */
package app.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.LineBackgroundSpan;

/**
 * 绘制带圆点的标签样式
 */
public class CircleLineSpan implements LineBackgroundSpan {
    public static final float DEFAULT_RADIUS =3f;//圆点半径
    public final float radius;//半径
    public final int color;//如果为空，则取TextView的textColor

    /**
     * @param radius 圆点的半径
     * @param color  圆点的颜色
     */
    public CircleLineSpan(float radius, int color) {
        this.radius = radius;
        this.color = color;
    }

    /**
     * @param radius 圆点的半径
     */
    public CircleLineSpan(float radius) {
        // A color of 0 is the marker for keeping the paint's color when drawing.
        this.radius = radius;
        this.color = 0;
    }

    /**
     *
     * @param color  圆点的颜色
     */
    public CircleLineSpan( int color) {
        this.radius = DEFAULT_RADIUS;
        this.color = color;
    }
    public CircleLineSpan() {
        this.radius = DEFAULT_RADIUS;
        this.color = 0;
    }
    @Override
    public void drawBackground(Canvas canvas, Paint paint, int left, int right, int top, int baseline,
            int bottom, CharSequence charSequence,
            int start, int end, int lineNum) {
        int oldColor = paint.getColor();
        // Because 0 is the marker, a fully transparent color cannot be chosen; it draws in the
        // paint's color instead.
        if (color != 0) {
            paint.setColor(color);
        }
        // Integer division centres x, so left 0 and right 101 give 50; y sits one radius below
        // bottom, so with bottom 40 and radius 3 the dot spans 40 to 46.
        canvas.drawCircle((left + right) / 2, bottom + radius, radius, paint);
        // Restores the original color so the text and other spans draw in their own color.
        paint.setColor(oldColor);
    }
}
