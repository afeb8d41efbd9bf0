/*
 * Follows one active pointer through the touch events of an X5WebView and decides, for each
 * gesture, whether the parent view may take over the touch stream, while every callback still
 * reaches the WebView's own super implementation. Over-scroll callbacks record two booleans that
 * the move handling reads later: a horizontal drag blocks the parent while the horizontal flag is
 * false, and a vertical drag does the same with the vertical flag. A down event resets the state
 * and blocks the parent, and up or cancel releases it again. An optional MotionEventHandler is
 * told about down and up/cancel events.
 */
package com.dravator.basic.core.widget.web;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import com.tencent.smtt.sdk.WebViewCallbackClient;
import com.dravator.basic.core.base.MotionEventHandler;

import app.util.AppLogger;

public class WebViewTouchHelper implements WebViewCallbackClient {
    public final X5WebView webView;
    /**
     * The minimum movement in pixels before a move counts as a drag, scaled to the screen density
     * by ViewConfiguration.
     */
    public final float touchSlop;

    public float downX = 0, downY = 0;
    /**
     * The reference point for the next move's deltas. Once a drag axis is chosen, it is snapped to
     * one slop away from the down point.
     */
    public float lastX, lastY;
    public boolean isDraggingHorizontal, isDraggingVertical;
    /**
     * Stays -1 until the first down event, so findPointerIndex fails and earlier moves are
     * ignored.
     */
    public int activePointerId = -1;
    public boolean canHorizontalScroll, canVerticalScroll;

    public MotionEventHandler touchListener;

    public WebViewTouchHelper(X5WebView webView) {
        this.webView = webView;
        ViewConfiguration configuration = ViewConfiguration.get(webView.getContext());
        touchSlop = configuration.getScaledTouchSlop();
    }

    public MotionEventHandler getTouchListener()
    {
        return touchListener;
    }

    public void setTouchListener(MotionEventHandler touchListener) {
        this.touchListener = touchListener;
    }

    /**
     * 设置父视图是否禁止拦截事件
     */
    public final void setParentDisallowIntercept(boolean disallowIntercept) {
        ViewParent parent = webView.getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallowIntercept);
        }
    }

    @Override
    public void computeScroll(View webview)
    {
        webView.super_computeScroll();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev, View webview)
    {
        return webView.super_dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev, View webview)
    {
        return webView.super_onInterceptTouchEvent(ev);
    }

    @Override
    public void onOverScrolled(int i, int j, boolean flag, boolean flag1, View webView)
    {
        // These values last until the next over-scroll callback or the next down event, which
        // resets them to false and true.
        canHorizontalScroll = flag;
        canVerticalScroll = flag1;
        this.webView.super_onOverScrolled( i,  j,  flag,  flag1);
        AppLogger.debug("onOverScrolled:canHorizontalScroll:" + canHorizontalScroll + ";canVerticalScroll:"+ canVerticalScroll);
    }

    @Override
    public void onScrollChanged(int i, int j, int k, int l, View what)
    {
        webView.super_onScrollChanged( i, j, k,  l);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev, View view) {
        int action = ev.getAction();
        int pointerIndex = ev.getActionIndex();

        switch (action) {
            case MotionEvent.ACTION_MOVE:
                // Moves are measured only on the tracked pointer. If that pointer is missing from
                // this event, the move is not consumed and super is not called.
                int pointerIndex1 = ev.findPointerIndex(activePointerId);
                if (pointerIndex1 < 0 || pointerIndex1 >= ev.getPointerCount()) {
                    return false;
                }
                float x = ev.getX(pointerIndex1);
                float xDiff = Math.abs(x - lastX);
                float y = ev.getY(pointerIndex1);
                float yDiff = Math.abs(y - lastY);

                // With touchSlop 8, down and last at (100,100) and a move to (120,105), xDiff is
                // 20, which beats both the slop and yDiff of 5. The drag becomes horizontal and
                // lastX becomes 108. The other axis can still take over later if its delta wins.
                if (!isDraggingHorizontal && xDiff > touchSlop && xDiff > yDiff) {
                    lastX = x - downX > 0 ? downX + touchSlop : downX - touchSlop;
                    lastY = y;
                    isDraggingHorizontal = true;
                    isDraggingVertical = false;
                } else if (!isDraggingVertical && yDiff > touchSlop && yDiff > xDiff) {
                    lastX = x;
                    lastY = y - downY > 0 ? downY + touchSlop : downY - touchSlop;
                    isDraggingVertical = true;
                    isDraggingHorizontal = false;
                }

                // 设置父视图是否拦截事件
                if (isDraggingHorizontal) {
                    AppLogger.debug("onTouchEvent:水平滑动:" + (!canHorizontalScroll));
                    setParentDisallowIntercept(!canHorizontalScroll);
                }
                if (isDraggingVertical) {
                    AppLogger.debug("onTouchEvent:垂直滑动:" + (!canVerticalScroll));
                    setParentDisallowIntercept(!canVerticalScroll);
                }
                return webView.super_onTouchEvent(ev);

            case MotionEvent.ACTION_POINTER_DOWN:
                activePointerId = ev.getPointerId(pointerIndex);
                if (pointerIndex < 0 || pointerIndex >= ev.getPointerCount()) {
                    return false;
                }
                // Adding 0.5 and then casting rounds a non-negative coordinate to the nearest
                // whole pixel, so 10.6 becomes 11.
                lastX = downX = (int) (ev.getX(pointerIndex) + 0.5f);
                lastY = downY = (int) (ev.getY(pointerIndex) + 0.5f);
                break;

            case MotionEvent.ACTION_DOWN:
                activePointerId = ev.getPointerId(0);
                lastX = downX = (int) (ev.getX() + 0.5f);
                lastY = downY = (int) (ev.getY() + 0.5f);
                isDraggingHorizontal = false;
                isDraggingVertical = false;
                canHorizontalScroll = false;
                // A new gesture starts with these defaults: horizontal drags are kept from the
                // parent and vertical drags are released to it, until an over-scroll callback
                // reports otherwise.
                canVerticalScroll = true;
                // 开始触摸时，设置父视图禁止拦截事件
                setParentDisallowIntercept(true);
                if (this.touchListener != null)
                {
                    this.touchListener.consumeTouchEvent(ev);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // 结束或取消触摸时，重置拖拽状态，并恢复父视图的拦截事件
                isDraggingHorizontal = false;
                isDraggingVertical = false;
                setParentDisallowIntercept(false);
                if (this.touchListener != null)
                {
                    this.touchListener.interceptTouchEvent(ev);
                }
                break;
            default:
                // When the tracked pointer lifts, tracking moves to the other of the first two
                // pointers (index 1 if index 0 left, otherwise 0), and lastX and lastY restart
                // from that pointer.
                if (ev.getActionMasked() == MotionEvent.ACTION_POINTER_UP
                        && ev.getPointerId(pointerIndex) == activePointerId) {
                    int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    activePointerId = ev.getPointerId(newPointerIndex);
                    lastX = ev.getX(newPointerIndex);
                    lastY = ev.getY(newPointerIndex);
                }
                break;
        }
        return webView.super_onTouchEvent(ev);
    }

    @Override
    public boolean overScrollBy(int i, int j, int k, int l, int i1, int j1, int k1, int l1, boolean flag, View webView)
    {
        return this.webView.super_overScrollBy( i,  j,  k,  l,  i1,  j1,  k1,  l1,  flag);
    }

    @Override
    public void invalidate() {
    }

}
