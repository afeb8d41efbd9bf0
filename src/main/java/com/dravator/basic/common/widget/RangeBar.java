/*
 * A custom View that draws a horizontal ruler of evenly spaced ticks and one thumb that selects a
 * tick index. Settings come from XML attributes or setters; onSizeChanged builds the TickRuler and
 * MapMarker for the current size, and each setter rebuilds one of them and redraws. On touch down
 * the thumb is selected if it was hit. Moves drag it between the ruler's ends, and release snaps
 * it to a tick; a tap elsewhere makes the thumb jump there. Index changes from touch, resizing and
 * setters go to the listener, and the settings plus the index are kept in a Bundle across save and
 * restore.
 */
package com.dravator.basic.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dravator.basic.common.R;

import app.ui.widget.MapMarker;
import app.ui.widget.TickRuler;

public class RangeBar extends View {

    /**
     * With the default of 3 the thumb can rest on index 0, 1 or 2.
     */
    public static final int DEFAULT_TICK_COUNT = 3;
    public static final float DEFAULT_TICK_HEIGHT = 24f;
    public static final float DEFAULT_BAR_WEIGHT = 2;
    public static final int DEFAULT_BAR_COLOR = 0xffcccccc; //WHITE_GREY
    /**
     * The -1 defaults for thumb radius and the two thumb colours are passed to MapMarker as they
     * stand.
     */
    public static final float DEFAULT_THUMB_RADIUS = -1;

    public static final int DEFAULT_THUMB_COLOR_NORMAL = -1;
    public static final int DEFAULT_THUMB_COLOR_PRESSED = -1;
    public static final int DEFAULT_THUMB_IMAGE_NORMAL = R.mipmap.range_slider_icon;
    /**
     * The pressed image defaults to the same mipmap as the normal one, so both states share an
     * image until an attribute or setter changes one.
     */
    public static final int DEFAULT_THUMB_IMAGE_PRESSED = DEFAULT_THUMB_IMAGE_NORMAL;

    public int tickCount = DEFAULT_TICK_COUNT;
    public float tickHeight = DEFAULT_TICK_HEIGHT;
    public float barWeight = DEFAULT_BAR_WEIGHT;
    public int barColor = DEFAULT_BAR_COLOR;
    public int thumbImageNormal = DEFAULT_THUMB_IMAGE_NORMAL;
    public int thumbImagePressed = DEFAULT_THUMB_IMAGE_PRESSED;
    public float thumbRadius = DEFAULT_THUMB_RADIUS;
    public int thumbColorNormal = DEFAULT_THUMB_COLOR_NORMAL;
    public int thumbColorPressed = DEFAULT_THUMB_COLOR_PRESSED;

    /**
     * Stays true until a thumb press or setThumbIndices; while it is true, setTickCount resets
     * index to 0.
     */
    public boolean firstSetTickCount = true;

    /**
     * Both stay null until onSizeChanged or a rebuild method creates them, and they must exist
     * before onDraw or any touch handler runs.
     */
    public TickRuler tickMarks;
    public MapMarker thumb;

    public OnRangeBarChangeListener listener;

    /**
     * Zero-based tick the thumb rests on, valid from 0 to tickCount - 1.
     */
    public int index = 0;

    public RangeBar(Context context) {
        super(context);
    }

    /**
     * The bar spans the width minus half a thumb on each side, so a thumb centred on either end
     * tick still fits. Example: width 500 and thumb half width 20 give 460.
     */
    private float getBarLength() {
        return getWidth() - 2 * getMarginLeft();
    }


    /**
     * Returns 0 before any thumb exists, so the bar length then equals the full width.
     */
    private float getMarginLeft() {
        return (thumb != null) ? thumb.getHalfWidth() : 0;
    }


    private float getYPos() {
        return getHeight() / 2f;
    }


    /**
     * Builds a new ruler from the current fields and view size; the bar and tick setters call this
     * after storing their value.
     */
    public final void rebuildTickMarks() {
        tickMarks = new TickRuler(getContext(), getMarginLeft(), getYPos(),
                getBarLength(), tickCount, tickHeight, barWeight, barColor);
        invalidate();
    }

    public final void rebuildThumb() {
        thumb = new MapMarker(getContext(),
                getYPos(),
                thumbColorNormal,
                thumbColorPressed,
                thumbRadius,
                thumbImageNormal,
                thumbImagePressed);

        float baseMarginX = getMarginLeft();
        float barLength = getBarLength();

        // Maps index to x linearly along the bar. Example: margin 20, length 460, tickCount 3 and
        // index 1 give 20 + 0.5 * 460 = 250.
        thumb.setX(baseMarginX + ((float)index / (float) (tickCount - 1)) * barLength);

        invalidate();
    }


