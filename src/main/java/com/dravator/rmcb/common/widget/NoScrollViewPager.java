/*
 * Wraps ViewPager so that swiping can be switched off and page changes made from code jump without
 * animation by default.
 */
package com.dravator.rmcb.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {
    /**
     * Off by default, so the pager ignores swipes until setScrollable(true).
     */
    public boolean scrollable=false;
    public boolean smoothScroll = false;

    public NoScrollViewPager(@NonNull Context context) {
        super(context);
    }

    public NoScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if(scrollable){
            return super.onTouchEvent(ev);
        }

        // Returning false from both touch methods leaves the gesture unhandled here, so parent
        // views can handle it instead.
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if(scrollable){
            return super.onInterceptTouchEvent(ev);
        }

        return false;
    }

    @Override
    public void setCurrentItem(int item) {
        // Routes the one-argument call through the smoothScroll flag, so pages switch without
        // animation unless setSmoothScroll(true) was called.
        super.setCurrentItem(item,smoothScroll);

    }

    @Override
    public int getCurrentItem() {

        return super.getCurrentItem();
    }

    public void setScrollable(boolean scrollable){
        this.scrollable=scrollable;
    }

    public void setSmoothScroll(boolean smoothScroll) {
        this.smoothScroll = smoothScroll;
    }
}
