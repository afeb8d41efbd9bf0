/*
 * ScrollView that asks its parent not to intercept touches on every intercept check, so a
 * scrolling parent does not take over gestures that start inside it; this view still decides
 * interception as a normal ScrollView.
 */
package com.dravator.basic.community.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class TouchScrollView extends ScrollView {

    public TouchScrollView(Context context) {
        this(context, null);
    }

    public TouchScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        //阻止父布局拦截触摸事件
        getParent().requestDisallowInterceptTouchEvent(true);

        return super.onInterceptTouchEvent(ev);
    }
}