    public final boolean isIndexOutOfBounds(int index) {
        return (index < 0) || (index >= tickCount);
    }


    /**
     * Requiring at least 2 keeps the divisor tickCount - 1 in the position formula above zero.
     */
    public final boolean isValidTickCount(int tickCount) {
        return tickCount > 1;
    }


    /**
     * Positions outside the ruler's start and end are dropped, so the thumb stays at its last
     * accepted x while the finger is past an end.
     */
    public final void moveThumb(MapMarker thumb, float xPos) {

        float xLeft  = tickMarks.getStartX();
        float xRight  = tickMarks.getEndX();

        if ((xPos < xLeft) || (xPos > xRight)) {
            return;
        }

        thumb.setX(xPos);
        invalidate();
    }

    public final void onTouchDown(float x, float y) {
        // Only a touch the thumb reports as inside it starts a drag; any other touch is handled as
        // a tap on release.
        if (!thumb.isSelected() && thumb.contains(x, y)) {
            pressThumb(thumb);
        }
    }

    /**
     * onTouchEvent passes the event's x position here, and the thumb is moved to that position.
     */
    public final void onTouchMove(float deltaX) {
        if (thumb.isSelected()) {
            moveThumb(thumb, deltaX);
        }

        // The index is recomputed on every move, so the listener hears each tick change while the
        // finger moves, not only on release.
        int nearestThumbIndex = tickMarks.getIndexAt(thumb);

        if (nearestThumbIndex != index) {
            index = nearestThumbIndex;
            if (null != listener) {
                listener.onIndexChanged(this, nearestThumbIndex);
            }
        }
    }

    public final void onTouchUp(float x, float y) {
        // After a drag only snapping is needed, because onTouchMove has already updated index and
        // notified the listener.
        if (thumb.isSelected()) {
            snapThumbToTick(thumb);
        } else {
            // A tap away from the thumb moves it to the tap x, snaps it, and then reports the
            // resulting tick if it differs from the stored index.
            thumb.setX(x);
            snapThumbToTick(thumb);


            int nearestThumbIndex = tickMarks.getIndexAt(thumb);
            if (nearestThumbIndex != index) {
                index = nearestThumbIndex;
                if (null != listener) {
                    listener.onIndexChanged(this, nearestThumbIndex);
                }
            }
        }
    }

    public final void pressThumb(MapMarker thumb) {
        // A user press ends the first-set phase, so later setTickCount calls keep the current
        // index when it still fits.
        if (firstSetTickCount) {
            firstSetTickCount = false;
        }

        thumb.select();
        invalidate();
    }

    public final void loadAttributes(Context context, AttributeSet attrs) {
        TypedArray rangeBarAttrs = context.obtainStyledAttributes(
                attrs,
                R.styleable.RangeBar,
                0,
                0);

        try {

            // An XML tickCount below 2 is ignored and the default of 3 stays; a valid value resets
            // index to 0.
            Integer tempTickCount = rangeBarAttrs.getInteger(
                    R.styleable.RangeBar_tickCount,
                    DEFAULT_TICK_COUNT);

            if (isValidTickCount(tempTickCount)) {
                tickCount = tempTickCount;
                index = 0;
                if (null != listener) {
                    listener.onIndexChanged(this, index);
                }
            }

            tickHeight = rangeBarAttrs.getDimension(
                    R.styleable.RangeBar_tickHeight,
                    DEFAULT_TICK_HEIGHT);

            barWeight = rangeBarAttrs.getDimension(
                    R.styleable.RangeBar_barWeight,
                    DEFAULT_BAR_WEIGHT);

            barColor = rangeBarAttrs.getColor(
                    R.styleable.RangeBar_barColor,
                    DEFAULT_BAR_COLOR);


            thumbRadius = rangeBarAttrs.getDimension(
                    R.styleable.RangeBar_thumbRadius,
                    DEFAULT_THUMB_RADIUS);

            thumbImageNormal = rangeBarAttrs.getResourceId(
                    R.styleable.RangeBar_thumbImageNormal,
                    DEFAULT_THUMB_IMAGE_NORMAL);

            thumbImagePressed = rangeBarAttrs.getResourceId(
                    R.styleable.RangeBar_thumbImagePressed,
                    DEFAULT_THUMB_IMAGE_PRESSED);

            thumbColorNormal = rangeBarAttrs.getColor(
                    R.styleable.RangeBar_thumbColorNormal,
                    DEFAULT_THUMB_COLOR_NORMAL);

            thumbColorPressed = rangeBarAttrs.getColor(
                    R.styleable.RangeBar_thumbColorPressed,
                    DEFAULT_THUMB_COLOR_PRESSED);
        } finally {
            // Recycled in finally, so the TypedArray is released even when a read throws.
            rangeBarAttrs.recycle();
        }
    }

