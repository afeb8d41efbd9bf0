/*
 * Frame layout that lets an activity be closed by dragging its content rightward from the left
 * edge, showing the previous activity behind it with a parallax shift. attachToActivity moves the
 * decor view's first child into this layout. The nested ViewDragHelper callback clamps, settles
 * and tracks the drag, storing the position in swipeOffset and contentLeft. onLayout,
 * computeScroll and drawChild read those values to place the content and fade the shadow and
 * scrim, and the activity is finished once the offset reaches the full width. attachToActivity
 * must run before any touch or draw, since those paths use swipeBackHelper and contentView.
 */
package com.dravator.xinhuasdk.base.parallaxbacklayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.dravator.xinhuasdk.R;

public class ParallaxBackLayout extends FrameLayout {
    public View contentView;

    public ViewDragHelper dragHelper;

    /**
     * Equals 1 - swipeOffset, set in computeScroll; it scales shadow and scrim alpha, so they fade
     * as the content slides away.
     */
    public float scrollPercent;
    public float scrollThreshold = 0.3f;

    /**
     * Current drag position of contentView, reapplied in onLayout so a layout pass does not snap
     * the content back to 0.
     */
    public int contentLeft;
    public int contentTop;

    public boolean inLayout;
    public boolean gestureEnabled = true;

    public static final int DEFAULT_SCRIM_COLOR = 0x99000000;
    public static final int FULL_ALPHA = 255;
    public static final float DEFAULT_SCROLL_THRESHOLD = 0.3f;

    public static final int EDGE_NONE = 0;
    public static final int EDGE_LEFT = 1 << 0;

    public int edgeFlag;
    public int scrimColor = DEFAULT_SCRIM_COLOR;

    /**
     * Fraction of the width dragged, from 0 to 1; reaching 1 triggers finishing the activity.
     */
    public float swipeOffset;

    public Drawable shadowDrawable;
    public SwipeBackHelper swipeBackHelper;
    public SwipeFinishListener callGestureListener;

    public class SwipeBackCallback extends ViewDragHelper.Callback {

        public boolean thresholdReached;

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // Allows only horizontal positions from 0 to the child's width, and only while the
            // left edge flag is set; otherwise the view is pinned at 0.
            return (edgeFlag & EDGE_LEFT) != 0 ? Math.min(child.getWidth(), Math.max(left, 0)) : 0;
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            return 0;
        }

        @Override
        public void onViewDragStateChanged(int state) {
            super.onViewDragStateChanged(state);
        }

        @Override
        public boolean tryCaptureView(View view, int i) {
            boolean dragEnabled = dragHelper.isEdgeTouched(EDGE_LEFT, i);
            if (dragEnabled) {
                edgeFlag = EDGE_LEFT;
                thresholdReached = true;
            }
            // Captures only when the drag began on the left edge and vertical movement
            // (ViewDragHelper direction 2) has not yet passed the touch slop, so vertical scrolls
            // are left to the content.
            return dragEnabled & !dragHelper.checkTouchSlop(2, i);
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // Any nonzero range marks the child as horizontally draggable for ViewDragHelper's
            // slop checks.
            return 1;
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return 0;
        }

