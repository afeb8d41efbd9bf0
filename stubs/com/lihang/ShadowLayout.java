// Replacement for ShadowLayout (com.lihang), which no registry serves here:
// a frame that draws a soft rounded shadow around its content.
package com.lihang;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    private final Paint mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mRadius;
    private final float mShadowSize;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are ignored: radius, shadow size and colours are fixed here, while the
        // library reads them from layout attributes.
        float density = context.getResources().getDisplayMetrics().density;
        mRadius = 8 * density;
        mShadowSize = 5 * density;
        int pad = (int) mShadowSize;
        setPadding(getPaddingLeft() + pad, getPaddingTop() + pad, getPaddingRight() + pad, getPaddingBottom() + pad);
        mShadowPaint.setColor(0xffffffff);
        mShadowPaint.setShadowLayer(mShadowSize, 0, density, 0x2a000000);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mRect.set(mShadowSize, mShadowSize, getWidth() - mShadowSize, getHeight() - mShadowSize);
        canvas.drawRoundRect(mRect, mRadius, mRadius, mShadowPaint);
        super.onDraw(canvas);
    }
}
