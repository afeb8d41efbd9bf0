/*
 * A NestedScrollView that takes over vertical drags from its children once the finger passes the
 * system touch slop. It also forwards every scroll position change to an optional listener set
 * through setCallbacks.
 */
package com.dravator.basic.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * 自定义ScrollView
 */

public class CustomScrollView extends NestedScrollView {

    /**
     * Raw screen Y of the last ACTION_DOWN. Moves are measured from this press point, not from the
     * previous move.
     */
    public int lastTouchY;
    /**
     * System touch slop in pixels for this context, read in each constructor.
     */
    public int touchSlop;
    public OnScrollChangedListener scrollListener;

    public CustomScrollView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context)
                .getScaledTouchSlop();
    }

    public CustomScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context)
                .getScaledTouchSlop();
    }

    public CustomScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context)
                .getScaledTouchSlop();
    }

    // Intercept vertical moves that exceed the touch slop
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                // Raw coordinates keep the distance from shifting as the view scrolls. With slop
                // 24 and a press at 500, a move to 520 (20) goes to the superclass, while a move
                // to 530 (30) is intercepted and the children get a cancel.
                if (Math.abs((int) ev.getRawY() - lastTouchY) > touchSlop) {
                    return true;
                }
                break;

            case MotionEvent.ACTION_DOWN:
                lastTouchY = (int) ev.getRawY();
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    public static interface OnScrollChangedListener {

        void onScrollChanged(int x, int y, int oldX, int oldY);
    }

    public void setCallbacks(OnScrollChangedListener listener) {
        scrollListener = listener;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The superclass runs first; the listener then gets the new and old offsets, and only when
        // one is set.
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            scrollListener.onScrollChanged(l, t, oldl, oldt);
        }
    }
}
