/*
 * Renders its whole subtree in grayscale. The paint carries a color matrix with saturation 0, and
 * both draw and dispatchDraw wrap the normal drawing in an offscreen layer that is composited back
 * through that paint.
 */
package com.dravator.basic.core.widget.solemn;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SolemnFrameLayout extends FrameLayout {
    public final Paint paint = new Paint();

    public SolemnFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public SolemnFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SolemnFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0.0f);
        paint.setColorFilter(new ColorMatrixColorFilter(cm));
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // A saveLayer with null bounds covers the whole canvas. The color filter takes effect when
        // restore blends the layer back onto the canvas.
        canvas.saveLayer(null, paint);
        super.dispatchDraw(canvas);
        canvas.restore();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.saveLayer(null, paint);
        super.draw(canvas);
        canvas.restore();
    }
}
