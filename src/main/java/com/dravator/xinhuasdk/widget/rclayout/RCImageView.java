/*
 * Measures, clips and strokes an image view through a RoundedViewDelegate that holds corner radii,
 * stroke, circle and clip-background settings read from XML attributes. Measuring may force the
 * height from the delegate's width and height ratio, and size changes go to the delegate. Each
 * draw renders the image into a separate layer that the delegate then draws over. The
 * RoundedWidget accessors read and write the delegate's fields directly, and setters that change
 * the shape rebuild its path before redrawing.
 */
package com.dravator.xinhuasdk.widget.rclayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.widget.RoundedViewDelegate;
import app.widget.RoundedWidget;

/**
 * ImageView clipped to rounded corners (or a circle) with an optional stroke, as set by the RCAttrs attributes.
 */
public class RCImageView extends ImageView implements RoundedWidget {

    /**
     * radii holds two entries per corner in the order top-left, top-right, bottom-right,
     * bottom-left; each getter returns the first entry of its pair.
     */
    RoundedViewDelegate mRCHelper;

    public RCImageView(Context context) {
        this(context, null);
    }

    public RCImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RCImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRCHelper = new RoundedViewDelegate();
        // Attributes are read once here; later changes go through the setters.
        mRCHelper.loadAttributes(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both ratios must be positive; otherwise the parent's specs are used unchanged.
        if (mRCHelper.widthRatio > 0 && mRCHelper.heightRatio > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Width 300 with ratio 4:3 gives an exact height of 225; integer division rounds down.
            int height = width * mRCHelper.heightRatio / mRCHelper.widthRatio;
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Passes the new size to the delegate before the next draw.
        mRCHelper.onSizeChanged(this, w, h);
    }

    @Override
    public void draw(Canvas canvas) {
        // The layer spans the whole canvas, so the delegate draws on top of the finished image,
        // and restore then merges the layer back.
        canvas.saveLayer(new RectF(0, 0, canvas.getWidth(), canvas.getHeight()), null);
        super.draw(canvas);
        mRCHelper.draw(canvas);
        canvas.restore();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Passes each drawable-state change on to the delegate's stroke color.
        mRCHelper.updateStrokeColor(this);
    }

    @Override
    public float getTopLeftRadius() {
        return mRCHelper.radii[0];
    }

    @Override
    public float getTopRightRadius() {
        return mRCHelper.radii[2];
    }

    @Override
    public float getBottomRightRadius() {
        return mRCHelper.radii[4];
    }

    @Override
    public float getBottomLeftRadius() {
        return mRCHelper.radii[6];
    }

    @Override
    public int getStrokeWidth() {
        return mRCHelper.strokeWidth;
    }

    @Override
    public void setStrokeWidth(int strokeWidth) {
        // Stroke width and color need only a redraw, while radius and circle changes go through
        // invalidatePath.
        mRCHelper.strokeWidth = strokeWidth;
        invalidate();
    }

    @Override
    public int getStrokeColor() {
        return mRCHelper.strokeColor;
    }

    @Override
    public void setStrokeColor(int color) {
        mRCHelper.strokeColor = color;
        invalidate();
    }

    @Override
    public void setRoundAsCircle(boolean flag) {
        mRCHelper.roundAsCircle = flag;
        invalidatePath();
    }

    @Override
    public boolean isRoundAsCircle() {
        return mRCHelper.roundAsCircle;
    }

    @Override
    public void setClipBackground(boolean clipBackground) {
        mRCHelper.clipBackground = clipBackground;
        invalidate();
    }

    @Override
    public boolean isClipBackground() {
        return mRCHelper.clipBackground;
    }

    @Override
    public void setRadius(int px) {
        // Sets all eight entries, both values of every corner.
        for (int i = 0; i < mRCHelper.radii.length; i++) {
            mRCHelper.radii[i] = px;
        }
        invalidatePath();
    }

    @Override
    public void setTopLeftRadius(int px) {
        // Each corner setter writes both entries of its pair.
        mRCHelper.radii[0] = mRCHelper.radii[1] = px;
        invalidatePath();
    }

    @Override
    public void setTopRightRadius(int px) {
        mRCHelper.radii[2] = mRCHelper.radii[3] = px;
        invalidatePath();
    }

    @Override
    public void setBottomRightRadius(int px) {
        mRCHelper.radii[4] = mRCHelper.radii[5] = px;
        invalidatePath();
    }

    @Override
    public void setBottomLeftRadius(int px) {
        mRCHelper.radii[6] = mRCHelper.radii[7] = px;
        invalidatePath();
    }

    private void invalidatePath() {
        // The path is rebuilt only once the delegate has bounds; before that, only a redraw is
        // requested.
        if (mRCHelper.bounds != null) {
            mRCHelper.updatePath(this);
        }
        invalidate();
    }
}
