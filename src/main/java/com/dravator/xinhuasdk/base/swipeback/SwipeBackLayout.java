/*
 * Lets the user drag the child view to the right from the left edge with a ViewDragHelper. A touch
 * is captured only if it began at that edge, and the child is clamped between 0 and its width. On
 * release the child settles either fully out or back to 0, driven frame by frame through
 * computeScroll. When its left reaches its width, the activity found through the context chain is
 * finished with no exit animation.
 */
package com.dravator.xinhuasdk.base.swipeback;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * A frame whose content can be dragged to the right from the left edge; dragged past a third of
 * its width (or flung right) it slides out and its activity finishes, else it slides back.
 */
public class SwipeBackLayout extends FrameLayout {

    private final ViewDragHelper dragHelper;

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                // Captures only pointers that touched the left edge, as enabled by
                // setEdgeTrackingEnabled below.
                return dragHelper.isEdgeTouched(ViewDragHelper.EDGE_LEFT, pointerId);
            }

            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                // Keeps left within 0..width, so the child never moves left of its start or past
                // fully out.
                return Math.min(child.getWidth(), Math.max(left, 0));
            }

            @Override
            public int getViewHorizontalDragRange(@NonNull View child) {
                // A nonzero range lets the helper treat horizontal moves as drags.
                return child.getWidth();
            }

            @Override
            public void onViewReleased(@NonNull View child, float xvel, float yvel) {
                // Any rightward fling, or a drag past a third of the width. With width 900, left
                // 301 slides out, while left 300 with no velocity slides back.
                boolean out = xvel > 0 || child.getLeft() > child.getWidth() / 3;
                dragHelper.settleCapturedViewAt(out ? child.getWidth() : 0, 0);
                // Starts the redraw that makes computeScroll continue the settle.
                invalidate();
            }

            @Override
            public void onViewPositionChanged(@NonNull View child, int left, int top, int dx, int dy) {
                // Only true when the child is fully out, which the clamp allows only at exactly
                // its width.
                if (left >= child.getWidth()) {
                    Activity activity = findActivity();
                    // isFinishing stops a second finish while further position updates arrive.
                    if (activity != null && !activity.isFinishing()) {
                        activity.finish();
                        activity.overridePendingTransition(0, 0);
                    }
                }
            }
        });
        dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
    }

    private Activity findActivity() {
        Context context = getContext();
        // Unwraps ContextWrapper layers until an Activity is found; returns null when the chain
        // ends without one.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returns true to keep receiving the rest of the gesture once the helper takes it.
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }
}