    /**
     * Moves the thumb to the x the ruler gives for it, then ends the drag by deselecting it.
     */
    public final void snapThumbToTick(MapMarker thumb) {
        thumb.setX(tickMarks.getXAt(thumb));
        thumb.deselect();
        invalidate();
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        tickMarks.draw(canvas);
        thumb.draw(canvas);
    }

    /**
     * Width takes the offered size under EXACTLY or AT_MOST and falls back to 500 only when the
     * size is unspecified. Height is capped at 100 under AT_MOST. Example: AT_MOST 80 gives 80,
     * and AT_MOST 300 gives 100.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Get measure specs
        int measureWidthMode = MeasureSpec.getMode(widthMeasureSpec);
        int measureHeightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Default size
        int rangeBarWidth = 500;
        int rangeBarHeight = 100;

        int width = rangeBarWidth;
        int height = rangeBarHeight;

        // Width
        if (measureWidthMode == MeasureSpec.EXACTLY ||
                measureWidthMode == MeasureSpec.AT_MOST) {
            width = widthSize;
        }

        // Height
        if (measureHeightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else if (measureHeightMode == MeasureSpec.AT_MOST) {
            height = Math.min(rangeBarHeight, heightSize);
        }

        setMeasuredDimension(width, height);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Only a Bundle is unpacked; any other state goes straight to the parent.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;

            // These keys must match the ones written in onSaveInstanceState.
            tickCount = bundle.getInt("TICK_COUNT");
            tickHeight = bundle.getFloat("TICK_HEIGHT_DP");
            barWeight = bundle.getFloat("BAR_WEIGHT");
            barColor = bundle.getInt("BAR_COLOR");
            thumbImageNormal = bundle.getInt("THUMB_IMAGE_NORMAL");
            thumbImagePressed = bundle.getInt("THUMB_IMAGE_PRESSED");
            thumbRadius = bundle.getFloat("THUMB_RADIUS_DP");
            thumbColorNormal = bundle.getInt("THUMB_COLOR_NORMAL");
            thumbColorPressed = bundle.getInt("THUMB_COLOR_PRESSED");
            index = bundle.getInt("INDEX");
            firstSetTickCount = bundle.getBoolean("FIRST_SET_TICK_COUNT");

            // Rebuilds the thumb at the restored index and notifies the listener; this throws if
            // the restored index is outside 0 to tickCount - 1.
            setThumbIndices(index);

            super.onRestoreInstanceState(bundle.getParcelable("instanceState"));

        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        // The parent's state is nested under its own key and unwrapped again in
        // onRestoreInstanceState.
        bundle.putParcelable("instanceState", super.onSaveInstanceState());

        bundle.putInt("TICK_COUNT", tickCount);
        bundle.putFloat("TICK_HEIGHT_DP", tickHeight);
        bundle.putFloat("BAR_WEIGHT", barWeight);
        bundle.putInt("BAR_COLOR", barColor);
        bundle.putInt("THUMB_IMAGE_NORMAL", thumbImageNormal);
        bundle.putInt("THUMB_IMAGE_PRESSED", thumbImagePressed);
        bundle.putFloat("THUMB_RADIUS_DP", thumbRadius);
        bundle.putInt("THUMB_COLOR_NORMAL", thumbColorNormal);
        bundle.putInt("THUMB_COLOR_PRESSED", thumbColorPressed);
        bundle.putInt("INDEX", index);
        bundle.putBoolean("FIRST_SET_TICK_COUNT", firstSetTickCount);
        return bundle;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The thumb is built first because its half width sets the ruler's left margin and bar
        // length.
        thumb = new MapMarker(
                getContext(),
                h / 2f,
                thumbColorNormal,
                thumbColorPressed,
                thumbRadius,
                thumbImageNormal,
                thumbImagePressed);

        float marginLeft = thumb.getHalfWidth();
        float barLength = w - 2 * marginLeft;
        tickMarks = new TickRuler(getContext(),
                marginLeft,
                h / 2f, // yPos
                barLength,
                tickCount,
                tickHeight,
                barWeight,
                barColor);

        // Uses the same index-to-x formula as rebuildThumb, with the new width.
        thumb.setX(marginLeft + ((float)index / (float) (tickCount - 1)) * barLength);

        // The listener is called only when the ruler assigns the thumb an index different from the
        // stored one.
        int nearestThumbIndex = tickMarks.getIndexAt(thumb);
        if (nearestThumbIndex != index) {
            index = nearestThumbIndex;
            if (null != listener) {
                listener.onIndexChanged(this, nearestThumbIndex);
            }
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled bar returns false, so it does not consume the touch.
        if (!isEnabled()) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                onTouchDown(event.getX(), event.getY());
                return true;

            case MotionEvent.ACTION_MOVE:
                onTouchMove(event.getX());
                if (thumb.isSelected()) {
                    // While the thumb is dragged, the parent is asked not to intercept, so a
                    // scrolling container cannot take over the gesture.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;

            case MotionEvent.ACTION_UP:
            // Cancel during a drag is treated like up, so the thumb still snaps to a tick.
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                // A cancel with no thumb selected returns early, so it is not treated as a tap
                // that would move the thumb.
                if (event.getAction() == MotionEvent.ACTION_CANCEL && !thumb.isSelected()) {
                    return true;
                }
                onTouchUp(event.getX(), event.getY());
                return true;
        }
        // Any other action is left unconsumed.
        return false;
    }


    /**
     * Each bar or tick setter stores its value and rebuilds the ruler; each thumb setter rebuilds
     * the thumb instead.
     */
    public void setBarColor(int barColor) {
        this.barColor = barColor;
        rebuildTickMarks();
    }


