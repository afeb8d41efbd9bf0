/*
 * A ViewPager that sizes its height to its content. onMeasure first measures each child with an
 * unbounded height and, if the tallest is non-zero, replaces the height spec with an exact spec of
 * that height. After the normal measure, it resolves the final height with resolveChildHeight. On
 * every attach after the first, it re-applies layout settings through ViewPagerHelper.
 */
package com.dravator.carousel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pager.ViewPagerHelper;

public final class CarouselViewPager extends ScrollableViewPager {

    /**
     * Starts true and is cleared on the first attach, so only later re-attaches trigger
     * resetViewPagerLayout.
     */
    public boolean firstAttach = true;

    public CarouselViewPager(@NonNull Context context) {
        super(context);
    }

    public CarouselViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * EXACTLY returns the spec size, AT_MOST returns min(last child height, size), and UNSPECIFIED
     * returns the last child's height, or 0 with no children. For example, AT_MOST 500 with a last
     * child of 320 gives 320.
     */
    public final int resolveChildHeight(int heightSpec, View lastChild) {
        int mode = MeasureSpec.getMode(heightSpec);
        int size = MeasureSpec.getSize(heightSpec);
        if (mode == MeasureSpec.EXACTLY) {
            return size;
        }
        int height = lastChild != null ? lastChild.getMeasuredHeight() : 0;
        if (mode == MeasureSpec.AT_MOST) {
            return Math.min(height, size);
        } else {
            return height;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        //首次附加到窗口时跳过，之后每次重新附加时重新应用滚动设置
        if (!firstAttach) {
            ViewPagerHelper.resetViewPagerLayout(this);
        }
        firstAttach = false;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Use the height of the tallest or the largest child to always allow
        // the content to just fit within the viewpager's height, otherwise
        // there will be a wasted space taken.
        int height = 0;
        View lastChild = null;
        for (int i = 0; i < getChildCount(); i++) {
            lastChild = getChildAt(i);
            // An UNSPECIFIED height lets each child report its natural height, independent of the
            // pager's own spec.
            lastChild.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int childHeight = lastChild.getMeasuredHeight();
            if (childHeight > height) {
                height = childHeight;
            }
        }
        // If every child measures 0 or there are none, the incoming spec is kept. Otherwise
        // children of 200 and 300 give EXACTLY 300, which resolveChildHeight then returns.
        if (height != 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);


        setMeasuredDimension(getMeasuredWidth(), resolveChildHeight(heightMeasureSpec, lastChild));
    }
}
