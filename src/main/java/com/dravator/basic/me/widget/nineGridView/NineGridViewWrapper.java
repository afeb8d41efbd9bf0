package com.dravator.basic.me.widget.nineGridView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Grid cell image. When the grid holds more images than it shows, the last cell gets the count of
 * hidden ones and draws it as "+N" over a dark mask.
 */
public class NineGridViewWrapper extends AppCompatImageView {

    public int moreNum = 0;
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NineGridViewWrapper(Context context) {
        this(context, null);
    }

    public NineGridViewWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 35, getResources().getDisplayMetrics()));
    }

    public void setMoreNum(int moreNum) {
        this.moreNum = moreNum;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (moreNum > 0) {
            canvas.drawColor(0x88000000);
            float baseY = getHeight() / 2f - (textPaint.ascent() + textPaint.descent()) / 2;
            canvas.drawText("+" + moreNum, getWidth() / 2f, baseY, textPaint);
        }
    }
}
