/*
 * A vertical pager that sizes itself to its tallest child and resets its layout when attached
 * again. onMeasure measures every child with an unspecified height and turns the tallest into an
 * exact height spec. It then lets VerticalViewPager measure and finally replaces the height
 * through resolveMeasuredHeight.
 */
package com.dravator.carousel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pager.ViewPagerHelper;

public final class CarouselVerticalViewPager extends VerticalViewPager {

    public CarouselVerticalViewPager(@NonNull Context context) {
        super(context);
    }

    public CarouselVerticalViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Stays true only until the first attach finishes, so the layout reset runs from the second
     * attach on.
     */
    private boolean attachedOnce = true;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!attachedOnce) ViewPagerHelper.resetVerticalViewPagerLayout(this);
        attachedOnce = false;
    }


    /**
     * EXACTLY returns the spec size, AT_MOST caps the view's measured height at that size, and
     * UNSPECIFIED returns the view's height. A null view counts as 0.
     */
    public final int resolveMeasuredHeight(int measureSpec, View view) {
        int mode = View.MeasureSpec.getMode(measureSpec);
        int size = View.MeasureSpec.getSize(measureSpec);
        int height = size;
        if (mode != View.MeasureSpec.EXACTLY) {
            int contentHeight = view != null ? view.getMeasuredHeight() : 0;
            height = mode == View.MeasureSpec.AT_MOST ? Math.min(contentHeight, size) : contentHeight;
        }
        return height;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 获取内容高度
        int contentHeight = 0;
        View childView = null;
        for (int i = 0; i < getChildCount(); i++) {
            childView = getChildAt(i);
            childView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            if (childView.getMeasuredHeight() > contentHeight) {
                contentHeight = childView.getMeasuredHeight();
            }
        }
        // 注意heightMeasureSpec被赋了新值
        if (0 != contentHeight) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 指定可测内容高度 contentHeight
        setMeasuredDimension(getMeasuredWidth(), resolveMeasuredHeight(heightMeasureSpec, childView));
    }
}
