/*
 * Adds nested scrolling, fling and accessibility scrolling to an X5 WebView. It receives the
 * WebView's touch, scroll and draw callbacks and decides for each one whether the WebView's own
 * super_ handler runs or the movement is shared with nested-scroll parents through
 * NestedScrollingChildHelper. A gesture starts at ACTION_DOWN, which resets the pointer, the
 * direction lock and the nested scroll. Each ACTION_MOVE then offers vertical deltas to parents
 * before and after the WebView, and ACTION_UP or ACTION_CANCEL ends the gesture and may start a
 * fling. fling and smoothScrollBy set isFlinging and post an invalidate, and each computeScroll
 * callback runs continueFling until the OverScroller finishes. Scroll positions and the
 * over-scroll mode are read from view, while ranges, invalidation and super_ calls go to webView.
 */
package com.dravator.basic.core.widget.web;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.AnimationUtils;
import android.widget.OverScroller;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.NestedScrollingChild3;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.NestedScrollingParent;
import androidx.core.view.NestedScrollingParentHelper;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityRecordCompat;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewCallbackClient;

/**
 * Works as both sides of nested scrolling: as a child it forwards through nestedScrollChildHelper,
 * and as a parent it accepts only vertical nested scrolls from inner children and chains them to
 * its own parent.
 */
public class X5NestedScrollHelper implements NestedScrollingChild3, NestedScrollingParent, WebViewCallbackClient {

    public static final String LOG_TAG = "X5AdvancedWebView";
    /**
     * A smoothScrollBy call animates only if more than this many milliseconds passed since the
     * previous call; calls that come closer together jump directly with scrollBy.
     */
    public static final int SCROLL_INTERVAL_MS = 250;
    public static final int INVALID_POINTER_ID = -1;
    public int lastTouchY;
    public int lastTouchX;
    /**
     * Scratch arrays that the child helper fills on each dispatch and that are reused across
     * events: index 1 of mScrollOffset holds the vertical window shift caused by the parent, and
     * index 1 of mScrollConsumed holds the parent's vertical consumption.
     */
    public final int[] mScrollOffset = new int[2];
    public final int[] mScrollConsumed = new int[2];
    /**
     * Total vertical distance the WebView moved in the window because parents scrolled during the
     * current gesture. It is reset to 0 on ACTION_DOWN and added to the event copy given to the
     * velocity tracker, so velocity is measured in a steady frame.
     */
    public int nestedYOffset;
    public NestedScrollingChildHelper nestedScrollChildHelper;
    public NestedScrollingParentHelper nestedScrollParentHelper;
    /**
     * Time of the previous smoothScrollBy call, taken from
     * AnimationUtils.currentAnimationTimeMillis.
     */
    public long lastScrollTimeMs;
    /**
     * Set once a vertical drag passes the touch slop, or when a touch lands on a scroller
     * animation that is still running.
     */
    public boolean isBeingDragged = false;
    public OverScroller scroller;
    public int minFlingVelocity;
    public int maxFlingVelocity;
    public int touchSlop;
    /**
     * Id of the pointer whose coordinates drive lastTouchX and lastTouchY; it is
     * INVALID_POINTER_ID after UP or CANCEL.
     */
    public int activePointerId = INVALID_POINTER_ID;
    public final ScrollAccessibilityDelegate accessibilityDelegate = new ScrollAccessibilityDelegate();
    public VelocityTracker velocityTracker;
    public WebView webView;
    public View view;
    /**
     * Nearest horizontally scrollable ancestor. findParentScrollView finds it lazily and it is
     * then kept for later gestures; it stays null if none is found.
     */
    public ViewGroup parentScrollView;

    public float unusedVelocity;

    /**
     * Both views are stored before initHelpers runs, because initScrollConfig reads the context
     * from view and the helpers wrap webView.
     */
    public X5NestedScrollHelper(View view, WebView webView) {

        this.view = view;
        this.webView = webView;

        initHelpers();
    }

    /**
     * 初始化
     */
    public void initHelpers() {

        // Turns off the WebView's built-in over-scroll effect; edges are handled by
        // handleOverScroll and by OverScroller spring-back.
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        initScrollConfig();

        // Both helpers are bound to webView, so nested-scroll parents are looked up from the
        // WebView's own hierarchy.
        nestedScrollChildHelper = new NestedScrollingChildHelper(webView);
        nestedScrollParentHelper = new NestedScrollingParentHelper(webView);

        // Must come after the helpers are created, since this call forwards to
        // nestedScrollChildHelper.
        setNestedScrollingEnabled(true);
        // The delegate's callbacks cast their host to X5AdvancedWebView, so webView is expected to
        // be of that type.
        ViewCompat.setAccessibilityDelegate(webView, accessibilityDelegate);
    }