        @Override
        public void onViewReleased(View releasedChild, float xVel, float yVel) {
            final int childWidth = releasedChild.getWidth();

            int left = 0;
            if ((edgeFlag & EDGE_LEFT) != 0) {
                // Settles off-screen on a rightward fling, or with no velocity when past the
                // threshold. Example: width 1080, released at 400 with xVel 0 gives offset 0.37 >
                // 0.3, so it settles at 1080; any leftward fling returns to 0.
                left = xVel > 0 || xVel == 0 && swipeOffset > scrollThreshold ? childWidth : 0;
            }
            dragHelper.settleCapturedViewAt(left, 0);
            invalidate();
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            super.onViewPositionChanged(changedView, left, top, dx, dy);
            if ((edgeFlag & EDGE_LEFT) != 0) {
                swipeOffset = Math.abs((left / (float) contentView.getWidth()));
            }
            contentLeft = left;
            contentTop = top;
            invalidate();
            if (swipeOffset < scrollThreshold && !thresholdReached) {
                thresholdReached = true;
            }
            // When the content is fully off-screen the activity is finished once, with the
            // fade-out animation replacing the default exit transition.
            if (swipeOffset >= 1) {
                if (!swipeBackHelper.getActivity().isFinishing()) {
                    if (callGestureListener != null) {
                        callGestureListener.onSwipeFinished();
                    }
                    swipeBackHelper.getActivity().finish();
                    swipeBackHelper.getActivity().overridePendingTransition(0, R.anim.mate10_fade_out);
                }
            }
        }
    }

    public interface SwipeFinishListener {
        void onSwipeFinished();
    }

    public ParallaxBackLayout(Context context) {
        this(context, null);
    }

    public ParallaxBackLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ParallaxBackLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, new SwipeBackCallback());
        shadowDrawable = getResources().getDrawable(R.drawable.shadow_left);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Marks the layout pass so requestLayout below ignores requests made while the child is
        // positioned, avoiding a layout loop.
        inLayout = true;
        if (contentView != null) {
            contentView.layout(contentLeft, contentTop,
                    contentLeft + contentView.getMeasuredWidth(), contentTop + contentView.getMeasuredHeight());
        }
        inLayout = false;
    }

    @Override
    public void requestLayout() {
        if (!inLayout) {
            super.requestLayout();
        }
    }

    public void setScrollThresHold(float threshold) {
        // Both bounds are exclusive: 0 and 1 are rejected.
        if (threshold >= 1 || threshold <= 0) {
            throw new IllegalArgumentException("Threshold value should be between 0 and 1.0");
        }
        this.scrollThreshold = threshold;
    }

    public void setEnableGesture(boolean enable) {
        gestureEnabled = enable;
    }

    public void setScrimColor(int color) {
        this.scrimColor = color;
        invalidate();
    }

    public void setCallGestureSideslipClose(SwipeFinishListener callGestureListener) {
        this.callGestureListener = callGestureListener;
    }

    public SwipeFinishListener getCallGestureSideslipClose() {
        return this.callGestureListener;
    }

    /**
     * Smooth scroll to decor view to finish activity
     */
    public void smoothScrollToFinish() {
        // With gestures disabled the activity closes immediately, without animation.
        if (!gestureEnabled) {
            swipeBackHelper.getActivity().finish();
            return;
        }
        final int childWidth = contentView.getWidth();
        edgeFlag = EDGE_LEFT;
        int left = childWidth;
        // Slides the content to its full width; the resulting position callbacks reach offset 1
        // and finish the activity.
        dragHelper.smoothSlideViewTo(contentView, left, 0);
        invalidate();
    }

    @Override
    public void computeScroll() {
        scrollPercent = 1 - swipeOffset;
        // Advances the settle animation each frame and keeps requesting frames until
        // ViewDragHelper reports it is done.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    public View getContentView() {
        return contentView;
    }

    public void attachToActivity(SwipeBackHelper helper) {
        this.swipeBackHelper = helper;
        ViewGroup decorView = (ViewGroup) helper.getActivity().getWindow().getDecorView();
        // The decor view's first child holds the whole window content; reparenting it here and
        // adding this layout to the decor makes all of it draggable.
        ViewGroup decorChild = (ViewGroup) decorView.getChildAt(0);
        decorView.removeView(decorChild);
        addView(decorChild);
        setContentView(decorChild);
        decorView.addView(this);
    }

    private void setContentView(View view) {
        contentView = view;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!gestureEnabled) {
            return false;
        }
        try {
            return dragHelper.shouldInterceptTouchEvent(ev);
        } catch (ArrayIndexOutOfBoundsException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!gestureEnabled) {
            return false;
        }
        try {
            dragHelper.processTouchEvent(event);
        } catch (Exception ignored) {
        }
        // Always consumes the event while gestures are enabled, so the drag keeps receiving the
        // rest of the touch stream.
        return true;
    }

    @Override
    public boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean drawContent = child == contentView;
        // The previous activity is drawn before the child so it shows through the area uncovered
        // by the drag.
        if (gestureEnabled && swipeBackHelper.hasPreviousActivity()) {
            drawPreviousContent(canvas, child);
        }
        boolean ret = super.drawChild(canvas, child, drawingTime);
        // Shadow and scrim are drawn only for the content view, and only while the drag state is
        // not idle (0).
        if (scrollPercent > 0 && drawContent && dragHelper.getViewDragState() != 0) {
            drawShadow(canvas, child);
            drawScrim(canvas, child);
        }
        return ret;
    }

    /**
     * Draw the swipe background covered by the previous helper.
     * The background is the image of the previous activity.
     *
     * @param canvas     The canvas to draw on
     * @param drawingChild The view that draws the foreground content of this helper
     */
    public final void drawPreviousContent(Canvas canvas, View drawingChild) {
        if (drawingChild.getLeft() == 0) return;
        // draw the previous activity image
        int saveCount = canvas.save();
        // Shifts the previous activity at half the drag speed. Example: width 1080, left 540 gives
        // a translation of -270 and a clip width of 810, so on screen it covers -270..540, ending
        // at the content's left edge.
        canvas.translate((drawingChild.getLeft() - getWidth()) / 2, 0);
        canvas.clipRect(0, 0, (drawingChild.getLeft() + getWidth()) / 2, drawingChild.getBottom());
        SwipeBackHelper preHelper = swipeBackHelper.getPreviousHelper();
        if (preHelper != null) {
            preHelper.drawPreviousContent(canvas);
        }
        canvas.restoreToCount(saveCount);
    }

    public final void drawShadow(Canvas canvas, View child) {
        shadowDrawable.setBounds(child.getLeft() - shadowDrawable.getIntrinsicWidth(), child.getTop(),
                child.getLeft(), child.getBottom());
        // Example: swipeOffset 0.4 gives scrollPercent 0.6, so alpha is 255 * 0.6 = 153.
        shadowDrawable.setAlpha((int) (FULL_ALPHA * scrollPercent));
        shadowDrawable.draw(canvas);
    }

    public final void drawScrim(Canvas canvas, View child) {
        // Takes the color's own alpha (0x99 = 153 by default) and scales it by scrollPercent,
        // keeping RGB; at 0.6 it gives alpha 91.
        final int baseAlpha = (scrimColor & 0xff000000) >>> 24;
        final int alpha = (int) (baseAlpha * scrollPercent);
        final int color = alpha << 24 | (scrimColor & 0xffffff);

        if ((edgeFlag & EDGE_LEFT) != 0) {
            // Clips to the strip left of the content, so the scrim darkens only the exposed
            // previous activity.
            canvas.clipRect(0, 0, child.getLeft(), getHeight());
        }
        canvas.drawColor(color);
    }
}