    public void setBarWeight(float barWeightDp) {
        barWeight = barWeightDp;
        rebuildTickMarks();
    }


    public void setOnRangeBarChangeListener(OnRangeBarChangeListener listener) {
        this.listener = listener;
    }


    public void setThumbColorNormal(int thumbColorNormal) {
        this.thumbColorNormal = thumbColorNormal;
        rebuildThumb();
    }


    public void setThumbColorPressed(int thumbColorPressed) {
        this.thumbColorPressed = thumbColorPressed;
        rebuildThumb();
    }


    public void setThumbImageNormal(int thumbImageNormal) {
        this.thumbImageNormal = thumbImageNormal;
        rebuildThumb();
    }

    public int getIndex() {
        return index;
    }


    public void setThumbImagePressed(int thumbImagePressed) {
        this.thumbImagePressed = thumbImagePressed;
        rebuildThumb();
    }


    /**
     * Rejects indexes outside 0 to tickCount - 1, ends the first-set phase, rebuilds the thumb and
     * notifies the listener, even when the index is unchanged.
     */
    public void setThumbIndices(int index) {
        if (isIndexOutOfBounds(index)) {
            throw new IllegalArgumentException("A thumb index is out of bounds. Check that it " +
                    "is between 0 and " +
                    "mTickCount " +
                    "- 1");
        }

        if (firstSetTickCount) {
            firstSetTickCount = false;
        }

        this.index = index;

        rebuildThumb();

        if (null != listener) {
            listener.onIndexChanged(this, index);
        }

        invalidate();
        requestLayout();
    }


    public void setThumbRadius(float thumbRadiusDp) {
        thumbRadius = thumbRadiusDp;
        rebuildThumb();
    }


    public void setTickCount(int tickCount) {

        // A count below 2 throws before any field changes.
        if (isValidTickCount(tickCount)) {
            this.tickCount = tickCount;

            // Until a press or setThumbIndices has happened, any new count resets index to 0.
            if (firstSetTickCount) {
                index = 0;
                if (null != listener) {
                    listener.onIndexChanged(this, index);
                }
            }

        } else {
            throw new IllegalArgumentException(
                    "tickCount less than 2; invalid tickCount.");
        }

        // After the first-set phase the current index is kept if it fits the new count, otherwise
        // reset. Example: index 4 with a new count of 3 becomes 0.
        if (isIndexOutOfBounds(index)) {
            index = 0;
            if (null != listener) {
                listener.onIndexChanged(this, index);
            }
        }

        // The ticks are rebuilt before the thumb, and both use the new count.
        rebuildTickMarks();
        rebuildThumb();
    }


    public void setTickHeight(float tickHeightDP) {
        tickHeight = tickHeightDP;
        rebuildTickMarks();
    }

    /**
     * The constructors that take attributes read them from XML; the one-argument constructor keeps
     * the field defaults.
     */
    public RangeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context, attrs);
    }

    public RangeBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(context, attrs);
    }


    /**
     * Receives the bar and its new zero-based index.
     */
    public interface OnRangeBarChangeListener {

        void onIndexChanged(RangeBar rangeBar, int index);
    }

}
