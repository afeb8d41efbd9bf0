package com.dravator.xinhuasdk.base.parallaxbacklayout;

import android.app.Activity;
import android.graphics.Canvas;
import android.view.View;

import java.util.Stack;

/**
 * Store attaching activity helper
 */
public class SwipeBackHelper {

    /**
     * Shared across all activities. Each constructor pushes, and an entry leaves only through
     * removeFromStack, so a helper not removed stays as a "previous" entry.
     */
    public static final Stack<SwipeBackHelper> helperStack = new Stack<SwipeBackHelper>();

    public ParallaxBackLayout swipeLayout;
    public Activity activity;

    public SwipeBackHelper(Activity activity) {
        this.activity = activity;
        swipeLayout = new ParallaxBackLayout(activity);
        // Pushing happens at construction, before attach, so the stack order follows creation
        // order.
        helperStack.push(this);
    }

    /**
     * Draw the drawing canvas previous activity
     *
     * @param canvas The canvas to draw on
     */
    public void drawPreviousContent(Canvas canvas) {
        // Draws the whole content view of this helper's activity into the canvas already
        // translated and clipped by the caller.
        getSwipeBackLayout().getContentView().draw(canvas);
    }

    /**
     * Finds the first view that is descendant to this view with
     * the given id or <code>null</code> if no such view is found.
     *
     * @return a view with the specific id
     */
    public View findViewById(int id) {
        if (swipeLayout != null) {
            return swipeLayout.findViewById(id);
        }
        return null;
    }


    public Activity getActivity() {
        return activity;
    }

    public ParallaxBackLayout getSwipeBackLayout() {
        return swipeLayout;
    }

    public ParallaxBackLayout.SwipeFinishListener getCallGestureSideslipClose() {
        if (swipeLayout != null) {
            return swipeLayout.getCallGestureSideslipClose();
        }
        return null;
    }

    public SwipeBackHelper getPreviousHelper() {
        if (helperStack.size() < 2) return null;
        // search gives a 1-based distance from the top, so size - distance - 1 is the index just
        // below this helper. With size 3 and this on top: 3 - 1 - 1 = 1. If this is absent, search
        // returns -1, pre equals size, and null is returned.
        int current = helperStack.search(this);
        int pre = helperStack.size() - current - 1;
        if (pre >= 0 && pre < helperStack.size()) {
            return helperStack.elementAt(pre);
        }
        return null;
    }

    public boolean hasPreviousActivity() {
        // Checks only the stack size, not whether this helper has an entry below it.
        return helperStack.size() >= 2;
    }

    public void removeFromStack() {
        helperStack.remove(this);
    }

    public void attach() {
        swipeLayout.attachToActivity(this);
    }

    public void scrollToFinishActivity() {
        getSwipeBackLayout().smoothScrollToFinish();
    }

    /**
     * Enable the slide to return slide
     *
     * @param enable true to enable, false to disable
     */
    public void setSwipeEnabled(boolean enable) {
        getSwipeBackLayout().setEnableGesture(enable);
    }

    /**
     * Set the listener called when a swipe closes the activity
     *
     * @param listener SwipeFinishListener
     */
    public void setSwipeBackListener(ParallaxBackLayout.SwipeFinishListener listener) {
        if (listener != null && swipeLayout != null) {
            swipeLayout.setCallGestureSideslipClose(listener);
        }
    }
}
