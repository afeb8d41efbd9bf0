/*
 * A ViewPager whose swipe paging is off unless setScrollable(true) is called, and whose
 * setCurrentItem(int) animates only when setSmoothScroll(true) is set; both flags start false.
 */
package com.dravator.basic.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {
    /**
     * When false, both touch handlers return false, so swipes pass on to other views and pages
     * change only through setCurrentItem.
     */
    public boolean scrollable = false;
    public boolean smoothScroll = false;

    public NoScrollViewPager(@NonNull final Context context) {
        this(context, null);
    }

    public NoScrollViewPager(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setCurrentItem(final int item) {
        // The one-argument call uses the smoothScroll flag, so by default it jumps to the page
        // without animation.
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent ev) {
        if (scrollable) {
            return super.onTouchEvent(ev);
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrollable) {
            return super.onInterceptTouchEvent(ev);
        }
        return false;
    }

    @Override
    public int getCurrentItem() {
        return super.getCurrentItem();
    }

    public void setScrollable(final boolean scrollable) {
        this.scrollable = scrollable;
    }

    public void setSmoothScroll(final boolean smoothScroll) {
        this.smoothScroll = smoothScroll;
    }

}