    /**
     * Returns the tracker to the system pool and nulls the field; ensureVelocityTracker and the
     * final guard in onTouchEvent rely on that null.
     */
    public final void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int nestedScrollAxes) {
        // Accepts a nested scroll from an inner child only when the vertical axis is among the
        // requested axes.
        return (nestedScrollAxes & View.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes) {
        nestedScrollParentHelper.onNestedScrollAccepted(child, target, axes);
        // Starts this helper's own nested scroll upward, so deltas from the inner child can be
        // relayed to outer parents.
        startNestedScroll(View.SCROLL_AXIS_VERTICAL);
    }

    @Override
    public int getNestedScrollAxes() {
        // Always reports the vertical axis, whatever axes nestedScrollParentHelper recorded;
        // onInterceptTouchEvent masks this value.
        return View.SCROLL_AXIS_VERTICAL;
    }


    @Override
    public boolean onNestedFling(@NonNull View target, float velocityX, float velocityY, boolean consumed) {
        // If the inner child did not use the fling, the WebView flings itself with the same
        // vertical velocity, offering it to outer parents first, and reports the fling as
        // consumed.
        if(!consumed) {
            flingWithParentDispatch((int) velocityY);
            return true;
        }
        return false;
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed) {
        // The inner child's pre-scroll goes straight to the outer parent, and the WebView takes
        // nothing before the child scrolls.
        dispatchNestedPreScroll(dx, dy, consumed, null);
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        // Scrolls the WebView by what the inner child left over and measures the real move from
        // getScrollY before and after. For example, dyUnconsumed 30 with only 18 px left before
        // the bottom gives myConsumed 18 and myUnconsumed 12, and those go to the outer parent.
        final int oldScrollY = getScrollY();
        webView.scrollBy(0, dyUnconsumed);
        int myConsumed = getScrollY() - oldScrollY;
        int myUnconsumed = dyUnconsumed - myConsumed;
        dispatchNestedScroll(0, myConsumed, 0, myUnconsumed, null);
    }

    @Override
    public boolean onNestedPreFling(@NonNull View target, float velocityX, float velocityY) {
        return dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public void onStopNestedScroll(@NonNull View target) {
        // Ends the parent-side record first, then this helper's own upward nested scroll; that
        // second stop is skipped while isFlinging is set.
        nestedScrollParentHelper.onStopNestedScroll(target);
        stopNestedScroll();
    }


    /**
     * 惯性滚动结束，恢复当前滚动状态
     */
    public final void endTouch() {
        // When fling() ran just before, isFlinging is true, so the stopNestedScroll below is
        // skipped and the link to the parent stays for the fling.
        isBeingDragged = false;
        recycleVelocityTracker();
        stopNestedScroll();
    }

    /**
     * 当前View是否支持横向滚动
     *
     * @param view view
     * @return 返回当前View是否支持横向滚动
     */
    public final boolean isHorizontallyScrollable(View view) {
        // True if the view can scroll at least one step in either horizontal direction.
        return (view.canScrollHorizontally(1) || view.canScrollHorizontally(-1));
    }

    /**
     * 逐级向上寻找支持横向滚动的父容器，depth代表了还可以向上寻找的层级
     *
     * @param view  子View
     * @param depth 层级
     * @return 返回支持横向滚动的ViewGroup
     */
    public final ViewGroup findParentScrollView(View view, int depth) {
        // depth counts how many more ancestors may be tested after this one, so a start of 10
        // tests up to 11 ancestors before returning null. The walk also stops at the first parent
        // that is not a ViewGroup.
        if (depth < 0) {
            return null;
        }
        final ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ViewGroup parentViewGroup = (ViewGroup) parent;
            if (isHorizontallyScrollable(parentViewGroup)) {
                return parentViewGroup;
            } else {
                depth -= 1;
                return findParentScrollView((View) parent, depth);
            }
        }
        return null;
    }

    public Context getViewContext() {
        return view.getContext();
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return nestedScrollChildHelper.isNestedScrollingEnabled();
    }

    public final ViewParent getWebViewParent() {
        // Returns the WebView itself, not its parent; callers use it as the ViewParent that
        // receives requestDisallowInterceptTouchEvent.
        return webView;
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        nestedScrollChildHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean startNestedScroll(int axes) {
        // The forms without a type argument default to TYPE_TOUCH; the fling code passes
        // TYPE_NON_TOUCH explicitly.
        return startNestedScroll(axes, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public boolean startNestedScroll(int axes, int type) {
        return nestedScrollChildHelper.startNestedScroll(axes, type);
    }

    @Override
    public void stopNestedScroll() {
        stopNestedScroll(ViewCompat.TYPE_TOUCH);
    }

    @Override
    public void stopNestedScroll(int type) {
        // 惯性滚动中不停止嵌套滚动
        if (!isFlinging) {
            // This guard covers every type, so continueFling clears isFlinging before it stops the
            // non-touch scroll.
            nestedScrollChildHelper.stopNestedScroll(type);
        }
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return hasNestedScrollingParent(ViewCompat.TYPE_TOUCH);
    }

    @Override
    public boolean hasNestedScrollingParent(int type) {
        return nestedScrollChildHelper.hasNestedScrollingParent(type);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, @Nullable int[] offsetInWindow) {
        return dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, @Nullable int[] offsetInWindow, int type) {
        return nestedScrollChildHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type);
    }

    @Override
    public void dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, @Nullable int[] offsetInWindow, int type, @NonNull int[] consumed) {
        nestedScrollChildHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type, consumed);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow, int type) {
        return nestedScrollChildHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return nestedScrollChildHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return nestedScrollChildHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    public int getScrollRange() {
        // Full content height reported by the WebView; it serves as the largest scrollY in clamps,
        // spring-backs and accessibility actions.
        return webView.computeVerticalScrollRange();
    }

    public final int getOverScrollMode() {
        return view.getOverScrollMode();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev, View view) {
        // Dispatch is left to the WebView's default handling; interception and handling arrive
        // through the separate callbacks below.
        return webView.super_dispatchTouchEvent(ev);
    }

    @Override
    public void computeScroll(View view) {
        // The WebView calls this on each frame after an invalidate, and that is what advances a
        // fling started by fling or smoothScrollBy.
        this.continueFling();
    }

    @Override
    public void invalidate() {
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt, View view) {
        // Scroll changes go straight to the WebView's default handler.
        webView.super_onScrollChanged(l, t, oldl, oldt);
    }

    public final int getScrollX() {
        return view.getScrollX();
    }

    public final int getScrollY() {
        return view.getScrollY();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev, View view) {
        final int action = ev.getAction();

        // A MOVE during a drag that is already established is intercepted at once, before any slop
        // check.
        if (action == MotionEvent.ACTION_MOVE && isBeingDragged) {
            return true;
        }
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_MOVE: {
                // No DOWN recorded a pointer, so there is no reference position to measure from.
                if (activePointerId == INVALID_POINTER_ID) {
                    break;
                }
                final int pointerIndex = ev.findPointerIndex(activePointerId);
                if (pointerIndex == -1) {
                    Log.e(LOG_TAG, "Invalid pointerId=" + activePointerId + " in onInterceptTouchEvent");
                    break;
                }
                final int y = (int) ev.getY(pointerIndex);
                final int yDiff = Math.abs(y - lastTouchY);
                if (yDiff > touchSlop && (getNestedScrollAxes() & View.SCROLL_AXIS_VERTICAL) == 0) {
                    isBeingDragged = true;
                    lastTouchY = y;
                    ensureVelocityTracker();
                    velocityTracker.addMovement(ev);
                    nestedYOffset = 0;
                    final ViewParent parent = getWebViewParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                }
                // getNestedScrollAxes reports only the vertical axis, so the horizontal test below
                // reduces to the slop check, and lastTouchX follows the finger once it moves past
                // touchSlop sideways.
                final int xPos = (int) ev.getX(pointerIndex);
                final int xDiff = Math.abs(xPos - lastTouchX);
                if (xDiff > touchSlop && (getNestedScrollAxes() & View.SCROLL_AXIS_HORIZONTAL) == 0) {
                    lastTouchX = xPos;
                }
                break;
            }

            case MotionEvent.ACTION_DOWN: {
                final int y = (int) ev.getY();
                final int x = (int) ev.getX();
                this.lastTouchY = y;
                this.lastTouchX = x;

                // Tracks the first pointer; another pointer takes over only through onPointerUp.
                activePointerId = ev.getPointerId(0);
                // reset(初始化速度追踪器)
                resetVelocityTracker();
                velocityTracker.addMovement(ev);

                // Updating the scroller first makes isFinished reflect a fling that is still
                // running, so a touch that lands on a moving page is intercepted as a drag.
                scroller.computeScrollOffset();
                isBeingDragged = !scroller.isFinished();
                startNestedScroll(View.SCROLL_AXIS_VERTICAL);
                break;
            }

            case MotionEvent.ACTION_POINTER_UP:
                onPointerUp(ev);
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                isBeingDragged = false;
                activePointerId = INVALID_POINTER_ID;
                recycleVelocityTracker();
                // springBack with the range 0..getScrollRange returns true when scrollY lies
                // outside it, and then a frame is posted to animate it back.
                if (scroller.springBack(getScrollX(), getScrollY(), 0, 0, 0, getScrollRange())) {
                    ViewCompat.postInvalidateOnAnimation(webView);
                }
                stopNestedScroll();
                break;
            default:
                break;
        }
        // Returning true takes the rest of the gesture away from children and sends it to
        // onTouchEvent.
        return isBeingDragged;
    }




    // 标识是Fling
    public boolean isFlinging = false;
    /**
     * Scroll Y that the last continueFling frame was measured from; each frame's delta is the
     * scroller's current Y minus this value.
     */
    public int flingStartScrollY;

    /**
     * Stops the scroller and asks to end the non-touch nested scroll; like every stop, that
     * request is ignored while isFlinging is set.
     */
    public final void abortFling() {
        scroller.abortAnimation();
        stopNestedScroll(ViewCompat.TYPE_NON_TOUCH);
    }

    /**
     * 对滚动的View添加惯性滚动的效果，
     * scroller.computeScrollOffset()会一次次返回true，直到本次滚动结束了会返回false.
     */
    public void continueFling() {

        if (isFlinging) {
            // 先拿到这一小段时间里我们要移动到的偏移量，大于0就是向下滚动，小于0就是向上滚动,查看是否滚动结束
            if (scroller.computeScrollOffset()) {
                int currentScrollY = scroller.getCurrY();
                // Example: flingStartScrollY 100 and currY 140 give deltaY 40. If the parent
                // pre-consumes 10, 30 remains, and if the WebView then moves 25, the last 5 go to
                // dispatchNestedScroll.
                int deltaY = currentScrollY - flingStartScrollY;
                if (dispatchNestedPreScroll(0, deltaY, mScrollConsumed, null, ViewCompat.TYPE_NON_TOUCH)) {
                    deltaY -= mScrollConsumed[1]; // 根据父View的滚动消费情况进行调整
                }
                if (deltaY != 0) {
                    // handleOverScroll clamps oldScrollY+deltaY to 0..range and passes upward
                    // moves to the WebView's onOverScrolled. The real movement is then taken from
                    // getScrollY, so parents receive only what the WebView did not move.
                    final int range = getScrollRange();
                    final int oldScrollY = getScrollY();
                    // 滚动
                    handleOverScroll(0, deltaY, getScrollX(), oldScrollY, 0, range, 0, 0, false);
                    // 消费后的偏移量
                    final int scrolledDeltaY = getScrollY() - oldScrollY;
                    // 没有消费的偏移量
                    final int unconsumedY = deltaY - scrolledDeltaY;
                    dispatchNestedScroll(0, scrolledDeltaY, 0, unconsumedY, null,
                            ViewCompat.TYPE_NON_TOUCH);

                }
                // The baseline moves to the scroller's position even when parents took part of the
                // delta, so the next frame measures only new scroller movement.
                flingStartScrollY = currentScrollY;
                ViewCompat.postInvalidateOnAnimation(webView); // 递归重新调用
            } else {
                // 滚动结束
                isFlinging = false;
                // isFlinging is cleared just above because stopNestedScroll ignores every request
                // while it is true.
                if (hasNestedScrollingParent(ViewCompat.TYPE_NON_TOUCH)) {
                    stopNestedScroll(ViewCompat.TYPE_NON_TOUCH);
                }
                flingStartScrollY = 0;
            }
        } else {
            // When there is no fling of its own, the frame goes to the WebView's built-in scroll
            // computation.
            webView.super_computeScroll();
        }
    }

    @Override
    public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent, View view) {
        // The WebView's overScrollBy calls are answered by handleOverScroll instead of the
        // platform clamp.
        return handleOverScroll(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
    }

    /**
     * 计算越界后的滚动位置，上下越界时回弹
     *
     * @param deltaX                 X方向上利用手势滑动的位移距离
     * @param deltaY                 Y方向上利用手势滑动的位移距离
     * @param scrollX                X方向上滚动的位移距离
     * @param scrollY                Y方向上滚动的位移距离
     * @param scrollRangeX           X方向可滑动区域的长度(左右)
     * @param scrollRangeY           Y方向可滑动区域的长度(上下)
     * @param maxOverScrollX         X方向最大越界大小(左右)
     * @param maxOverScrollY         Y方向最大越界大小(上下)
     * @param isTouchEvent           当前是否是手指滑动
     * @return X或Y方向是否被限制在边界上
     *
     */
    public final boolean handleOverScroll(int deltaX, int deltaY, int scrollX, int scrollY,
                                     int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY,
                                     boolean isTouchEvent) {

        // Over-scroll is allowed on an axis for OVER_SCROLL_ALWAYS, or for
        // OVER_SCROLL_IF_CONTENT_SCROLLS when the content range exceeds the visible extent;
        // otherwise that axis's max over-scroll is forced to 0. The mode is read from view.
        int overScrollMode = getOverScrollMode();
        int computeHorizontalScrollRange = webView.computeHorizontalScrollRange();
        int computeHorizontalScrollExtent = webView.computeHorizontalScrollExtent();
        boolean canScrollHorizontal =
                computeHorizontalScrollRange > computeHorizontalScrollExtent;

        int computeVerticalScrollRange = webView.computeVerticalScrollRange();
        int computeVerticalScrollExtent = webView.computeVerticalScrollExtent();
        boolean canScrollVertical =
                computeVerticalScrollRange > computeVerticalScrollExtent;

        boolean overScrollVertical = (overScrollMode == View.OVER_SCROLL_ALWAYS ||
                (overScrollMode == View.OVER_SCROLL_IF_CONTENT_SCROLLS && canScrollVertical));

        boolean overScrollHorizontal = (overScrollMode == View.OVER_SCROLL_ALWAYS ||
                (overScrollMode == View.OVER_SCROLL_IF_CONTENT_SCROLLS && canScrollHorizontal));

        // 根据deltaX deltaY调整scrollY
        int newScrollX = scrollX + deltaX;
        if (!overScrollHorizontal) {
            maxOverScrollX = 0;
        }
        int newScrollY = scrollY + deltaY;
        if (!overScrollVertical) {
            maxOverScrollY = 0;
        }

        // Clamp values if at the limits and record  记录X Y轴 重要的数据
        final int left = -maxOverScrollX;
        // Example: scrollY 980, deltaY 50, scrollRangeY 1000 and no over-scroll give newScrollY
        // 1030, which is above bottom 1000, so it becomes 1000 and clampedY is true.
        final int right = maxOverScrollX + scrollRangeX; // right指的是能越界的空间
        final int top = -maxOverScrollY;
        final int bottom = maxOverScrollY + scrollRangeY;

        boolean clampedX = false;
        if (newScrollX > right) {
            newScrollX = right;
            clampedX = true;
        } else if (newScrollX < left) {
            newScrollX = left;
            clampedX = true;
        }

        boolean clampedY = false;
        if (newScrollY > bottom) {
            newScrollY = bottom;
            clampedY = true; // 向下超出边界
        } else if (newScrollY < top) {
            newScrollY = top;
            clampedY = true; // 向上超出边界
        }

        // 超出上下边界时回弹
        if (clampedY && !hasNestedScrollingParent(ViewCompat.TYPE_NON_TOUCH)) {
            // Skipped while a non-touch nested parent is active; during a fling that parent is
            // sent the overflow through dispatchNestedScroll.
            scroller.springBack(newScrollX, newScrollY, 0, 0, 0, getScrollRange());
        }

        // Only negative deltaY values reach the WebView's onOverScrolled, while the clamp result
        // is returned for both directions.
        if (deltaY < 0) {
            // 向上滚动时回调越界
            webView.super_onOverScrolled(newScrollX, newScrollY, clampedX, clampedY);
        }

        return clampedX || clampedY;
    }

    /**
     * A positive vWeb moves the content toward its end. canOverScroll is true when the WebView can
     * move that way, meaning (scrollY > 0 or vWeb > 0) and (scrollY < range or vWeb < 0). At
     * scrollY 0 with vWeb -500 it is false; at scrollY 300 with vWeb 800 and range 2000 it is
     * true.
     */
    public final void flingWithParentDispatch(int vWeb) {
        int scrollY = getScrollY();

        boolean canOverScroll = scrollY > 0 || vWeb > 0;
        if (canOverScroll) {
            boolean endOfWeb = scrollY < getScrollRange() || vWeb < 0;
            canOverScroll = endOfWeb;
        }

        // A parent that takes the whole fling in pre-fling ends it here. Otherwise the parent is
        // told whether the WebView consumes it, and the WebView flings anyway.
        if (!dispatchNestedPreFling(0, vWeb)) {
            dispatchNestedFling(0, vWeb, canOverScroll);
            fling(vWeb);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev, View view) {
        ensureVelocityTracker();
        // A copy offset by nestedYOffset feeds the velocity tracker, while ev itself is what the
        // WebView receives, so the two are shifted separately below.
        MotionEvent vtev = MotionEvent.obtain(ev);
        // 手指事件分发
        final int actionMasked = ev.getActionMasked();
        boolean handled = false;
        if (actionMasked == MotionEvent.ACTION_DOWN) {
            nestedYOffset = 0;
        }
        vtev.offsetLocation(0, nestedYOffset);
        switch (actionMasked) {
            case MotionEvent.ACTION_UP:
                // The UP of a horizontal gesture is pinned to lastTouchY, so the WebView sees no
                // vertical travel.
                if (isHorizontalDrag) {
                    ev.offsetLocation(0, lastTouchY - ev.getY());
                    handled = webView.super_onTouchEvent(ev);
                } else {
                    // 拖动距离未超过touchSlop时按普通抬起处理，否则改为取消
                    if (Math.abs(this.nestedYOffset) < touchSlop) {
                        handled = webView.super_onTouchEvent(ev);
                    } else {
                        ev.setAction(MotionEvent.ACTION_CANCEL);
                        handled = webView.super_onTouchEvent(ev);
                    }
                    final VelocityTracker velocityTracker = this.velocityTracker;
                    // Velocity is in pixels per second, capped at maxFlingVelocity. A finger
                    // moving up gives a negative Y velocity, which is negated so the fling scrolls
                    // toward the end of the content.
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    final int initialVelocity = (int) velocityTracker.getYVelocity();
                    if ((Math.abs(initialVelocity) > minFlingVelocity)) {
                        flingWithParentDispatch(-initialVelocity);
                    }
                    // endTouch recycles the tracker and leaves velocityTracker null, which is why
                    // the final addMovement is guarded.
                    activePointerId = INVALID_POINTER_ID;
                    endTouch();
                }
                isVerticalDrag = false;
                isHorizontalDrag = false;
                break;

            case MotionEvent.ACTION_DOWN:
                // DOWN事件交给WebView处理
                handled = webView.super_onTouchEvent(ev);
                // A running animation means the touch caught a scroll in progress, so the drag
                // starts at once and ancestors are asked not to intercept before the animation is
                // aborted.
                isBeingDragged = !scroller.isFinished();
                if (isBeingDragged) {
                    final ViewParent parent = getWebViewParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                }
                // 触摸时停止动画
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                isHorizontalDrag = false;
                isVerticalDrag = false;

                // 初始化定点
                this.lastTouchY = (int) ev.getY();
                this.lastTouchX = (int) ev.getX();
                activePointerId = ev.getPointerId(0);

                // 开启联动
                startNestedScroll(View.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH);

                // 设置父View不拦截滑动事件
                if (this.parentScrollView == null) {
                    // Searched only while no ancestor is cached: up to 11 ancestors are tested for
                    // horizontal scrolling. The one found is asked not to intercept, so the
                    // WebView gets the first chance at sideways drags, and onOverScrolled releases
                    // it at a horizontal edge.
                    this.parentScrollView = findParentScrollView(webView, 10);
                }
                if (this.parentScrollView != null) {
                    this.parentScrollView.requestDisallowInterceptTouchEvent(true);
                }
                break;

            case MotionEvent.ACTION_MOVE:
                final int activePointerIndex = ev.findPointerIndex(activePointerId);
                if (activePointerIndex == -1) {
                    Log.e(LOG_TAG, "Invalid pointerId=" + activePointerId + " in onTouchEvent");
                    break;
                }
                final int y = (int) ev.getY(activePointerIndex);
                final int x = (int) ev.getX(activePointerIndex);
                // dy and dx are positive when the finger moves up or left, which is the direction
                // in which scroll values grow.
                int dy = lastTouchY - y;
                int dx = lastTouchX - x;
                // The direction locks once per gesture. Horizontal needs |dx| over 1.5 times |dy|
                // and over touchSlop; vertical needs |dy| over |dx| and over touchSlop. With
                // touchSlop 8, dx 30 and dy 15 lock horizontal (30 > 22.5), dx 10 and dy 20 lock
                // vertical, and dx 6 and dy 5 lock nothing yet.
                if (!isHorizontalDrag && !isVerticalDrag) {
                    if (Math.abs(dx) > Math.abs(dy) * 1.5 && Math.abs(dx) > touchSlop) {
                        isHorizontalDrag = true;
                    } else if (Math.abs(dy) > Math.abs(dx) && Math.abs(dy) > touchSlop) {
                        isVerticalDrag = true;
                    }
                }
                if (isHorizontalDrag) {
                    // 横向拖动直接交给WebView处理
                    ev.offsetLocation(0, dy);
                    handled = webView.super_onTouchEvent(ev);
                } else {
                    // 处理滚动，提交NestedPreScroll事件
                    if (dispatchNestedPreScroll(0, dy, mScrollConsumed, mScrollOffset, 0)) {
                        dy -= mScrollConsumed[1];
                        vtev.offsetLocation(0, -mScrollOffset[1]);
                        ev.offsetLocation(0, -mScrollOffset[1]);
                        nestedYOffset += mScrollOffset[1];
                    }

                    // 如果父View没有消费的放到自身onTouchEvent中处理，做联动处理
                    boolean startScroll = mScrollOffset[1] == 0;
                    // 如果事件未被拖动，还需要判断touchSlop
                    if (!isBeingDragged && Math.abs(dy) > touchSlop) {
                        final ViewParent parent = getWebViewParent();
                        if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                        isBeingDragged = true;
                        // 确保不会有dy的阶跃
                        if (dy > 0) {
                            // Example: dy 20 with touchSlop 8 becomes 12, so the first dragged
                            // step starts from the slop boundary rather than from the DOWN point.
                            dy -= touchSlop;
                        } else {
                            dy += touchSlop;
                        }
                    }

                    // 处理滚动
                    if (isBeingDragged) {
                        lastTouchY = y - mScrollOffset[1];
                        final int oldY = getScrollY();
                        // Consumption is estimated with a clamp at the top only. oldY 5 with dy
                        // -12 gives newScrollY 0, dyConsumed -5 and dyUnconsumed -7 for the
                        // parent. No bottom limit applies here, and the WebView's own handling
                        // performs the move.
                        final int newScrollY = Math.max(0, oldY + dy);
                        final int dyConsumed = newScrollY - oldY;
                        final int dyUnconsumed = dy - dyConsumed;
                        // A parent that scrolls with the leftover shifts the WebView, so
                        // lastTouchY, the velocity copy and nestedYOffset are corrected by the
                        // same offset.
                        if (dispatchNestedScroll(0, dyConsumed, 0, dyUnconsumed, mScrollOffset, 0)) {
                            lastTouchY -= mScrollOffset[1];
                            vtev.offsetLocation(0, mScrollOffset[1]);
                            nestedYOffset += mScrollOffset[1];
                        }
                    }
                    // 如果父View都不滚动，提交给自身处理
                    if (startScroll & (mScrollOffset[1] == 0)) {
                        // The WebView scrolls itself with this event only when neither dispatch
                        // moved it in the window; otherwise it keeps the gesture from being
                        // intercepted.
                        handled = webView.super_onTouchEvent(ev);
                    } else {
                        final ViewParent parent = getWebViewParent();
                        if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                    }
                }
                break;

            case MotionEvent.ACTION_CANCEL:
                if (isBeingDragged) {
                    // Springs back into 0..getScrollRange only after a real drag, and only when
                    // the WebView has child views.
                    if (webView.getChildCount() > 0) {
                        if (scroller.springBack(getScrollX(), getScrollY(), 0, 0, 0,
                                getScrollRange())) {
                            ViewCompat.postInvalidateOnAnimation(webView);
                        }
                    }
                }
                activePointerId = INVALID_POINTER_ID;
                isVerticalDrag = false;
                isHorizontalDrag = false;
                endTouch();
                // CANCEL is always reported as handled and is not passed to the WebView.
                handled = true;
                break;

            case MotionEvent.ACTION_POINTER_DOWN: {
                // The new finger becomes the active pointer and its position becomes the
                // reference, so the next MOVE produces no jump.
                final int index = ev.getActionIndex();
                int proposedY = (int) ev.getY(index);
                this.lastTouchY = proposedY;
                this.lastTouchX = (int) ev.getX(index);
                activePointerId = ev.getPointerId(index);
                break;
            }
            case MotionEvent.ACTION_POINTER_UP:
                onPointerUp(ev);
                // 重启滑动点
                lastTouchY = (int) ev.getY(ev.findPointerIndex(activePointerId));
                lastTouchX = (int) ev.getX(ev.findPointerIndex(activePointerId));
                break;
            default:
                break;
        }

        if (velocityTracker != null) {
            velocityTracker.addMovement(vtev);
        }
        vtev.recycle();
        return handled;
    }

    /**
     * Another pointer takes over only when the lifted pointer was the active one: index 1 if index
     * 0 lifted, otherwise index 0. The tracker is cleared so velocity is measured from the new
     * pointer alone.
     */
    public final void onPointerUp(MotionEvent ev) {
        final int pointerIndex = ev.getActionIndex();
        final int pointerId = ev.getPointerId(pointerIndex);
        if (pointerId == activePointerId) {
            // This was our active pointer going up. Choose a new
            // active pointer and adjust accordingly.
            final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
            lastTouchY = (int) ev.getY(newPointerIndex);
            lastTouchX = (int) ev.getX(newPointerIndex);
            activePointerId = ev.getPointerId(newPointerIndex);

            // When the pointer goes up, reset the VelocityTracker.(初始化速度追踪器)
            if (velocityTracker != null) {
                velocityTracker.clear();
            }
        }
    }

    /**
     * Disallowing interception recycles the tracker before the request is forwarded to webView.
     */
    public void setDisallowIntercept(boolean disallowIntercept) {
        if (disallowIntercept) {
            recycleVelocityTracker();
        }
        webView.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    /**
     * Direction lock for the current gesture. At most one of the two is set, by the first MOVE
     * past touchSlop, and both are cleared on DOWN, UP and CANCEL.
     */
    public boolean isHorizontalDrag = false;
    public boolean isVerticalDrag = false;

    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY, View view) {
        // 横向越界时允许父容器拦截事件
        if (clampedX) {
            if (this.parentScrollView == null) {
                this.parentScrollView = findParentScrollView(webView, 10);
            }
            if (this.parentScrollView != null) {
                // Releases the earlier no-intercept request, so the ancestor can take the drag
                // once the WebView reaches a horizontal edge.
                this.parentScrollView.requestDisallowInterceptTouchEvent(false);
            }
        }

        // The default handling still runs for every over-scroll.
        webView.super_onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }

    public final void ensureVelocityTracker() {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
    }

    /**
     * Unlike ensureVelocityTracker, this also empties an existing tracker, so a new gesture starts
     * with no old samples.
     */
    public final void resetVelocityTracker() {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        } else {
            velocityTracker.clear();
        }
    }

    /**
     * 初始化一个OverScroller 获取系统中可以fling的最大和最小速度以及一些必要的配置
     */
    public final void initScrollConfig() {
        // touchSlop and the fling limits come scaled to the display density from
        // ViewConfiguration.
        scroller = new OverScroller(getViewContext());
        final ViewConfiguration configuration = ViewConfiguration.get(getViewContext());
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    /**
     * 封装的滚动动画还是使用overScroller来实现
     *
     * @param dx  x轴方向的偏移量
     * @param dy  y轴方向的偏移量
     */
    public final void smoothScrollBy(int dx, int dy) {
        // 首先获取当前的系统时间并用当前的系统时间减去上一次调用这个方法的时间
        if (AnimationUtils.currentAnimationTimeMillis() - lastScrollTimeMs > SCROLL_INTERVAL_MS) {
            // Example: range 3000 and a 1000 px viewport give bottom 2000. From oldScrollY 1800, a
            // dy of 500 targets 2000 and animates 200 px.
            final int height = webView.getHeight() - webView.getPaddingBottom() - webView.getPaddingTop();
            final int bottom = Math.max(0, getScrollRange() - height);
            final int oldScrollY = getScrollY();
            final int newScrollY = Math.max(0, Math.min(oldScrollY + dy, bottom));

            // 平滑滚动到目标位置
            isFlinging = true;
            flingStartScrollY = oldScrollY;
            scroller.startScroll(getScrollX(), oldScrollY, 0, newScrollY - oldScrollY);
            ViewCompat.postInvalidateOnAnimation(webView);
        } else {
            if (!scroller.isFinished()) {
                scroller.abortAnimation();
            }
            webView.scrollBy(dx, dy);
        }
        // Updated on both paths, so a steady stream of calls keeps jumping until a gap of more
        // than 250 ms appears.
        lastScrollTimeMs = AnimationUtils.currentAnimationTimeMillis();
    }

    /**
     * 开始调用以最小的努力进入快速滚动状态或滚动到给定位置的查看。
     *
     * @param x 水平滚动到
     * @param y 垂直滚动到
     */
    public final void smoothScrollTo(int x, int y) {
        // Converts the absolute target into a delta from the current position read from view.
        smoothScrollBy(x - getScrollX(), y - getScrollY());
    }


    /**
     * 开始或结束非触摸(惯性)方式的嵌套滚动，并刷新View。
     */
    public final void setScrollerAnimating(boolean isAnimating) {
        if (isAnimating) { // 开始fling
            startNestedScroll(View.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_NON_TOUCH);
        } else { // 结束fling
            stopNestedScroll(ViewCompat.TYPE_NON_TOUCH);
        }
        // Resets the frame baseline to the current position, so the next continueFling delta
        // starts from here.
        flingStartScrollY = view.getScrollY();
        ViewCompat.postInvalidateOnAnimation(view);
    }

    /**
     * Y bounds are left unlimited and clamping to the content happens in handleOverScroll on each
     * frame. The invalidate is posted on the root view to bring the next computeScroll.
     */
    public final void fling(int vWeb) {
        isFlinging = true;
        startNestedScroll(View.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_NON_TOUCH); // 上下滚动

        scroller.fling(getScrollX(), getScrollY(), 0, vWeb, 0, 0, Integer.MIN_VALUE, Integer.MAX_VALUE, 0, 0);

        flingStartScrollY = getScrollY();
        ViewCompat.postInvalidateOnAnimation(webView.getRootView()); // 触发ondraw()重新绘制View
    }

    // 无障碍服务的滚动支持
    public class ScrollAccessibilityDelegate extends AccessibilityDelegateCompat {

        @Override
        public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
            // Reports the host as a ScrollView, with the maximum X set to the current scrollX and
            // the maximum Y set to getScrollRange. The host is cast to X5AdvancedWebView.
            super.onInitializeAccessibilityEvent(host, event);
            final X5AdvancedWebView nestedScrollView = (X5AdvancedWebView) host;
            event.setClassName(ScrollView.class.getName());
            final boolean scrollable = getScrollRange() > 0;
            event.setScrollable(scrollable);
            event.setScrollX(nestedScrollView.getScrollX());
            event.setScrollY(nestedScrollView.getScrollY());
            AccessibilityRecordCompat.setMaxScrollX(event, nestedScrollView.getScrollX());
            AccessibilityRecordCompat.setMaxScrollY(event, getScrollRange());
        }

        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
            super.onInitializeAccessibilityNodeInfo(host, info);
            final X5AdvancedWebView nestedScrollView = (X5AdvancedWebView) host;
            // For an enabled host with a range above 0, backward is offered when scrollY is above
            // 0 and forward when scrollY is below getScrollRange.
            info.setClassName(ScrollView.class.getName());
            if (nestedScrollView.isEnabled()) {
                final int scrollRange = getScrollRange();
                if (scrollRange > 0) {
                    info.setScrollable(true);
                    if (nestedScrollView.getScrollY() > 0) {
                        info.addAction(AccessibilityNodeInfoCompat.ACTION_SCROLL_BACKWARD);
                    }
                    if (nestedScrollView.getScrollY() < scrollRange) {
                        info.addAction(AccessibilityNodeInfoCompat.ACTION_SCROLL_FORWARD);
                    }
                }
            }
        }

        @Override
        public boolean performAccessibilityAction(View host, int action, Bundle arguments) {
            // Actions handled by the base delegate come first, and scrolling happens only for an
            // enabled host.
            if (super.performAccessibilityAction(host, action, arguments)) {
                return true;
            }
            final X5AdvancedWebView nestedScrollView = (X5AdvancedWebView) host;
            if (!nestedScrollView.isEnabled()) {
                return false;
            }
            switch (action) {
                case AccessibilityNodeInfoCompat.ACTION_SCROLL_FORWARD: {
                    // Scrolls forward by one viewport height, capped at getScrollRange; for
                    // example, scrollY 500, viewport 800 and range 1000 give target 1000. If the
                    // view is already at the target, nothing moves and false is returned.
                    final int viewportHeight = nestedScrollView.getHeight() - nestedScrollView.getPaddingBottom() - nestedScrollView.getPaddingTop();
                    final int targetScrollY = Math.min(nestedScrollView.getScrollY() + viewportHeight, getScrollRange());
                    if (targetScrollY != nestedScrollView.getScrollY()) {
                        smoothScrollTo(0, targetScrollY);
                        return true;
                    }
                }
                return false;
                case AccessibilityNodeInfoCompat.ACTION_SCROLL_BACKWARD: {
                    // Same as the forward case, but one viewport height back and floored at 0.
                    final int viewportHeight = nestedScrollView.getHeight() - nestedScrollView.getPaddingBottom() - nestedScrollView.getPaddingTop();
                    final int targetScrollY = Math.max(nestedScrollView.getScrollY() - viewportHeight, 0);
                    if (targetScrollY != nestedScrollView.getScrollY()) {
                        smoothScrollTo(0, targetScrollY);
                        return true;
                    }
                }
                return false;
            }
            return false;
        }
    }

}
